package com.calbeno.xm.sdk.common.ingestionEventLogging;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.configuration.ConfigurationStub;
import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.environment.AbstractBaseEnvironment;
import com.calbeno.xm.sdk.common.environment.Environment;
import com.calbeno.xm.sdk.common.eventLogging.persistence.PersistedData;
import com.calbeno.xm.sdk.common.eventLogging.persistence.SQLPersister;
import com.calbeno.xm.sdk.common.eventLogging.publishing.EventPublisher;
import com.calbeno.xm.sdk.common.eventLogging.publishing.RetryParameters;
import com.calbeno.xm.sdk.common.eventLogging.serialization.EventSerializer;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.BaseEvent;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.ClientAttributes;
import com.calbeno.xm.sdk.common.network.Callback;
import com.calbeno.xm.sdk.common.network.HeaderSet;
import com.calbeno.xm.sdk.common.threading.SequentialAsyncTask;
import com.calbeno.xm.sdk.common.utils.Storage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Keeps the SDK's ingestion events in its own SQLite table ("Events") and sends them in batches.
 * Events logged before initialize wait in memory.
 */
public class EventLogger {
    private static final String TABLE_NAME = "Events";
    private static final String PREFS_NAME = "com.calbeno.xm.sdk.common.ingestionEventLogging";
    private static final String INSTALLATION_ID_KEY = "installationId";

    private static Application application;
    private static EventStore persistence;
    private static IngestionPublisher transmitter;
    private static IngestionRetryParameters scheduler;
    private static String customerId = "UNDEFINED";
    private static final List<BaseEvent> pending = new ArrayList<>();
    private static final ThreadLocal<Boolean> persisting = new ThreadLocal<>();

    public static synchronized void initialize(Application app) {
        if (persistence != null) {
            return;
        }
        application = app;
        persistence = new EventStore(app);
        transmitter = new IngestionPublisher();
        scheduler = new IngestionRetryParameters();
        scheduler.loadFromPersistentStore(app);
        for (BaseEvent event : pending) {
            logEvent(event);
        }
        pending.clear();
    }

    public static void setCustomerId(String id) {
        customerId = id;
    }

    public static String getCustomerId() {
        return customerId;
    }

    /**
     * A random id made on first use and kept for the life of the installation.
     */
    public static synchronized String getInstallationId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String id = prefs.getString(INSTALLATION_ID_KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(INSTALLATION_ID_KEY, id).apply();
        }
        return id;
    }

    public static void logEvent(final BaseEvent event) {
        if (event == null || !CoreContext.getIsEventLogEnabled() || Boolean.TRUE.equals(persisting.get())) {
            return;
        }
        synchronized (EventLogger.class) {
            if (persistence == null) {
                pending.add(event);
                return;
            }
        }
        Logging.log(Logging.LogLevel.DEBUG, LogTags.EVENTS, "Logging event " + event.getEventType());
        new SequentialAsyncTask() {
            @Override
            public void doInBackground(Object[] params) {
                persisting.set(true);
                try {
                    persistence.addEvent(event);
                } finally {
                    persisting.set(false);
                }
                IConfiguration configuration = CoreContext.getInstance(application).getConfiguration();
                if (configuration != null && !(configuration instanceof ConfigurationStub) && scheduler.isTimeToSubmit()) {
                    transmitter.queueEvents(application);
                }
            }
        }.execute();
    }

    /**
     * The stored events, oldest first, as the JSON they are sent as.
     */
    public static List<String> getPersistedEvents() {
        return persistence == null ? new ArrayList<String>() : persistence.getAllEventsSerialized();
    }

    private static void finishTransmission(final List<String> sent, final boolean successful, final Callback.TransmitError error) {
        new SequentialAsyncTask() {
            @Override
            public void doInBackground(Object[] params) {
                // Events the server refused are dropped, so they are not sent again.
                if (successful || error == Callback.TransmitError.CLIENT_ERROR) {
                    persistence.removeEventStrings(new ArrayList<>(sent));
                }
                scheduler.updateForTransmitStatus(successful);
                scheduler.saveToPersistentStore(application);
            }
        }.execute();
    }

    private static class EventStore extends SQLPersister {
        EventStore(Context context) {
            super(context, new Storage(context), TABLE_NAME);
            createTableIfNotExists();
        }

        @Override
        public boolean addEvent(PersistedData persistedData) {
            return super.addEvent(persistedData);
        }
    }

    private static class IngestionRetryParameters extends RetryParameters {
        @Override
        public String getPrefsKey() {
            return "IngestionEventRetryParameters";
        }
    }

    private static class IngestionPublisher extends EventPublisher {
        private Callback transmitCallback;

        IngestionPublisher() {
            initTransmitResultCallback();
        }

        void queueEvents(final Context context) {
            queueRunnable(context, new Runnable() {
                @Override
                public void run() {
                    List<String> events = persistence.getAllEventsSerialized();
                    if (events.isEmpty()) {
                        return;
                    }
                    JsonArray array = new JsonArray();
                    for (String event : events) {
                        array.add(JsonParser.parseString(event));
                    }
                    ClientAttributes attributes = ClientAttributes.getInstance();
                    attributes.addClientInfo(context, CoreContext.getInstance(context).getConfiguration());
                    JsonObject payload = new JsonObject();
                    payload.addProperty("customerId", customerId);
                    payload.add("deviceProfile", EventSerializer.getGson().toJsonTree(attributes));
                    payload.add("events", array);
                    transmitPayloadJSON(Environment.getAsString(AbstractBaseEnvironment.EnvItemTypes.CALBENO_EVENT_LOGGING_URL),
                            getRequestHeaderSet(), payload.toString(), events, transmitCallback, isGzipEnabled());
                }
            });
        }

        @Override
        public HeaderSet getRequestHeaderSet() {
            return new HeaderSet().addContentType(CONTENT_TYPE_JSON);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void initTransmitResultCallback() {
            transmitCallback = new Callback() {
                @Override
                public void onSuccess(Object payload) {
                    finishTransmission((List<String>) payload, true, null);
                }

                @Override
                public void onFailure(TransmitError error, Object payload, String errorMessage, boolean statusCode) {
                    Logging.log(Logging.LogLevel.WARN, LogTags.EVENTS, String.format("Payload transmission failed : %s : %s", error, errorMessage));
                    finishTransmission((List<String>) payload, false, error);
                }
            };
        }

        @Override
        public boolean isGzipEnabled() {
            return false;
        }
    }
}
