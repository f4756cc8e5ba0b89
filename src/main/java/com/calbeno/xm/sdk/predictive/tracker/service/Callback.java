package com.calbeno.xm.sdk.predictive.tracker.service;

/**
 * Outcome of a request to the survey service.
 */
public interface Callback {
    void onComplete(Object result);

    void onFailure(Throwable cause);
}
