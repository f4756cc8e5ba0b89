package com.calbeno.xm.sdk.predictive.tracker;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;
import com.calbeno.xm.sdk.common.storyEngine.enums.TrackingStates;
import com.calbeno.xm.sdk.common.utils.Util;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Provides JSON serialisation for {@link PersistedState}.
 */
public abstract class PersistedStateSerializer {

    /**
     * Utility class for creating a new Gson object.
     * Factored out to ensure both toJson and FromJson use the same rules.
     *
     */
    private static Gson createGson()
    {
        // Dates are stored as an object holding epoch milliseconds under "date". The reader and
        // writer below must use the same key, or saved states stop parsing.
        return new GsonBuilder()
                // Deserialize dates correctly
                .registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
                    public Date deserialize(
                            JsonElement json,
                            Type type,
                            JsonDeserializationContext context) {
                        JsonObject jsonObject = json.getAsJsonObject();

                        // For example, {"date": 1000} is read back as a Date one second after the
                        // epoch.
                        long epochTime = jsonObject.get("date").getAsLong();

                        return new Date(epochTime);

                    }
                })

                // Serialize dates
                .registerTypeAdapter(Date.class, new JsonSerializer() {
                    public JsonElement serializeDate(
                            Date currentDate,
                            Type type,
                            JsonSerializationContext context) {
                        JsonObject jsonObject = new JsonObject();

                        jsonObject.addProperty("date", currentDate.getTime());

                        return jsonObject;
                    }
                    // This is a raw JsonSerializer, so Gson calls this untyped method. The cast
                    // holds only because the adapter is registered for Date alone.
                    public JsonElement serialize(
                            Object src,
                            Type type,
                            JsonSerializationContext context) {
                        return serializeDate((Date) src, type, context);
                    }
                })

                // Deserialize unknown history states
                .registerTypeAdapter(TrackingStates.class, new JsonDeserializer<TrackingStates>() {
                    public TrackingStates deserialize(
                            JsonElement json,
                            Type type,
                            JsonDeserializationContext context) {
                        // A null state falls back to TRACKING rather than leaving the field null.
                        if (json.isJsonNull()) {
                            return TrackingStates.TRACKING;
                        }

                        try {
                            // valueOf needs the exact enum constant name, so any name this build
                            // lacks lands in the catch below.
                            return TrackingStates.valueOf(json.getAsString());
                        }
                        // Unknown history entries mean that we need to go back to Tracking
                        catch (IllegalArgumentException iae) {
                            return TrackingStates.TRACKING;
                        }
                    }
                })

                .create();
    }

    /**
     * Serialises the persistedState object to a JSON string for storage.
     *
     * @param persistedState The state of the SDK whilst tracking.
     * @return A JSON representation of the state
     */
    public static String toJson2(PersistedState persistedState) {
        new GsonBuilder()

                // Serialize dates
                .registerTypeAdapter(Date.class, new JsonSerializer() {
                    public JsonElement serializeDate(
                            Date currentDate,
                            Type type,
                            JsonSerializationContext context) {
                        JsonObject jsonObject = new JsonObject();

                        jsonObject.addProperty("date", currentDate.getTime());

                        return jsonObject;
                    }
                    public JsonElement serialize(
                            Object src,
                            Type type,
                            JsonSerializationContext context) {
                        return serializeDate((Date) src, type, context);
                    }
                } );

        // Writing goes through createGson, which fromJson2 also uses, so whatever is saved here
        // reads back under the same date and state rules.
        return createGson().toJson(persistedState);
    }


    /**
     * Attempts to deserialise the parameter json into a PersistedState object. If the JSON is
     * invalid a new state with a new respondent id is returned.
     *
     * @param json The JSON under scrutiny
     * @return The parsed PersistedState, or a new one if parsing fails
     */
    public static PersistedState fromJson2(String json) {
        try {
            // Only syntax errors produce a fresh state here. Any other exception reaches the
            // caller, and loadStateSafely relies on catching it.
            return createGson().fromJson(json, PersistedState.class);
        } catch (JsonSyntaxException e) {
            // Invalid JSON passed in
            return new PersistedState(Util.newRespondentId());
        }
    }
}
