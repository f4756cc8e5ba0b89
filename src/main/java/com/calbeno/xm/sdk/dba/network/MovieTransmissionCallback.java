/*
 * Base callback for video chunk transmission that logs a storage event for each outcome;
 * subclasses overriding either method must call super to keep that logging.
 */
package com.calbeno.xm.sdk.dba.network;

import androidx.annotation.Nullable;

import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.network.Callback;
import com.calbeno.xm.sdk.dba.eventLogging.model.StorageEvent;

public abstract class MovieTransmissionCallback extends Callback {
    @Override
    public void onFailure(TransmitError error, @Nullable Object request, @Nullable String message, boolean canRetry) {
        // Unlike the event callback, the failure event records the error type, message and retry
        // flag.
        EventLogger.logEvent(new StorageEvent(StorageEvent.StorageEventType.FS_SESSION_MOVIE_TRANSMISSION_FAILED).withTransmitErrorMessage(error, message, canRetry));
    }

    @Override
    public void onSuccess(@Nullable Object request) {
        EventLogger.logEvent(new StorageEvent(StorageEvent.StorageEventType.FS_SESSION_MOVIE_TRANSMISSION_SUCCESS));
    }

}
