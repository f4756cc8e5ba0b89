// Stand-in for the legacy Google AdMob/AdSense SDK (no registry serves it): an ad request.
package com.google.ads;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class AdRequest {
    public static final String TEST_EMULATOR = "TEST_EMULATOR";

    public enum ErrorCode { INVALID_REQUEST, NO_FILL, NETWORK_ERROR, INTERNAL_ERROR }

    private final Set<String> testDevices = new HashSet<>();
    private Object networkExtras;

    public AdRequest setNetworkExtras(Object extras) {
        networkExtras = extras;
        return this;
    }

    public AdRequest addTestDevice(String device) {
        testDevices.add(device);
        return this;
    }

    public boolean isTestDevice(Context context) {
        return testDevices.contains(TEST_EMULATOR);
    }
}
