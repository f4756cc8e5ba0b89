// Stand-in for the Adobe Experience Platform Mobile SDK (no registry serves it): every Target request gets its default content.
package com.adobe.marketing.mobile;

import java.util.List;

public final class Target {
    public static final Class<? extends Extension> EXTENSION = Extension.class;

    private Target() {
    }

    public static void retrieveLocationContent(List<? extends com.adobe.marketing.mobile.target.TargetRequest> requests,
                                               com.adobe.marketing.mobile.target.TargetParameters parameters) {
        for (com.adobe.marketing.mobile.target.TargetRequest request : requests) {
            request.deliverDefault();
        }
    }
}
