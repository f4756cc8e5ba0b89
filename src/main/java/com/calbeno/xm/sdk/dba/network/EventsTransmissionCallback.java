/*
 * Base callback for event-batch transmission that logs a storage event for each outcome, failed or
 * successful; subclasses overriding either method must call super to keep that logging. The
 * failure event carries no error details.
 */
package com.calbeno.xm.sdk.dba.network;

import androidx.annotation.Nullable;

import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.network.Callback;
import com.calbeno.xm.sdk.dba.eventLogging.model.StorageEvent;

public abstract class EventsTransmissionCallback extends Callback {
    @Override
    public void onFailure(TransmitError error, @Nullable Object request, @Nullable String message, boolean canRetry) {
        EventLogger.logEvent(new StorageEvent(StorageEvent.StorageEventType.FS_SESSION_EVENTS_TRANSMISSION_FAILED));
    }

    @Override
    public void onSuccess(@Nullable Object request) {
        EventLogger.logEvent(new StorageEvent(StorageEvent.StorageEventType.FS_SESSION_EVENTS_TRANSMISSION_SUCCESS));
    }
}
