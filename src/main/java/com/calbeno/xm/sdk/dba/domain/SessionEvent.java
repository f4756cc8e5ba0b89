/*
 * Wraps one EventPayload built from typed DomainData and provides Gson support for reading it
 * back. getGson builds a Gson that sends DomainData and its subclasses through
 * CustomJsonProcessor. The nested deserializer reads the "eventData" object, copies timestamp,
 * type and version by hand, and decodes the inner "data" with that Gson so the concrete DomainData
 * subtype is restored. equals and hashCode delegate entirely to the payload.
 */
package com.calbeno.xm.sdk.dba.domain;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.json.CustomJsonProcessor;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * Session session event, contains events and data
 *
 */
public class SessionEvent <T extends DomainData> implements Serializable
{

  @SerializedName("eventData")
  private EventPayload eventData;

  public SessionEvent() {}

  public SessionEvent(T data, long timestamp) {
    // The payload's type comes from data.getEventType(), so data must be non-null.
    this.eventData = new EventPayload(data, timestamp);
  }

  public EventPayload getEventData() {
    return eventData;
  }
  public void setEventData(EventPayload payload) {
    this.eventData = payload;
  }

  private static Gson createGson () {

    GsonBuilder gsonBuilder = new GsonBuilder();

    // A hierarchy adapter also applies to every subclass of DomainData, such as TouchEvent2, not
    // just the exact class.
    gsonBuilder.registerTypeHierarchyAdapter(
        DomainData.class,
        new CustomJsonProcessor());

    return gsonBuilder.create();
  }

  public static Gson getGson() {
    // Nothing is cached; each call builds a new Gson instance.
    return createGson();
  }
  
  @Override
  public boolean equals(final Object o) {
    if (this == o) return true;
  
    // The getClass check means a subclass instance never equals a plain SessionEvent; the type
    // parameter is erased, so events with different T compare by payload alone.
    if (o == null || getClass() != o.getClass()) return false;

    final SessionEvent<?> that = (SessionEvent<?>) o;

    if (!eventData.equals(that.eventData)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    return eventData.hashCode();
  }

  public static class SessionEventDeserializer implements JsonDeserializer<SessionEvent<?>> {

    @Override
    public SessionEvent<?> deserialize(
        final JsonElement json,
        final java.lang.reflect.Type typeOfT,
        final JsonDeserializationContext context
    ) throws JsonParseException {
      // read the payload fields by hand so the inner data goes through the DomainData processor
      final Type type = new TypeToken<Map<String, JsonObject>>(){}.getType();
      // Every top-level member must be a JSON object for this map type to parse.
      final Map<String, JsonObject> map = getGson().fromJson(json, type);
      final JsonObject eventPayloadJSON = map.get("eventData");
      // Calling getAsJsonObject on a JsonObject returns that same object, so dataJSON and
      // eventPayloadJSON refer to one object.
      final JsonObject dataJSON = eventPayloadJSON.getAsJsonObject();

      EventPayload newEventData = new EventPayload();

      // Any failure below is logged and rethrown as a JsonParseException, so no partially filled
      // event is returned.
      try {
      // Each of these keys must be present with a value of the right kind; otherwise the getter
      // call throws and the catch below handles it.
      newEventData.setTimestamp(dataJSON.get("timestamp").getAsLong());
      newEventData.setType(dataJSON.get("type").getAsString());
      newEventData.setVersion(dataJSON.get("version").getAsInt());

      final JsonObject innerDataJSON = dataJSON.get("data").getAsJsonObject();
      // Decoding as DomainData.class triggers the hierarchy adapter registered in getGson.
      newEventData.setData(getGson().fromJson(innerDataJSON, DomainData.class));
      } catch (Exception e) {
        Logging.log(Logging.LogLevel.ERROR, LogTags.DBA_SESSION, "Error parsing sessionEvent:" , e);

        // The raw payload is logged at debug level so the failing input can be inspected.
        Logging.log(Logging.LogLevel.DEBUG, LogTags.DBA_SESSION, eventPayloadJSON.toString());

        throw new JsonParseException("Error parsing sessionEvent", e);
      }

      // This runs only when parsing succeeded, so the result is never null.
      SessionEvent<?> sessionEvent = new SessionEvent<>();
      sessionEvent.setEventData(newEventData);

      return sessionEvent;
    }
  }
}
