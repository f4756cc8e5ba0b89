package com.calbeno.xm.sdk.digital.network;

/**
 * Outcome of asking the service whether a digital survey is enabled.
 */
public interface NetworkCallback {
    void statusRetrieved(boolean enabled);

    void statusUnavailable(int errorCode);

    void networkUnavailable();
}
