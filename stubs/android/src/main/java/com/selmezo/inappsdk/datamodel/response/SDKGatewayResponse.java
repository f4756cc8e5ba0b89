// Stand-in for the pseudonymised in-app payment SDK (no registry serves it): a gateway response.
package com.selmezo.inappsdk.datamodel.response;

public class SDKGatewayResponse {
    public enum Decision { ACCEPT, REVIEW, REJECT, ERROR }

    private final Decision decision;
    private final String requestId;
    private final String encryptedPaymentData;

    public SDKGatewayResponse(Decision decision, String requestId, String encryptedPaymentData) {
        this.decision = decision;
        this.requestId = requestId;
        this.encryptedPaymentData = encryptedPaymentData;
    }

    public Decision getDecision() {
        return decision;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getEncryptedPaymentData() {
        return encryptedPaymentData;
    }
}
