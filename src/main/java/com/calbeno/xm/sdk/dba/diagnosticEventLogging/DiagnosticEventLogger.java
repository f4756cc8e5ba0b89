/*
 * Stores diagnostic events and hands them to a publisher, running all store work inside
 * SequentialAsyncTask background tasks. The constructor fills static fields, so the static methods
 * work only after an instance exists; before that the getters return null. persistEvent saves an
 * event and asks the publisher to queue the store when the retry parameters say it is time. After
 * a send, transmitBatch handles success by removing the batch, while finishTransmission either
 * clears the whole store on a client error or puts back the events that still qualify for retry.
 */
package com.calbeno.xm.sdk.dba.diagnosticEventLogging;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.eventLogging.persistence.PersistedData;
import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event;
import com.calbeno.xm.sdk.common.network.Callback;
import com.calbeno.xm.sdk.common.stateTracking.SessionPending;
import com.calbeno.xm.sdk.common.stateTracking.StateManager;
import com.calbeno.xm.sdk.common.threading.SequentialAsyncTask;
import com.calbeno.xm.sdk.dba.diagnosticEventLogging.model.DiagnosticEvent;
import com.calbeno.xm.sdk.dba.diagnosticEventLogging.model.EventBatch;
import com.calbeno.xm.sdk.dba.diagnosticEventLogging.persistence.DiagnosticEventStore;
import com.calbeno.xm.sdk.dba.diagnosticEventLogging.publishing.DiagnosticEventPublisher;
import com.calbeno.xm.sdk.dba.diagnosticEventLogging.publishing.DiagnosticEventRetryParameters;

import java.util.ArrayList;

public class DiagnosticEventLogger
{
    private static DiagnosticEventStore persistence;
    private static DiagnosticEventPublisher transmitter;
    private static DiagnosticEventRetryParameters scheduler;

    public final static String TAG = LogTags.PREFIX + "DIAGNOSTICS";

    /**
     * Each new instance overwrites the shared static collaborators, so every static method uses
     * those of the most recently constructed logger.
     */
    public DiagnosticEventLogger(final DiagnosticEventPublisher transmitter, final DiagnosticEventStore persistence, final DiagnosticEventRetryParameters scheduler)
    {
        DiagnosticEventLogger.transmitter = transmitter;
        DiagnosticEventLogger.persistence = persistence;
        DiagnosticEventLogger.scheduler = scheduler;
    }

    public static DiagnosticEventStore getPersistence()
    {
        return persistence;
    }

    public static DiagnosticEventPublisher getTransmitter()
    {
        return transmitter;
    }

    public static DiagnosticEventRetryParameters getScheduler()
    {
        return scheduler;
    }

    /**
     * Handles a successful send: removes the batch's events from the store, reports success to the
     * retry parameters and resets the state manager's network info.
     */
    public static void transmitBatch(final EventBatch batch) {
        new SequentialAsyncTask() {
            @Override
            public void doInBackground(Object[] params) {
                getPersistence().removeBatch(batch);
                getScheduler().updateForTransmitStatus(true);
                StateManager.getInstance().resetNetworkInfo();
            }
        }.execute();
    }

    public static void finishTransmission(final EventBatch batch, final Callback.TransmitError error) {
        new SequentialAsyncTask() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void doInBackground(Object[] params) {
                // A client error discards every stored diagnostic event instead of retrying any of
                // them, and it logs a table-cleared ingestion event.
                if (error == Callback.TransmitError.CLIENT_ERROR) {
                    getPersistence().clear();

                    EventLogger.logEvent(new Event(Event.EventType.DATABASE_TABLE_CLEARED)
                            .addData("TableName", "DiagnosticEvents"));
                } else {
                    // Counts are incremented before filtering, so the count seen by the
                    // server-error rule includes the current failure. An event starting at 0
                    // passes at counts 1 to 5 and is dropped at 6, after its sixth failed send.
                    // The survivors are re-added as the same objects, which carry the new counts.
                    recordRetryAttempt(batch);
                    getPersistence().removeBatch(batch);
                    EventBatch retryableBatch = getRetryableBatch(batch,error);
                    for (PersistedData e : retryableBatch.getEvents()) {
                        getPersistence().addEvent2((DiagnosticEvent) e);
                    }
                }

                // Runs for both error kinds, so the retry parameters learn about every failed
                // send.
                getScheduler().updateForTransmitStatus(false);
            }
        }.execute();
    }

    /**
     * This is the only instance method, and the only one that checks the store for null; with no
     * store, the event is dropped.
     */
    public void persistEvent(final DiagnosticEvent event) {
        new SequentialAsyncTask() {
            @Override
            public void doInBackground(Object[] params) {

                DiagnosticEventStore storage = getPersistence();

                if (storage != null) {
                    storage.addEvent2(event);
                    StateManager stateManager = StateManager.getInstance();

                    // A null state manager yields a null state, which is not SessionPending, so
                    // only the schedule decides. Publishing hands the whole store to queueEvents,
                    // not just this event.
                    if (!((stateManager != null ? stateManager.getState() : null) instanceof SessionPending) &&
                     getScheduler().isTimeToSubmit()) {
                        getTransmitter().queueEvents(CoreContext.getInstance().getApplication(), getPersistence());
                    }
                }
            }
        }.execute();
    }

    /**
     * Filters by error kind. A server error keeps events with a retry count of 5 or less, and any
     * other error keeps events created within the last 24 hours. The result is a new EventBatch,
     * which also captures a fresh DeviceInfo.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private static EventBatch filterRetryable(EventBatch batch, final Callback.TransmitError error) {

        ArrayList<DiagnosticEvent> retryableEvents = new ArrayList<DiagnosticEvent>();

        for (PersistedData e : batch.getEvents()) {

            switch (error) {
                case SERVER_ERROR:
                    if (e.getRetryCount() <= 5) {
                        retryableEvents.add((DiagnosticEvent) e);
                    }
                    break;
                default:
                    // 24 * 3600000 is 86,400,000 ms, one day; the int product fits before it is
                    // widened to long.
                    long oneDay = 24 * 3600000;

                    long current = System.currentTimeMillis();

                    // Example: an event created 25 hours ago gives 90,000,000 ms, which is above
                    // one day, so it is dropped. The age comes from createdDate, the in-memory
                    // creation time.
                    if (current - e.getTimestamp() <= oneDay) {
                        retryableEvents.add((DiagnosticEvent) e);
                    }
            }
        }

        return new EventBatch(retryableEvents);
    }

    private static void incrementRetryCounts(EventBatch batch) {

        for (PersistedData e : batch.getEvents()) {
            e.incrementRetryCount();
        }
    }

    /**
     * Public wrappers over the private filter and counter helpers, used by finishTransmission.
     */
    public static EventBatch getRetryableBatch(EventBatch batch, Callback.TransmitError error) {
        return filterRetryable(batch, error);
    }

    public static void recordRetryAttempt(EventBatch batch) {
        incrementRetryCounts(batch);
    }
}
