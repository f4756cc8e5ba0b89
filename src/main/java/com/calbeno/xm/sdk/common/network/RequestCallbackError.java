package com.calbeno.xm.sdk.common.network;

public enum RequestCallbackError {
    NETWORK_ERROR,
    CLIENT_ERROR,
    SERVER_ERROR
}
