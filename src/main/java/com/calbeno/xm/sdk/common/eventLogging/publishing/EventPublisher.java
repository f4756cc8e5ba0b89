package com.calbeno.xm.sdk.common.eventLogging.publishing;

import android.content.Context;

import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.configuration.ConfigurationStub;
import com.calbeno.xm.sdk.common.network.Callback;
import com.calbeno.xm.sdk.common.network.HeaderSet;
import com.calbeno.xm.sdk.common.network.HttpPostClient;
import com.calbeno.xm.sdk.common.threading.ScheduledSingleThreadExecutor;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Class to publish events to the server endpoint
 */
public abstract class EventPublisher {
    protected static final int SCHEDULE_DELAY_SECONDS = 15;
    protected static final String CONTENT_TYPE_JSON = "application/json";
    protected static final String SDK_VERSION = "1.0.0-Android";

    protected ScheduledSingleThreadExecutor scheduler = new ScheduledSingleThreadExecutor();
    protected ScheduledFuture<?> pendingFuture;
    HttpPostClient publisher = new HttpPostClient();

    /**
     * True only while a scheduled run is still waiting or in progress.
     */
    public boolean eventsQueued() {
        return(pendingFuture != null && !pendingFuture.isCancelled() && !pendingFuture.isDone());
    }

    /**
     * @return Return the HTTP publisher.
     */
    public HttpPostClient getPublisher() {
        return publisher;
    }

    /**
     * @return Return the default header for publishing events.
     */
    abstract public HeaderSet getRequestHeaderSet();

    // A potential base implementation of a Retry mechanism
    abstract public void initTransmitResultCallback();

    /**
     *  Child Classes report whether the payload is sent GZIP compressed
     *
     * @return - true to compress the payload with GZIP
     */
    public abstract boolean isGzipEnabled();

    /**
     * Cancels any pending run and schedules the given runnable after a fixed delay.
     */
    public void queueRunnable(final Context context, Runnable run) {
        if (pendingFuture != null) {
            // Passing true interrupts a run that has already started, not just one that is
            // waiting.
            pendingFuture.cancel(true);
        }

        if (CoreContext.getInstance(context).getConfiguration() instanceof ConfigurationStub) {
            return;
        }

        // Every call restarts the 15 second delay, so a burst of calls results in a single run 15
        // seconds after the last call.
        pendingFuture = scheduler.schedule(run, SCHEDULE_DELAY_SECONDS, TimeUnit.SECONDS);
    }

    public void setPublisher(HttpPostClient publisher) {
        this.publisher = publisher;
    }

    /**
     * Asynchronously publish events to the API endpoint.
     */
    public void transmitPayloadJSON(final String endpointURL, final HeaderSet headerSet, final String queryAndHeader, final Object json, final Callback publisherObserver, final boolean gZipEnabled) {
        // Returns before the request finishes. The outcome is reported through publisherObserver.
        this.publisher.executeJson(endpointURL, queryAndHeader, json, publisherObserver, headerSet, gZipEnabled);
    }
}
