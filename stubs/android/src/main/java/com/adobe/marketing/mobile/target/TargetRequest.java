// Stand-in for the Adobe Experience Platform Mobile SDK (no registry serves it): a Target request.
package com.adobe.marketing.mobile.target;

import com.adobe.marketing.mobile.AdobeCallback;

public class TargetRequest {
    private final String defaultContent;
    private final AdobeCallback<String> callback;

    public TargetRequest(String mboxName, TargetParameters parameters, String defaultContent, AdobeCallback<String> callback) {
        this.defaultContent = defaultContent;
        this.callback = callback;
    }

    public void deliverDefault() {
        if (callback != null) {
            callback.call(defaultContent);
        }
    }
}
