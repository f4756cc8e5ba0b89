// Stand-in for the legacy Google AdMob/AdSense SDK (no registry serves it): an ad.
package com.google.ads;

public interface Ad {
}
