/*
 * Holds one event as a Realm database row that Gson can also fill straight from JSON, with two
 * static converters that copy every field between it and the network model
 * ApiEvent.Response.Event. Going to the database, constructEventRealm builds an unmanaged copy
 * that the caller then stores in a Realm. Going back, constructEventFromRealm reads through the
 * getters into a plain Event. Category tags are the one field that changes shape, moving between
 * RealmString lists and the Event's own tag type through RealmString helpers. The title, dates and
 * time zone are also exposed through EventsBaseModel.
 */
package com.dormevel.app.model.events;

import com.dormevel.app.model.common.RealmString;
import com.dormevel.app.network.apicommunication.model.ApiEvent;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

/**
 * Realm needs the public no-arg constructor and these private fields behind accessors, because a
 * managed instance reads and writes through Realm's generated proxy. Code outside this class must
 * therefore use the getters and setters rather than the fields, or it would see stale defaults on
 * a managed object.
 */
public class EventRealm extends RealmObject implements EventsBaseModel {

    @Expose
    @SerializedName("federatedId")
    @PrimaryKey
    @Required
    private String federatedId;
    @Expose
    @SerializedName("aarpLocalUrl")
    private String aarpLocalUrl;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("postalCode")
    private String postalCode;
    /**
     * Boxed so a missing capacity stays null and is not confused with a capacity of 0, unlike the
     * primitive long and double fields.
     */
    @Expose
    @SerializedName("capacity")
    private Integer capacity;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("cost")
    private String cost;
    @Expose
    @SerializedName("country")
    private String country;
    @Expose
    @SerializedName("currency")
    private String currency;
    /**
     * List of RealmString wrappers, because this list type cannot hold plain String values here;
     * the converters translate it to and from the Event's tag list.
     */
    @Expose
    @SerializedName("categoryTags")
    private RealmList<RealmString> categoryTags;
    @Expose
    @SerializedName("countryCode")
    private String countryCode;
    @Expose
    @SerializedName("eventCode")
    private String eventCode;
    @Expose
    @SerializedName("eventDescription")
    private String eventDescription;
    /**
     * Primitive, so JSON without this key leaves it at 0, and a stored 0 cannot be told apart from
     * a missing date; the same holds for eventStartDate, lastModifiedDate and modifiedOn.
     */
    @Expose
    @SerializedName("eventEndDate")
    private long eventEndDate;
    /**
     * Kept as text, unlike the long start and end dates, so nothing here parses or compares it.
     */
    @Expose
    @SerializedName("eventLaunchDate")
    private String eventLaunchDate;
    @Expose
    @SerializedName("eventStartDate")
    private long eventStartDate;
    @Expose
    @SerializedName("eventTitle")
    private String eventTitle;
    @Expose
    @SerializedName("eventUrl")
    private String eventUrl;
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    @Expose
    @SerializedName("lastModifiedDate")
    private long lastModifiedDate;
    /**
     * Latitude and longitude default to 0.0 when the JSON lacks them, which is also a valid
     * coordinate.
     */
    @Expose
    @SerializedName("latitude")
    private double latitude;
    @Expose
    @SerializedName("location")
    private String location;
    @Expose
    @SerializedName("longitude")
    private double longitude;
    @Expose
    @SerializedName("modifiedOn")
    private long modifiedOn;
    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @Expose
    @SerializedName("plannerCompany")
    private String plannerCompany;
    @Expose
    @SerializedName("plannerEmailAddress")
    private String plannerEmailAddress;
    @Expose
    @SerializedName("plannerFirstName")
    private String plannerFirstName;
    @Expose
    @SerializedName("plannerLastName")
    private String plannerLastName;
    @Expose
    @SerializedName("plannerPrefix")
    private String plannerPrefix;
    @Expose
    @SerializedName("plannerTitle")
    private String plannerTitle;
    @Expose
    @SerializedName("planningStatus")
    private String planningStatus;
    @Expose
    @SerializedName("repeatId")
    private String repeatId;
    /**
     * Stored as raw text exactly as received; nothing in this class parses it as JSON.
     */
    @Expose
    @SerializedName("repeatJsonArray")
    private String repeatJsonArray;
    /**
     * The JSON key is snake_case while the field is camelCase, so renaming either side means
     * changing this annotation.
     */
    @Expose
    @SerializedName("rsvp_by_date")
    private String rsvpByDate;
    @Expose
    @SerializedName("sourceId")
    private String sourceId;
    @Expose
    @SerializedName("sourceName")
    private String sourceName;
    @Expose
    @SerializedName("stateCode")
    private String stateCode;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("streetAddress1")
    private String streetAddress1;
    @Expose
    @SerializedName("streetAddress2")
    private String streetAddress2;
    @Expose
    @SerializedName("streetAddress3")
    private String streetAddress3;
    @Expose
    @SerializedName("timezone")
    private String timezone;
    @Expose
    @SerializedName("eventStatus")
    private String eventStatus;
    @SerializedName("notifyPreference")
    private boolean notifyPreference;
    @SerializedName("category")
    private String category;
    @Expose
    private boolean reserved;
    @SerializedName("userStatus")
    private String userStatus;
    @Expose
    @SerializedName("publishToState")
    private String publishToState;
    @Expose
    @SerializedName("initiativeEventType")
    private String initiativeEventType;

