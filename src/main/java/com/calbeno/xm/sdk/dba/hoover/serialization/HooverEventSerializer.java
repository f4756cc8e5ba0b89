/*
 * Builds two lazily created Gson instances that write HooverEvent subclasses with an extra
 * "internalType" field holding the concrete class name, and read them back as that class. Both
 * register UnixDateAdapter for Date values, and getGsonExcludingIds also drops fields named ID and
 * retryCount. The persister parses stored JSON through getGson, so a null result or a thrown parse
 * error there marks the stored string for removal.
 */
package com.calbeno.xm.sdk.dba.hoover.serialization;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.eventLogging.serialization.EventSerializer;
import com.calbeno.xm.sdk.dba.hoover.model.HooverEvent;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.Objects;

public class HooverEventSerializer extends EventSerializer {
    private static Gson gson;
    private static Gson gsonExcludingIds;

  /**
   * Built on the first call and cached, so later calls return the same instance.
   */
  public static Gson getGsonExcludingIds() {
    if (gsonExcludingIds == null) {
      ExclusionStrategy strat = new ExclusionStrategy() {
        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
          return false;
        }

        // Skips fields by name alone, on any class this Gson serializes.
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
          if (Objects.equals(f.getName(), "ID")) {
            return true;
          }
          return f.getName() == "retryCount";
        }
      };
      gsonExcludingIds = new GsonBuilder()
        .registerTypeAdapter(Date.class, new UnixDateAdapter())
        .registerTypeAdapter(HooverEvent.class, new HooverEventTypeAdapter(true))
        .setExclusionStrategies(strat)
        .create();
    }

    return gsonExcludingIds;
  }

  public static Gson getGson() {
    if (gson == null) 
    {
        gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new UnixDateAdapter())
                .registerTypeAdapter(HooverEvent.class, new HooverEventTypeAdapter(true))
                .create();
    }
    return gson;
  }

  /**
   * Registered for HooverEvent, so any value declared as that type is routed here whatever its
   * concrete subclass.
   */
  public static class HooverEventTypeAdapter implements JsonSerializer<HooverEvent>, JsonDeserializer<HooverEvent> {
      boolean writeInternalType;
      public HooverEventTypeAdapter(boolean writeInternalType)
      {
          this.writeInternalType = writeInternalType;
      }
      @Override
      public JsonElement serialize(HooverEvent src, Type typeOfSrc, JsonSerializationContext context) {

          // Serializes with the runtime class so subclass fields are written, then adds
          // internalType set to the class's canonical name when writeInternalType is true.
          JsonElement serializedEvent = context.serialize(src, src.getClass());
          JsonObject eventObject = serializedEvent.getAsJsonObject();

          if (writeInternalType) {
              eventObject.add("internalType", new JsonPrimitive(src.getClass().getCanonicalName()));
          }

          return eventObject;
      }

      /**
       * Reads internalType and deserializes the whole object as the class of that name. Without
       * the field it logs a warning and returns null, and a name that cannot be loaded throws
       * JsonParseException.
       */
      @Override
      public HooverEvent deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
          JsonObject jsonObject = json.getAsJsonObject();
          JsonElement jsonType = jsonObject.get("internalType");

          if (jsonType == null) {
            Logging.log(Logging.LogLevel.WARN, LogTags.EVENTS, "Error de-serializing event object:"+jsonObject.toString());
            return null;
          }

          String type = jsonType.getAsString();

          try {
              return context.deserialize(json, Class.forName(type));

          } catch (ClassNotFoundException e) {
              throw new JsonParseException("Unknown element type: " + type, e);
          }
      }
  }
}
