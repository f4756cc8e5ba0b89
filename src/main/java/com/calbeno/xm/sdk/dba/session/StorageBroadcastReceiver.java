/*
 * Receives broadcast intents and routes the two storage lifecycle actions to the attached
 * SessionManager. After the session has handled one, it logs an incomplete-session storage event
 * whose reason names the action. Any other action is ignored.
 */
package com.calbeno.xm.sdk.dba.session;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.events.LifecycleEvent;
import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.dba.eventLogging.model.StorageEvent;

public class StorageBroadcastReceiver extends BroadcastReceiver {
    /**
     * Package-private. detach sets it to null so that the receiver stops referring to the session.
     */
    SessionManager session;

    public StorageBroadcastReceiver(SessionManager session) {
        this.session = session;
    }

    public void detach() {
        this.session = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The action string is compared with the string value of each lifecycle event type.
        // Exceeded storage is checked first, then storage error.
        if (intent.getAction().equals(LifecycleEvent.EventType.STORAGE_EXCEEDED.value())) {
            Logging.log(Logging.LogLevel.INFO, LogTags.DATA_CAPS, String.format("Received storage intent: %s / %s", LifecycleEvent.EventType.STORAGE_EXCEEDED.value(), intent.getType()));
            session.onStorageExceeded();
            // Both branches log the same FS_SESSION_INCOMPLETE type, and only the reason text
            // separates exceeded storage from a storage error.
            EventLogger.logEvent(new StorageEvent(StorageEvent.StorageEventType.FS_SESSION_INCOMPLETE).withReason("Storage exceeded"));
        } else if (intent.getAction().equals(LifecycleEvent.EventType.STORAGE_ERROR.value())) {
            Logging.log(Logging.LogLevel.INFO, LogTags.DATA_CAPS, "Queueing up storage exhausted task");
            session.onStorageError();
            EventLogger.logEvent(new StorageEvent(StorageEvent.StorageEventType.FS_SESSION_INCOMPLETE).withReason("Storage error"));
        }
    }
}
