/*
 * Drives the app under Robolectric as a scripted walk. launch() resolves the launcher intent,
 * start() builds and prints each activity, and print() walks its view tree depth-first. The
 * current screen is the only state carried between taps, and a tap that starts nothing leaves it
 * in place.
 */
package com.lanmetro.mazedarlateefay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, not a test: plays Android's part under Robolectric. It starts the manifest's launcher
 * activity, taps the views whose ids -Dtap names (comma-separated) in order, starts each activity
 * that the app asks for, and prints each screen: its name, its title, its texts and the page a WebView loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity screen = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // With -Dtap unset, the split gives a single empty string, so only the launch screen is
        // printed; empty entries from doubled commas are skipped the same way.
        for (String tap : System.getProperty("tap", "").split(",")) {
            if (tap.isEmpty()) {
                continue;
            }
            System.out.println("-- tap " + tap);
            // getIdentifier turns an id name such as jokeBtn into its R.id value at run time.
            screen.findViewById(app.getResources().getIdentifier(tap, "id", app.getPackageName())).performClick();
            // Only the first intent queued by the click is followed; any later ones stay in the
            // queue.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                screen = start(next);
            }
        }
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the named component is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("== " + type.getSimpleName());
        System.out.println(activity.getTitle());
        print(activity.findViewById(android.R.id.content));
        return activity;
    }

    /**
     * WebView is a ViewGroup, so it is tested before ViewGroup to print its page instead of
     * walking its children. Buttons are TextViews and print their text, while views of any other
     * kind print nothing.
     */
    private static void print(View view) {
        if (view instanceof WebView) {
            System.out.println("page: " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