    /**
     * Starting with an empty list means an object built here, or by Gson through this constructor
     * from JSON that omits categoryTags, returns an empty list instead of null from
     * getCategoryTags.
     */
    public EventRealm() {
        categoryTags = new RealmList<>();
    }

    /**
     * Copies all fields one by one into a new Event, so any field added to this class must be
     * added here and in constructEventRealm to survive a round trip. When eventRealm is managed,
     * each getter reads from the Realm, so the call must run on the thread that owns that Realm
     * and before it closes. A null argument throws NullPointerException at the first getter.
     */
    public static ApiEvent.Response.Event constructEventFromRealm(EventRealm eventRealm) {
        ApiEvent.Response.Event event = new ApiEvent.Response.Event();
        event.setFederatedId(eventRealm.getFederatedId());
        event.setAarpLocalUrl(eventRealm.getAarpLocalUrl());
        event.setState(eventRealm.getState());
        event.setPostalCode(eventRealm.getPostalCode());
        event.setCapacity(eventRealm.getCapacity());
        // The only conversion that changes the value's type: the RealmString list becomes the
        // Event's tag list through the shared helper.
        event.setCategoryTags(RealmString.convertStringFromRealm(eventRealm.getCategoryTags()));
        event.setCity(eventRealm.getCity());
        event.setCost(eventRealm.getCost());
        event.setCountry(eventRealm.getCountry());
        event.setCurrency(eventRealm.getCurrency());
        event.setCountryCode(eventRealm.getCountryCode());
        event.setEventCode(eventRealm.getEventCode());
        event.setEventDescription(eventRealm.getEventDescription());
        event.setEventEndDate(eventRealm.getEventEndDate());
        event.setEventLaunchDate(eventRealm.getEventLaunchDate());
        event.setEventStartDate(eventRealm.getEventStartDate());
        event.setEventTitle(eventRealm.getEventTitle());
        event.setEventUrl(eventRealm.getEventUrl());
        event.setImageUrl(eventRealm.getImageUrl());
        event.setLastModifiedDate(eventRealm.getLastModifiedDate());
        event.setLatitude(eventRealm.getLatitude());
        event.setLocation(eventRealm.getLocation());
        event.setLongitude(eventRealm.getLongitude());
        event.setModifiedOn(eventRealm.getModifiedOn());
        event.setPhoneNumber(eventRealm.getPhoneNumber());
        event.setPlannerCompany(eventRealm.getPlannerCompany());
        event.setPlannerEmailAddress(eventRealm.getPlannerEmailAddress());
        event.setPlannerFirstName(eventRealm.getPlannerFirstName());
        event.setPlannerLastName(eventRealm.getPlannerLastName());
        event.setPlannerPrefix(eventRealm.getPlannerPrefix());
        event.setPlannerTitle(eventRealm.getPlannerTitle());
        event.setPlanningStatus(eventRealm.getPlanningStatus());
        event.setRepeatId(eventRealm.getRepeatId());
        event.setRepeatJsonArray(eventRealm.getRepeatJsonArray());
        event.setRsvpByDate(eventRealm.getRsvpByDate());
        event.setSourceId(eventRealm.getSourceId());
        event.setSourceName(eventRealm.getSourceName());
        event.setStateCode(eventRealm.getStateCode());
        event.setStatus(eventRealm.getStatus());
        event.setStreetAddress1(eventRealm.getStreetAddress1());
        event.setStreetAddress2(eventRealm.getStreetAddress2());
        event.setStreetAddress3(eventRealm.getStreetAddress3());
        event.setTimezone(eventRealm.getTimezone());
        event.setEventStatus(eventRealm.getEventStatus());
        event.setNotifyPreference(eventRealm.isNotifyPreference());
        event.setCategory(eventRealm.getCategory());
        // The Event setter name differs from this class's isReserved/setReserved pair, so a search
        // by one name will not find the other.
        event.setIsReserved(eventRealm.isReserved());
        event.setUserStatus(eventRealm.getUserStatus());
        event.setPublishToState(eventRealm.getPublishToState());
        event.setInitiativeEventType(eventRealm.getInitiativeEventType());
        return event;
    }

