package com.calbeno.xm.sdk.dba.hoover.persistence;

import android.content.Context;

import com.calbeno.xm.sdk.common.eventLogging.persistence.PersistedData;
import com.calbeno.xm.sdk.common.eventLogging.persistence.SQLPersister;
import com.calbeno.xm.sdk.common.utils.Storage;
import com.calbeno.xm.sdk.dba.hoover.model.HooverEvent;
import com.calbeno.xm.sdk.dba.hoover.serialization.HooverEventSerializer;

import java.util.ArrayList;
import java.util.Collections;

public class HooverEventPersister extends SQLPersister implements HooverEventStore {
  public static final String TABLE_NAME = "HooverEvents";
  /**
   * The table is created on construction, so later reads and writes can assume it exists.
   */
  public HooverEventPersister(Context context, Storage storage) {
    super(context, storage, TABLE_NAME);
    createTableIfNotExists();
  }

  @Override
  public boolean addEvent3(PersistedData persisterData) {
    return addEvent(persisterData);
  }

  public ArrayList<HooverEvent> getEvents()
  {

    // get the set of all JSON strings for the events,
    // fully formed in the database
    // and parse each into an event object
    ArrayList<String> hooverJSON = getAllEventsSerialized();
    ArrayList<HooverEvent> hooverEvents = new ArrayList<HooverEvent>();

    ArrayList<String> toRemove = new ArrayList<String>();

    for (String jsonString : hooverJSON) {
      // parse the jsonString into an event of the appropriate type
      HooverEvent event = null;
      // Parsing can throw (unknown internalType) or yield null (no internalType). Both count as
      // unparseable.
      try {
        event = HooverEventSerializer.getGson().fromJson(jsonString, HooverEvent.class);
      } catch (Exception e) { }

      // keep parsed events, collect unparseable strings for removal
      if (null != event) {
        hooverEvents.add(event);
      } else {
        toRemove.add(jsonString);
      }
    }

    // Unparseable rows are passed for removal instead of being returned.
    removeEventStrings(toRemove);

    // This uses HooverEvent's natural ordering, so the result follows that order rather than row
    // order.
    Collections.sort(hooverEvents);

    return hooverEvents;
  }
}
