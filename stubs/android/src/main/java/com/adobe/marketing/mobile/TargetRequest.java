// Stand-in for the Adobe Experience Platform Mobile SDK (no registry serves it): a Target request (the older package name).
package com.adobe.marketing.mobile;

public class TargetRequest extends com.adobe.marketing.mobile.target.TargetRequest {
    public TargetRequest(String mboxName, TargetParameters parameters, String defaultContent, AdobeCallback<String> callback) {
        super(mboxName, parameters, defaultContent, callback);
    }
}