    /**
     * Mirrors constructEventFromRealm field for field. The result is a new unmanaged object, so
     * nothing is written to the database until the caller copies it into a Realm inside a write
     * transaction.
     */
    public static EventRealm constructEventRealm(ApiEvent.Response.Event event) {
        EventRealm eventRealm = new EventRealm();
        // Carries over the primary key, so copying the result with copyToRealmOrUpdate overwrites
        // any stored event with the same federatedId.
        eventRealm.setFederatedId(event.getFederatedId());
        eventRealm.setAarpLocalUrl(event.getAarpLocalUrl());
        eventRealm.setState(event.getState());
        eventRealm.setPostalCode(event.getPostalCode());
        eventRealm.setCapacity(event.getCapacity());
        // Replaces the empty list the constructor created with a list converted from the API tags
        // through the shared RealmString helper.
        eventRealm.setCategoryTags(RealmString.convertStringToRealm(event.getCategoryTags()));
        eventRealm.setCity(event.getCity());
        eventRealm.setCost(event.getCost());
        eventRealm.setCountry(event.getCountry());
        eventRealm.setCurrency(event.getCurrency());
        eventRealm.setCountryCode(event.getCountryCode());
        eventRealm.setEventCode(event.getEventCode());
        eventRealm.setEventDescription(event.getEventDescription());
        eventRealm.setEventEndDate(event.getEventEndDate());
        eventRealm.setEventLaunchDate(event.getEventLaunchDate());
        eventRealm.setEventStartDate(event.getEventStartDate());
        eventRealm.setEventTitle(event.getEventTitle());
        eventRealm.setEventUrl(event.getEventUrl());
        eventRealm.setImageUrl(event.getImageUrl());
        eventRealm.setLastModifiedDate(event.getLastModifiedDate());
        eventRealm.setLatitude(event.getLatitude());
        eventRealm.setLocation(event.getLocation());
        eventRealm.setLongitude(event.getLongitude());
        eventRealm.setModifiedOn(event.getModifiedOn());
        eventRealm.setPhoneNumber(event.getPhoneNumber());
        eventRealm.setPlannerCompany(event.getPlannerCompany());
        eventRealm.setPlannerEmailAddress(event.getPlannerEmailAddress());
        eventRealm.setPlannerFirstName(event.getPlannerFirstName());
        eventRealm.setPlannerLastName(event.getPlannerLastName());
        eventRealm.setPlannerPrefix(event.getPlannerPrefix());
        eventRealm.setPlannerTitle(event.getPlannerTitle());
        eventRealm.setPlanningStatus(event.getPlanningStatus());
        eventRealm.setRepeatId(event.getRepeatId());
        eventRealm.setRepeatJsonArray(event.getRepeatJsonArray());
        eventRealm.setRsvpByDate(event.getRsvpByDate());
        eventRealm.setSourceId(event.getSourceId());
        eventRealm.setSourceName(event.getSourceName());
        eventRealm.setStateCode(event.getStateCode());
        eventRealm.setStatus(event.getStatus());
        eventRealm.setStreetAddress1(event.getStreetAddress1());
        eventRealm.setStreetAddress2(event.getStreetAddress2());
        eventRealm.setStreetAddress3(event.getStreetAddress3());
        eventRealm.setTimezone(event.getTimezone());
        eventRealm.setEventStatus(event.getEventStatus());
        eventRealm.setNotifyPreference(event.isNotifyPreference());
        eventRealm.setCategory(event.getCategory());
        eventRealm.setReserved(event.isReserved());
        eventRealm.setUserStatus(event.getUserStatus());
        eventRealm.setPublishToState(event.getPublishToState());
        eventRealm.setInitiativeEventType(event.getInitiativeEventType());

        // Unmanaged, so its fields can be set and read freely on any thread until it is copied
        // into a Realm.
        return eventRealm;
    }

