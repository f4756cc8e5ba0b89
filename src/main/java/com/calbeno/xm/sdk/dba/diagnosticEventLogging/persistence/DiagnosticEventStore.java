package com.calbeno.xm.sdk.dba.diagnosticEventLogging.persistence;

import android.content.Context;

import com.calbeno.xm.sdk.common.eventLogging.persistence.PersistedData;
import com.calbeno.xm.sdk.dba.diagnosticEventLogging.model.DiagnosticEvent;
import com.calbeno.xm.sdk.dba.diagnosticEventLogging.model.EventBatch;

import java.util.ArrayList;

/**
 * Storage for diagnostic events that persist between sessions. A batch is loaded from everything
 * stored, and the same batch is later taken back out with removeBatch.
 */
public interface DiagnosticEventStore {

    /**
     * Stores one event and returns whether the write succeeded.
     */
    boolean addEvent2(PersistedData event);

    /**
     * add a batch of events to the store
     * @return whether successful
     */
    boolean addBatch(EventBatch batch);

    /**
     * remove a batch of events from the store
     * @return whether successful
     */
    boolean removeBatch(EventBatch batch);

    /**
     * gather all persisted events into a batch
     */
    EventBatch loadBatch(Context context);

    /**
     * gather all persisted events into an ArrayList
     */
    ArrayList<DiagnosticEvent> getAllEvents();

    /**
     * delete all persisted events
     * @return success flag
     */
    boolean clear();

    void close();

}
