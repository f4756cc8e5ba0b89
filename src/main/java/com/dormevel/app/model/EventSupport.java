/*
 * Copies events between the API response model and the stored EventRealm model, field by field, in
 * both directions. The two static methods mirror each other, with the same fields in the same
 * order. categoryTags is the only value that passes through a conversion helper; every other value
 * goes across as its getter returns it. A field added to one model needs a line in both methods,
 * or it is dropped on the trip between API and storage.
 */
package com.dormevel.app.model;

import com.dormevel.app.model.common.RealmString;
import com.dormevel.app.model.events.EventRealm;
import com.dormevel.app.network.apicommunication.model.ApiEvent;

public class EventSupport {
    /**
     * Builds a fresh API event from a stored one without changing the source; a null argument
     * throws NullPointerException at the first getter.
     */
    public static ApiEvent.Response.Event constructEventFromRealm(EventRealm event) {
        ApiEvent.Response.Event e = new ApiEvent.Response.Event();
        e.setFederatedId(event.getFederatedId());
        e.setAarpLocalUrl(event.getAarpLocalUrl());
        e.setState(event.getState());
        e.setPostalCode(event.getPostalCode());
        e.setCapacity(event.getCapacity());
        // Stored tags are RealmString wrappers, so they are turned back into plain strings here;
        // the remaining fields are assigned as they are.
        e.setCategoryTags(RealmString.convertStringFromRealm(event.getCategoryTags()));
        e.setCity(event.getCity());
        e.setCost(event.getCost());
        e.setCountry(event.getCountry());
        e.setCurrency(event.getCurrency());
        e.setCountryCode(event.getCountryCode());
        e.setEventCode(event.getEventCode());
        e.setEventDescription(event.getEventDescription());
        e.setEventEndDate(event.getEventEndDate());
        e.setEventLaunchDate(event.getEventLaunchDate());
        e.setEventStartDate(event.getEventStartDate());
        e.setEventTitle(event.getEventTitle());
        e.setEventUrl(event.getEventUrl());
        e.setImageUrl(event.getImageUrl());
        e.setLastModifiedDate(event.getLastModifiedDate());
        e.setLatitude(event.getLatitude());
        e.setLocation(event.getLocation());
        e.setLongitude(event.getLongitude());
        e.setModifiedOn(event.getModifiedOn());
        e.setPhoneNumber(event.getPhoneNumber());
        e.setPlannerCompany(event.getPlannerCompany());
        e.setPlannerEmailAddress(event.getPlannerEmailAddress());
        e.setPlannerFirstName(event.getPlannerFirstName());
        e.setPlannerLastName(event.getPlannerLastName());
        e.setPlannerPrefix(event.getPlannerPrefix());
        e.setPlannerTitle(event.getPlannerTitle());
        e.setPlanningStatus(event.getPlanningStatus());
        e.setRepeatId(event.getRepeatId());
        // The repeat data is carried over as the same JSON-array value, without being parsed.
        e.setRepeatJsonArray(event.getRepeatJsonArray());
        e.setRsvpByDate(event.getRsvpByDate());
        e.setSourceId(event.getSourceId());
        e.setSourceName(event.getSourceName());
        e.setStateCode(event.getStateCode());
        e.setStatus(event.getStatus());
        e.setStreetAddress1(event.getStreetAddress1());
        e.setStreetAddress2(event.getStreetAddress2());
        e.setStreetAddress3(event.getStreetAddress3());
        e.setTimezone(event.getTimezone());
        e.setEventStatus(event.getEventStatus());
        return e;
    }

    /**
     * Reverse of constructEventFromRealm: builds a new EventRealm in memory, and this method does
     * not write it to the database itself.
     */
    public static EventRealm constructEventRealm(ApiEvent.Response.Event event) {
        EventRealm e = new EventRealm();
        e.setFederatedId(event.getFederatedId());
        e.setAarpLocalUrl(event.getAarpLocalUrl());
        e.setState(event.getState());
        e.setPostalCode(event.getPostalCode());
        e.setCapacity(event.getCapacity());
        // The only conversion in this direction, wrapping plain tag strings for storage.
        e.setCategoryTags(RealmString.convertStringToRealm(event.getCategoryTags()));
        e.setCity(event.getCity());
        e.setCost(event.getCost());
        e.setCountry(event.getCountry());
        e.setCurrency(event.getCurrency());
        e.setCountryCode(event.getCountryCode());
        e.setEventCode(event.getEventCode());
        e.setEventDescription(event.getEventDescription());
        e.setEventEndDate(event.getEventEndDate());
        e.setEventLaunchDate(event.getEventLaunchDate());
        e.setEventStartDate(event.getEventStartDate());
        e.setEventTitle(event.getEventTitle());
        e.setEventUrl(event.getEventUrl());
        e.setImageUrl(event.getImageUrl());
        e.setLastModifiedDate(event.getLastModifiedDate());
        e.setLatitude(event.getLatitude());
        e.setLocation(event.getLocation());
        e.setLongitude(event.getLongitude());
        e.setModifiedOn(event.getModifiedOn());
        e.setPhoneNumber(event.getPhoneNumber());
        e.setPlannerCompany(event.getPlannerCompany());
        e.setPlannerEmailAddress(event.getPlannerEmailAddress());
        e.setPlannerFirstName(event.getPlannerFirstName());
        e.setPlannerLastName(event.getPlannerLastName());
        e.setPlannerPrefix(event.getPlannerPrefix());
        e.setPlannerTitle(event.getPlannerTitle());
        e.setPlanningStatus(event.getPlanningStatus());
        e.setRepeatId(event.getRepeatId());
        e.setRepeatJsonArray(event.getRepeatJsonArray());
        e.setRsvpByDate(event.getRsvpByDate());
        e.setSourceId(event.getSourceId());
        e.setSourceName(event.getSourceName());
        e.setStateCode(event.getStateCode());
        e.setStatus(event.getStatus());
        e.setStreetAddress1(event.getStreetAddress1());
        e.setStreetAddress2(event.getStreetAddress2());
        e.setStreetAddress3(event.getStreetAddress3());
        e.setTimezone(event.getTimezone());
        e.setEventStatus(event.getEventStatus());
        return e;
    }
}
