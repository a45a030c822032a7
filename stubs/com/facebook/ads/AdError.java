// Stand-in for the ad network's SDK (not the real one): a network with no ad to serve.
package com.facebook.ads;

public class AdError {
    /**
     * Carries no code or message, unlike the SDK's errors.
     */
    public static final AdError NO_FILL = new AdError();
}
