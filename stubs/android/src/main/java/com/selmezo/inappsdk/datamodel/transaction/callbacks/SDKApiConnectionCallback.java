// Stand-in for the pseudonymised in-app payment SDK (no registry serves it): gateway callbacks.
package com.selmezo.inappsdk.datamodel.transaction.callbacks;

import com.selmezo.inappsdk.common.error.SDKError;
import com.selmezo.inappsdk.datamodel.response.SDKGatewayResponse;

public interface SDKApiConnectionCallback {
    void onApiConnectionFinished(SDKGatewayResponse response);

    void onErrorReceived(SDKError error);
}
