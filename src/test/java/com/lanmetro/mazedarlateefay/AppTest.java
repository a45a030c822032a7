/*
 * Robolectric tests that check what the app's screens show and where they lead: the home screen's
 * banner slot and its two buttons, the privacy screen's loaded page, and the joke list against the
 * rows of the bundled database. Each test builds its activities through the full lifecycle with
 * setup() and reads their views directly, and they share no state.
 */
package com.lanmetro.mazedarlateefay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void homeShowsBannerAndButtonsOpenTheirScreens() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup banner = home.findViewById(R.id.banner_container);
        // The container's first child must be an AdView; if the container were empty,
        // getChildAt(0) would give null and the instanceof check would fail.
        assertTrue(banner.getChildAt(0) instanceof AdView);

        home.findViewById(R.id.jokeBtn).performClick();
        // getNextStartedActivity removes the oldest recorded intent, so each click's intent is
        // consumed before the next click is checked.
        assertEquals(ListJokesActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.privacyBtn).performClick();
        assertEquals(PrivacyActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyLoadsThePolicyPage() {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertEquals("https://privacy-policy.example/policy.html",
                shadowOf((android.webkit.WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    // The second opening finds the copy that the first made and reads it as it is.
    @Test
    public void listShowsEachBundledJokeInOrder() {
        // Opens the asset file from the source tree, relative to the working directory, and uses
        // it as the expected list independently of the app's own copy.
        SQLiteDatabase bundled = SQLiteDatabase.openDatabase("src/main/assets/jokes_db.db", null,
                SQLiteDatabase.OPEN_READONLY);
        // Each pass builds a fresh activity, so the second pass runs against whatever state the
        // first left behind.
        for (int opening = 0; opening < 2; opening++) {
            ViewGroup items = Robolectric.buildActivity(ListJokesActivity.class).setup().get().findViewById(R.id.itemHolder);
            Cursor jokes = bundled.rawQuery("SELECT joke FROM jokes ORDER BY rowid", null);
            // Comparing counts first means a missing or extra row fails before any text is
            // compared.
            assertEquals(jokes.getCount(), items.getChildCount());
            // Row i in rowid order is matched to the holder's i-th child.
            for (int i = 0; jokes.moveToNext(); i++) {
                TextView item = items.getChildAt(i).findViewById(R.id.jokeTV);
                assertEquals(jokes.getString(0), item.getText().toString());
            }
            jokes.close();
        }
        bundled.close();
    }
}
