/*
 * Start screen of the app. It creates DBHandler, which copies the bundled database on first run
 * before the joke list can be opened. It places a banner ad in the banner container and prepares
 * an interstitial whose listener shows it as soon as it loads. The joke button opens
 * ListJokesActivity and the privacy button opens PrivacyActivity. Both ads are released in
 * onDestroy.
 */
package com.lanmetro.mazedarlateefay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView jokeBtn, privacyBtn;
    private DBHandler dbHandler;
    private AdView adView;
    private InterstitialAd interstitialAd;
    InterstitialAdListener interstitialAdListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        privacyBtn = findViewById(R.id.privacyBtn);

        dbHandler = new DBHandler(this);
        jokeBtn = findViewById(R.id.jokeBtn);
        jokeBtn.setOnClickListener(this);
        privacyBtn.setOnClickListener(this);

        // Instantiate an AdView view
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the banner ad to the ad container
        adContainer.addView(adView);

        adView.loadAd();

        AudienceNetworkAds.initialize(this);

        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

        // The listener takes effect only through loadInterAd, which reads this field at the moment
        // it is called, so the load starts once it is set.
        interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Showing the ad right after it loads means the interstitial requested in onCreate
                // appears at launch without any click.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        loadInterAd();
    }

    // When the joke button is clicked, show an ad if one is loaded.
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.jokeBtn) {
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            }
            // The list screen starts whether or not an ad was shown, so a missing or failed ad
            // never blocks navigation.
            startActivity(new Intent(this, ListJokesActivity.class));
        }
        if(id == R.id.privacyBtn){
            startActivity(new Intent(this,  PrivacyActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        // The banner and the interstitial are destroyed before super.onDestroy.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Each call either shows the ad or starts a new load, never both. A load is started when no ad
     * is loaded or the loaded one is invalidated. After a load, the show happens through
     * onAdLoaded in the listener.
     */
    private void showInterAd() {
        if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
            loadInterAd();
        } else if (interstitialAd.isAdInvalidated()) {
            loadInterAd();
        } else {
            interstitialAd.show();
        }
    }
    /**
     * Builds a fresh load config on each call from interstitialAd and the current listener field.
     * interstitialAd must therefore already be assigned, as it is once onCreate has created it.
     */
    private void loadInterAd() {
        interstitialAd.loadAd(
                interstitialAd
                        .buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }
}
