package com.calbeno.xm.sdk.common.network;

/**
 * Outcome of a GET. onCachedResult carries the cached body when the server answers 304.
 */
public interface RequestCallback {
    void onSuccess(String response);

    void onCachedResult(String response);

    void onFailure(int statusCode, RequestCallbackError error);
}
