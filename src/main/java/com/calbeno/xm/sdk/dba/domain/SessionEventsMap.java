/*
 * Stores lists of SessionEvent in a ConcurrentHashMap keyed by "groupId/sessionId". getEvents
 * returns the list for a pair and atomically registers an empty one on first use. setEvents
 * replaces the list for a pair. The nested deserializer reads the "eventsMap" member with a Gson
 * whose SessionEvent adapter and DomainData processor restore each event's typed data. It then
 * copies the result into a new ConcurrentHashMap through setEventsMap.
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
import com.calbeno.xm.sdk.common.json.CustomJsonProcessor;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Object to keep track of all events
 *
 */
public class SessionEventsMap implements Serializable
{
  @SerializedName("eventsMap")
  private Map<String, List<SessionEvent>> eventsMap = new ConcurrentHashMap<>();

  private static Gson createGson ()
  {
    return  new GsonBuilder()
        .registerTypeAdapter(SessionEvent.class, new SessionEvent.SessionEventDeserializer())

        .registerTypeHierarchyAdapter(
            DomainData.class,
            new CustomJsonProcessor())

        .create();
  }

  public Map<String, List<SessionEvent>> getEventsMap() {
    return eventsMap;
  }

  public void setEventsMap(Map<String, List<SessionEvent>> eventsMap) {
    // Copying into a ConcurrentHashMap keeps concurrent access whatever Map type is passed; the
    // copy constructor throws NullPointerException for a null map or for null keys or values.
    this.eventsMap = new ConcurrentHashMap<>(eventsMap);
  }



  public List<SessionEvent> getEvents(String groupID, String sessionID)
  {
    String key = buildKey(groupID, sessionID);
    List<SessionEvent> events = eventsMap.get(key);
    if (events == null)
    {
      events = new ArrayList<SessionEvent>();
      // If two threads miss the same key at once, putIfAbsent stores only one list and both
      // callers return that list; the ArrayList itself is not synchronized.
      List<SessionEvent> existing = eventsMap.putIfAbsent(key, events);
      if (existing != null)
      {
        events = existing;
      }
    }
    return events;
  }

  ////////////////////////////
  //   SPECIAL METHODS
  //   -- pay attention to 'ThreadSafety' here
  ////////////////////////////

  public String buildKey(String groupId, String sessionId) {
    // For example, ("g1", "s9") gives "g1/s9"; a null argument becomes the text "null".
    return String.format("%s/%s", groupId, sessionId);
  }

  public void setEvents(String groupId, String sessionId, List<SessionEvent> events) {
    String key = buildKey(groupId, sessionId);
    // Replaces any list already stored for that key.
    eventsMap.put(key, events);
  }

  public static Gson getGson(){
    return createGson();
  }

  public static class SessionEventsMapDeserializer implements JsonDeserializer
  {
    @Override
    public Object deserialize(final JsonElement json, final java.lang.reflect.Type typeOfT, final JsonDeserializationContext context) throws JsonParseException
    {
      JsonObject jsonE = json.getAsJsonObject();
      // The TypeToken keeps the generic types, so each list element is decoded as SessionEvent
      // through the adapter registered in getGson.
      Type type = new TypeToken<Map<String, List<SessionEvent>>>(){}.getType();
      JsonElement wrangledJSON = jsonE.get("eventsMap");
      Map<String, List<SessionEvent>> map = getGson().fromJson(wrangledJSON, type);

      SessionEventsMap seMap = new SessionEventsMap();
      seMap.setEventsMap(map);

      return seMap;
    }
  }
}