    public String getAarpLocalUrl() {
        return aarpLocalUrl;
    }

    public Integer getCapacity() {
        return capacity;
    }

    public String getCategory() {
        return category;
    }

    /**
     * On a managed object this is the live Realm list, so changing it needs an open write
     * transaction and the change is stored at once.
     */
    public RealmList<RealmString> getCategoryTags() {
        return categoryTags;
    }

    public String getCity() {
        return city;
    }

    public String getCost() {
        return cost;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCurrency() {
        return currency;
    }

    public String getEventCode() {
        return eventCode;
    }

    public String getEventDescription() {
        return eventDescription;
    }

    /**
     * Together with getEventStartDate and getEventTitle, implements EventsBaseModel so code
     * written against that interface can read these values without knowing this class.
     */
    @Override
    public long getEventEndDate() {
        return eventEndDate;
    }

    public String getEventLaunchDate() {
        return eventLaunchDate;
    }

    @Override
    public long getEventStartDate() {
        return eventStartDate;
    }

    public String getEventStatus() {
        return eventStatus;
    }

    /**
     * Returns the same timezone field as getTimezone; the interface method name differs from the
     * field's own getter.
     */
    @Override
    public String getEventTimeZone() {
        return timezone;
    }

    @Override
    public String getEventTitle() {
        return eventTitle;
    }

    public String getEventUrl() {
        return eventUrl;
    }

    public String getFederatedId() {
        return federatedId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInitiativeEventType() {
        return initiativeEventType;
    }

    public long getLastModifiedDate() {
        return lastModifiedDate;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLocation() {
        return location;
    }

    public double getLongitude() {
        return longitude;
    }

    public long getModifiedOn() {
        return modifiedOn;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPlannerCompany() {
        return plannerCompany;
    }

    public String getPlannerEmailAddress() {
        return plannerEmailAddress;
    }

    public String getPlannerFirstName() {
        return plannerFirstName;
    }

    public String getPlannerLastName() {
        return plannerLastName;
    }

    public String getPlannerPrefix() {
        return plannerPrefix;
    }

    public String getPlannerTitle() {
        return plannerTitle;
    }

    public String getPlanningStatus() {
        return planningStatus;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getPublishToState() {
        return publishToState;
    }

    public String getRepeatId() {
        return repeatId;
    }

    public String getRepeatJsonArray() {
        return repeatJsonArray;
    }

    public String getRsvpByDate() {
        return rsvpByDate;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getState() {
        return state;
    }

    public String getStateCode() {
        return stateCode;
    }

    public String getStatus() {
        return status;
    }

    public String getStreetAddress1() {
        return streetAddress1;
    }

    public String getStreetAddress2() {
        return streetAddress2;
    }

    public String getStreetAddress3() {
        return streetAddress3;
    }

    /**
     * Same value as getEventTimeZone; both read the timezone field.
     */
    public String getTimezone() {
        return timezone;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public boolean isNotifyPreference() {
        return notifyPreference;
    }

    public boolean isReserved() {
        return reserved;
    }

    /**
     * These setters only assign on an unmanaged object; on a managed one Realm requires them to
     * run inside a write transaction on the Realm's thread.
     */
    public void setAarpLocalUrl(String aarpLocalUrl) {
        this.aarpLocalUrl = aarpLocalUrl;
    }

    public void setCapacity(Integer capacity) {
        this.capacity = capacity;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * On an unmanaged object this keeps the given list reference itself, so later changes to that
     * list show through getCategoryTags.
     */
    public void setCategoryTags(RealmList<RealmString> categoryTags) {
        this.categoryTags = categoryTags;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public void setEventDescription(String eventDescription) {
        this.eventDescription = eventDescription;
    }

    public void setEventEndDate(long eventEndDate) {
        this.eventEndDate = eventEndDate;
    }

    public void setEventLaunchDate(String eventLaunchDate) {
        this.eventLaunchDate = eventLaunchDate;
    }

    public void setEventStartDate(long eventStartDate) {
        this.eventStartDate = eventStartDate;
    }

    public void setEventStatus(String eventStatus) {
        this.eventStatus = eventStatus;
    }

    public void setEventTitle(String eventTitle) {
        this.eventTitle = eventTitle;
    }

    public void setEventUrl(String eventUrl) {
        this.eventUrl = eventUrl;
    }

    public void setFederatedId(String federatedId) {
        this.federatedId = federatedId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInitiativeEventType(String initiativeEventType) {
        this.initiativeEventType = initiativeEventType;
    }

    public void setLastModifiedDate(long lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setModifiedOn(long modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public void setNotifyPreference(boolean notifyPreference) {
        this.notifyPreference = notifyPreference;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPlannerCompany(String plannerCompany) {
        this.plannerCompany = plannerCompany;
    }

    public void setPlannerEmailAddress(String plannerEmailAddress) {
        this.plannerEmailAddress = plannerEmailAddress;
    }

    public void setPlannerFirstName(String plannerFirstName) {
        this.plannerFirstName = plannerFirstName;
    }

    public void setPlannerLastName(String plannerLastName) {
        this.plannerLastName = plannerLastName;
    }

    public void setPlannerPrefix(String plannerPrefix) {
        this.plannerPrefix = plannerPrefix;
    }

    public void setPlannerTitle(String plannerTitle) {
        this.plannerTitle = plannerTitle;
    }

    public void setPlanningStatus(String planningStatus) {
        this.planningStatus = planningStatus;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setPublishToState(String publishToState) {
        this.publishToState = publishToState;
    }

    public void setRepeatId(String repeatId) {
        this.repeatId = repeatId;
    }

    public void setRepeatJsonArray(String repeatJsonArray) {
        this.repeatJsonArray = repeatJsonArray;
    }

    /**
     * Paired with isReserved; the Event model uses setIsReserved for the same value.
     */
    public void setReserved(boolean reserved) {
        this.reserved = reserved;
    }

    public void setRsvpByDate(String rsvpByDate) {
        this.rsvpByDate = rsvpByDate;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStreetAddress1(String streetAddress1) {
        this.streetAddress1 = streetAddress1;
    }

    public void setStreetAddress2(String streetAddress2) {
        this.streetAddress2 = streetAddress2;
    }

    public void setStreetAddress3(String streetAddress3) {
        this.streetAddress3 = streetAddress3;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }
}
