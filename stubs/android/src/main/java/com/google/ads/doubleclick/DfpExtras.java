// Stand-in for the legacy Google AdMob/AdSense SDK (no registry serves it): DoubleClick request extras.
package com.google.ads.doubleclick;

import java.util.HashMap;
import java.util.Map;

public class DfpExtras {
    private final Map<String, Object> extras = new HashMap<>();

    public DfpExtras addExtra(String key, Object value) {
        extras.put(key, value);
        return this;
    }
}
