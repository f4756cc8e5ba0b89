// Stand-in for the pseudonymised in-app payment SDK (no registry serves it): the payment gateway is not reachable, so every call ends in an error and nothing is paid.
package com.selmezo.inappsdk.connectors.inapp;

import android.content.Context;

import com.selmezo.inappsdk.common.error.SDKError;
import com.selmezo.inappsdk.datamodel.transaction.SDKTransactionObject;
import com.selmezo.inappsdk.datamodel.transaction.callbacks.SDKApiConnectionCallback;

public class InAppSDKApiClient {
    public enum Environment { ENV_TEST, ENV_PROD }

    public enum Api { API_ENCRYPTION }

    private final SDKApiConnectionCallback callback;

    private InAppSDKApiClient(SDKApiConnectionCallback callback) {
        this.callback = callback;
    }

    public void performApi(Api api, SDKTransactionObject transactionObject, String signature) {
        if (callback != null) {
            callback.onErrorReceived(new SDKError("Payment gateway not available", api.name()));
        }
    }

    public static class Builder {
        private SDKApiConnectionCallback callback;

        public Builder(Context context, Environment environment, String merchantId) {
        }

        public Builder sdkConnectionCallback(SDKApiConnectionCallback value) {
            callback = value;
            return this;
        }

        public Builder sdkApiProdEndpoint(String value) {
            return this;
        }

        public Builder sdkApiTestEndpoint(String value) {
            return this;
        }

        public Builder sdkConnectionTimeout(int millis) {
            return this;
        }

        public Builder transactionNamespace(String value) {
            return this;
        }

        public InAppSDKApiClient build() {
            return new InAppSDKApiClient(callback);
        }
    }
}
