package com.calbeno.xm.sdk.common.network;

/**
 * Outcome of a POST; the payload given to the request comes back unchanged.
 */
public interface Callback {
    enum TransmitError {
        CLIENT_ERROR,
        SERVER_ERROR,
        NETWORK_RESTRICTED,
        CONNECTION_REFUSED,
        UNKNOWN_ERROR
    }

    void onSuccess(Object payload);

    void onFailure(TransmitError error, Object payload, String errorMessage, boolean statusCode);
}
