// Stand-in for the ad network's SDK (not the real one): a network with no ad to serve.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner that never gets an ad, so it stays an empty view. */
public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Requests nothing, so the banner stays blank, unlike the SDK's fetch.
     */
    public void loadAd() {
    }

    public void destroy() {
    }
}
