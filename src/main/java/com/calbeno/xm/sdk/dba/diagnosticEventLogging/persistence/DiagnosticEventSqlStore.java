/*
 * Keeps diagnostic events in the SQL table named by TABLE_NAME, through the SQLPersister base, so
 * they can be reloaded between sessions. Events are added singly or as an EventBatch and removed
 * as a batch. Reading turns each stored JSON row back into a DiagnosticEvent or SessionEndEvent,
 * chosen by its stage value, and deletes and counts the rows that cannot be read. The constructor
 * asks for the table to be created before any other method can be called.
 */
package com.calbeno.xm.sdk.dba.diagnosticEventLogging.persistence;

import android.content.Context;

import androidx.annotation.RequiresApi;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.calbeno.xm.sdk.common.eventLogging.persistence.PersistedData;
import com.calbeno.xm.sdk.common.eventLogging.persistence.SQLPersister;
import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event;
import com.calbeno.xm.sdk.common.utils.Storage;
import com.calbeno.xm.sdk.dba.diagnosticEventLogging.model.DiagnosticEvent;
import com.calbeno.xm.sdk.dba.diagnosticEventLogging.model.EventBatch;
import com.calbeno.xm.sdk.dba.diagnosticEventLogging.model.SessionEndEvent;
import com.calbeno.xm.sdk.dba.diagnosticEventLogging.serialization.DiagnosticEventSerializer;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * Used to save diagnostic events to disk to reload between sessions
 */

public class DiagnosticEventSqlStore extends SQLPersister implements DiagnosticEventStore {

    public static final String TABLE_NAME = "DiagnosticEvents";

    public DiagnosticEventSqlStore(Context context, Storage storage) {
        //this constructor should be called first
        super(context, storage, TABLE_NAME);

        //ensure the table is created
        createTableIfNotExists();
    }


    @Override
    public boolean addEvent2(PersistedData event) {
        return addEvent(event);
    }



    @Override
    public boolean addBatch(EventBatch batch) {
        // The copy is needed because an ArrayList of DiagnosticEvent cannot be passed where an
        // ArrayList of PersistedData is expected; removeBatch does the same.
        ArrayList<PersistedData> list = new ArrayList<>();
        for (DiagnosticEvent ev : batch.getEvents()) {
            list.add(ev);
        }
        return addEvents(list);
    }

    @Override
    public boolean removeBatch(EventBatch batch) {
        ArrayList<PersistedData> list = new ArrayList<>();
        for (DiagnosticEvent ev : batch.getEvents()) {
            list.add(ev);
        }
        return removeEvents(list);
    }


    @Override
    @RequiresApi(api = 23)
    public EventBatch loadBatch(Context context) {
        // The context is not used; a store with no rows gives a batch with no events.
        ArrayList<DiagnosticEvent> events = getAllEvents();
        return new EventBatch(events);
    }


    /**
     * Returns all events within the event storage
     */
    @Override
    public ArrayList<DiagnosticEvent> getAllEvents() {
        ArrayList<String> eventStrings = getAllEventsSerialized();

        ArrayList<DiagnosticEvent> events = new ArrayList<>();
        ArrayList<String> indecipherableEvents = new ArrayList<>();
        // Each row is parsed twice: resolveEventClass picks the class from its stage, then the
        // shared Gson builds the event. Any exception, such as a row that is not a JSON object or
        // has no stage, leaves event null and sends the raw string to indecipherableEvents.
        for (String eventString : eventStrings) {
            DiagnosticEvent event = null;
            try {
                event = DiagnosticEventSerializer.getGson().fromJson(eventString, resolveEventClass(eventString));
            } catch (Exception ex) {
                // the event stays null and is treated as indecipherable below
            }

            if (event != null) {
                events.add(event);
            } else {
                indecipherableEvents.add(eventString);
            }
        }

        // Remove events from the event storage that could not be deserialized into an event object and log their count
        if (indecipherableEvents.size() > 0) {
            removeEventStrings(indecipherableEvents);
            EventLogger.logEvent(new Event(Event.EventType.REMOVED_INDECIPHERABLE_EVENTS).addMetric("fs_count", (double) indecipherableEvents.size()));
        }

        return events;
    }



    private Class<? extends DiagnosticEvent> resolveEventClass(String eventJson) throws JSONException {
        // Deserialize the JSON string to a JSON object
        JsonObject replayEvent = new Gson().fromJson(eventJson, JsonElement.class).getAsJsonObject();

        if (replayEvent == null) {
            throw new JSONException("Provided JSON is not a DiagnosticEvent");
        }

        // Session restart events deserialize to their own class
        if (replayEvent.get("stage").getAsString().equals(DiagnosticEvent.EventType2.SESSION_RESTART.typeKey)) {
            return SessionEndEvent.class;
        }

        return DiagnosticEvent.class;
    }


}
