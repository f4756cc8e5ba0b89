package com.calbeno.xm.sdk.common.ingestionEventLogging.model;

import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.eventLogging.persistence.PersistedData;
import com.calbeno.xm.sdk.common.eventLogging.serialization.EventSerializer;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * One ingestion event: its id, time, session and app, and its properties, metrics and data.
 */
public abstract class BaseEvent implements PersistedData {
    @SerializedName("id")
    protected String id;
    @SerializedName("timestamp")
    protected Date timestamp;
    @SerializedName("sessionId")
    protected String sessionId;
    @SerializedName("appId")
    protected String appId;
    @SerializedName("properties")
    protected Map<String, Object> properties = new HashMap<>();
    @SerializedName("metrics")
    protected Map<String, Double> metrics = new HashMap<>();
    @SerializedName("data")
    protected Map<String, String> data = new HashMap<>();

    protected transient int retryCount;

    /**
     * Gives the event a new id, the current time and the ingestion session.
     */
    protected void initialize() {
        id = UUID.randomUUID().toString();
        timestamp = new Date();
        sessionId = CoreContext.getEventIngestionSessionId();
    }

    public abstract Object getEventType();

    public BaseEvent addProperty(String key, Object value) {
        properties.put(key, value);
        return this;
    }

    public BaseEvent addMetric(String key, double value) {
        metrics.put(key, value);
        return this;
    }

    public BaseEvent addData(String key, String value) {
        data.put(key, value);
        return this;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public Map<String, Double> getMetrics() {
        return metrics;
    }

    @Override
    public String getID() {
        return id;
    }

    @Override
    public String getJSONData() {
        return EventSerializer.getGson().toJson(this);
    }

    @Override
    public int getRetryCount() {
        return retryCount;
    }

    @Override
    public void incrementRetryCount() {
        retryCount++;
    }

    @Override
    public long getTimestamp() {
        return timestamp.getTime();
    }
}
