/*
 * Common contract for event types: a title, a time zone, and start and end as long values.
 */
package com.dormevel.app.model.events;

import java.io.Serializable;

public interface EventsBaseModel extends Serializable {
    String getEventTitle();
    String getEventTimeZone();
    long getEventStartDate();
    long getEventEndDate();
}
