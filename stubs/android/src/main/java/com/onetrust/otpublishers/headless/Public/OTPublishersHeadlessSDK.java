// Stand-in for the OneTrust headless consent SDK (no registry serves it): starts at once with no consent data.
package com.onetrust.otpublishers.headless.Public;

import android.content.Context;

import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

public class OTPublishersHeadlessSDK {
    public OTPublishersHeadlessSDK(Context context) {
    }

    public void startSDK(String domainUrl, String domainId, String languageCode, OTSdkParams params, boolean loadOffline, OTCallback callback) {
        callback.onSuccess(new OTResponse("OneTrust", 200, "Started", "{}"));
    }

    public void clearOTSDKData() {
    }
}
