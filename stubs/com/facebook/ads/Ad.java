// Stand-in for the ad network's SDK (not the real one): a network with no ad to serve.
package com.facebook.ads;

public interface Ad {
}
