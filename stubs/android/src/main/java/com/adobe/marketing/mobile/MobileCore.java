// Stand-in for the Adobe Experience Platform Mobile SDK (no registry serves it): tracking and lifecycle calls do nothing.
package com.adobe.marketing.mobile;

import android.app.Application;

import java.util.List;
import java.util.Map;

public final class MobileCore {
    private MobileCore() {
    }

    public static void setApplication(Application application) {
    }

    public static void configureWithAppID(String appId) {
    }

    public static void setLogLevel(LoggingMode mode) {
    }

    public static void registerExtensions(List<Class<? extends Extension>> extensions, AdobeCallback<?> callback) {
        if (callback != null) {
            callback.call(null);
        }
    }

    public static void lifecycleStart(Map<String, String> data) {
    }

    public static void lifecyclePause() {
    }

    public static void trackAction(String action, Map<String, String> data) {
    }

    public static void trackState(String state, Map<String, String> data) {
    }

    public static void setAdvertisingIdentifier(String id) {
    }
}
