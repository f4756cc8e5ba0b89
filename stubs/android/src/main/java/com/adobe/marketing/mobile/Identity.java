// Stand-in for the Adobe Experience Platform Mobile SDK (no registry serves it): identity calls; URLs come back unchanged and no visitor id exists.
package com.adobe.marketing.mobile;

public final class Identity {
    public static final Class<? extends Extension> EXTENSION = Extension.class;

    private Identity() {
    }

    public static void appendVisitorInfoForURL(String url, AdobeCallback<String> callback) {
        callback.call(url);
    }

    public static void getExperienceCloudId(AdobeCallback<String> callback) {
        callback.call("");
    }

    public static void syncIdentifier(String type, String id, VisitorID.AuthenticationState state) {
    }
}
