/*
 * Storage contract for Hoover events: add a persisted record, read back all stored events, and
 * remove one record.
 */
package com.calbeno.xm.sdk.dba.hoover.persistence;

import com.calbeno.xm.sdk.common.eventLogging.persistence.PersistedData;
import com.calbeno.xm.sdk.dba.hoover.model.HooverEvent;

import java.util.ArrayList;

public interface HooverEventStore {
  public boolean addEvent3(PersistedData persisterData);
  public ArrayList<HooverEvent> getEvents();
  public boolean removeEvent(PersistedData persistedData);
}
