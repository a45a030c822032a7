/*
 * Shows the privacy policy page by loading a fixed address into the layout's WebView when the
 * screen is created.
 */
package com.lanmetro.mazedarlateefay;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyActivity extends AppCompatActivity {

    private WebView browser;
    private final String url = "https://privacy-policy.example/policy.html";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        browser = findViewById(R.id.webView);
        browser.loadUrl(url);
    }
}
