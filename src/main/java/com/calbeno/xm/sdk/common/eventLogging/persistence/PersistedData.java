package com.calbeno.xm.sdk.common.eventLogging.persistence;

/**
 * A record kept in one of the SDK's event tables until it is sent.
 */
public interface PersistedData {
    String getID();

    String getJSONData();

    int getRetryCount();

    void incrementRetryCount();

    long getTimestamp();
}
