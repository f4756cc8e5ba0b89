// Stand-in for the pseudonymised in-app payment SDK (no registry serves it): an error from the gateway.
package com.selmezo.inappsdk.common.error;

public class SDKError {
    private final String errorMessage;
    private final String errorExtraMessage;

    public SDKError(String errorMessage, String errorExtraMessage) {
        this.errorMessage = errorMessage;
        this.errorExtraMessage = errorExtraMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getErrorExtraMessage() {
        return errorExtraMessage;
    }
}
