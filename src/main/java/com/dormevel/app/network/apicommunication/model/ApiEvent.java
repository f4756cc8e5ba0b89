/*
 * Gson-mapped model of an events feed. Response carries the parsed "events" list and inherits the
 * "error" field, and its list grows as further lists are passed to appendEvents. Each Event holds
 * the raw JSON fields plus values set on the client side (eventDate, isReserved, headerId,
 * merchant fields), and derives answers from them: the check-in window, past or upcoming status,
 * virtual or nationwide flags, a lowercase search string, a category title looked up in the
 * ApiFeedList singleton's category map, and saved status through UserUtility. Events sort by start
 * time through compareTo. MockResponse reads the same "events" key into EventDetail objects
 * instead.
 */
package com.dormevel.app.network.apicommunication.model;

import android.text.TextUtils;

import com.dormevel.app.model.ApiFeedList;
import com.dormevel.app.model.events.EventDetail;
import com.dormevel.app.model.events.EventsBaseModel;
import com.dormevel.app.model.utility.UserUtility;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Serves only as a namespace for the nested Response and MockResponse types and declares no state
 * of its own.
 */
public class ApiEvent implements Serializable{


    /**
     * Extends ApiCommonError, so one payload can carry both an "error" message and an "events"
     * array. The list starts empty, so getEvents returns a list rather than null when the JSON has
     * no "events" key; an explicit "events": null still leaves it null.
     */
    public static class Response extends ApiCommonError implements Serializable {

        @SerializedName("events")
        private List<Event> events = new ArrayList<Event>();

        /**
         * Returns the backing list itself, so callers that sort or filter it in place change this
         * response's contents.
         */
        public List<Event> getEvents() {
            return events;
        }

        /**
         * Adds the given events after the existing ones, in their given order, without removing
         * duplicates; a null argument makes addAll throw NullPointerException.
         */
        public void appendEvents(List<Event> events) {
        this.events.addAll(events);
        }

        public static class Event implements Comparable<Event>, EventsBaseModel, Cloneable {


            @Expose
            @SerializedName("aarpLocalUrl")
            private String aarpLocalUrl;

            @SerializedName("buyTicketUrl")
            private String buyTicketUrl;

            @Expose
            @SerializedName("capacity")
            private Integer capacity;

            @Expose
            @SerializedName("city")
            private String city;

            @SerializedName("cost")
            private String cost;

            @Expose
            @SerializedName("country")
            private String country;

            @Expose
            @SerializedName("countryCode")
            private String countryCode;

            @Expose
            @SerializedName("currency")
            private String currency;

            @Expose
            @SerializedName("eventTitle")
            private String eventTitle;

            @Expose
            @SerializedName("eventDescription")
            private String eventDescription;

            @Expose
            @SerializedName("eventLaunchDate")
            private String eventLaunchDate;

            @Expose
            @SerializedName("eventCode")
            private String eventCode;

            /**
             * Epoch milliseconds, compared directly with System.currentTimeMillis by canCheckIn,
             * isPastEvent and isPriorTo; canCheckIn reads 0 as no start time.
             */
            @Expose
            @SerializedName("eventStartDate")
            private long eventStartDate;

            /**
             * Epoch milliseconds; 0 means no end time, in which case isPastEvent falls back to the
             * start and isPriorTo treats the event as not yet over.
             */
            @Expose
            @SerializedName("eventEndDate")
            private long eventEndDate;

            @Expose
            @SerializedName("eventUrl")
            private String eventUrl;

            @Expose
            @SerializedName("federatedId")
            private String federatedId;

            @Expose
            @SerializedName("latitude")
            private Double latitude;

            @Expose
            @SerializedName("longitude")
            private Double longitude;

            @Expose
            @SerializedName("location")
            private String location;

            @Expose
            @SerializedName("memberOnlyEvent")
            private boolean memberOnlyEvent;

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

            @SerializedName("eventStatus")
            private String eventStatus;

            @Expose
            @SerializedName("timezone")
            private String timezone;

            @Expose
            @SerializedName("postalCode")
            private String postalCode;

            @Expose
            @SerializedName("modifiedOn")
            private long modifiedOn;

            @Expose
            @SerializedName("phoneNumber")
            private String phoneNumber;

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
            @SerializedName("plannerCompany")
            private String plannerCompany;

            @Expose
            @SerializedName("planningStatus")
            private String planningStatus;

            @Expose
            @SerializedName("repeatId")
            private String repeatId;

            @Expose
            @SerializedName("repeatJsonArray")
            private String repeatJsonArray;

            @Expose
            @SerializedName("sourceId")
            private String sourceId;

            @Expose
            @SerializedName("sourceName")
            private String sourceName;

            @Expose
            @SerializedName("state")
            private String state;

            @Expose
            @SerializedName("stateCode")
            private String stateCode;

            @Expose
            @SerializedName("department")
            private String department;

            /**
             * Starts empty so a missing key still gives a list. The first tag is the primary one
             * used for the category map lookups, and the whole list's toString, such as "[music,
             * dance]", becomes part of the search text.
             */
            @Expose
            @SerializedName("categoryTags")
            private ArrayList<String> categoryTags = new ArrayList<>();

            private String clickTrackingId;

            @SerializedName("category")
            private String category;

            @SerializedName("categoryIcon")
            private String categoryIcon;

            @SerializedName("categoryName")
            private String categoryName;

            private String merchantName;

            private String merchantUrl;

            /**
             * Stays 0 when the key is absent, just as the boolean flags stay false.
             */
            @SerializedName("eventType")
            private int eventType;

            @SerializedName("image")
            private String image;

            @SerializedName("initiativeEventType")
            private String initiativeEventType;

            @Expose
            @SerializedName("imageUrl")
            private String imageUrl;

            @Expose
            @SerializedName("rsvp_by_date")
            private String rsvpByDate;

            @Expose
            @SerializedName("lastModifiedDate")
            private long lastModifiedDate;

            @SerializedName("notifyPreference")
            private boolean notifyPreference;

            @SerializedName("publishToState")
            private String publishToState;

            @SerializedName("userStatus")
            private String userStatus;

            private String headerId;

            @Expose
            @SerializedName("registrationRequired")
            private boolean registrationRequired;

            private boolean isReserved;

            private Date eventDate;

            /**
             * Lazy cache filled by the first asSearchableString call; no setter clears it, so text
             * changed after that call does not appear in the cached string.
             */
            private String mSearchableString;

            /**
             * Fifteen minutes in milliseconds (15 * 60 * 1000 = 900000): how long before the start
             * canCheckIn opens.
             */
            private long fifteenMinutes = 15 * 60 * 1000;

            /**
             * Joins title, description, merchant name, location, planner company and the tag list
             * with single spaces, lowercases the result and builds it only once. Example: title
             * "Yoga Hour", location "Park", tags [health] and every other field null give "yoga
             * hour park [health]". A null categoryTags set through setCategoryTags makes the
             * toString call throw NullPointerException.
             */
            public String asSearchableString() {
                if (mSearchableString == null) {
                    List<String> allValues = new ArrayList<>(Arrays.asList(eventTitle, eventDescription, merchantName, location, plannerCompany,
                            categoryTags.toString()));
                    // Drops every null entry; otherwise TextUtils.join would write each one as the
                    // text "null".
                    allValues.removeAll(Collections.singleton(null));
                    mSearchableString = TextUtils.join(" ", allValues).toLowerCase();
                }
                return mSearchableString;
            }

            /**
             * True only when both times are set and the current time lies strictly between the
             * start minus fifteen minutes and the end. Example: start 10:00 and end 11:00 open
             * check-in just after 9:45 and close it at 11:00. An event with no end time can never
             * be checked in. The boxed Boolean returned is never null.
             */
            public Boolean canCheckIn(){
                return  getEventEndDate() != 0 &&
                        getEventStartDate() != 0 &&
                        System.currentTimeMillis() < getEventEndDate() &&
                        System.currentTimeMillis() > (getEventStartDate() - fifteenMinutes);
            }

            public String getRepeatJsonArray() {
                return repeatJsonArray;
            }

            public String getStateCode() {
                return stateCode;
            }

            public Event() {

            }


            public String getCity() {
                return city;
            }

            /**
             * Never returns null, unlike getLocation or getCity; a missing description reads as an
             * empty string.
             */
            public String getEventDescription() {
                return eventDescription != null ? eventDescription : "";
            }

            public String getLocation() {
                return location;
            }

            public String getEventUrl() {
                return eventUrl;
            }

            public long getModifiedOn() {
                return modifiedOn;
            }

            public long getLastModifiedDate() {
                return lastModifiedDate;
            }

            /**
             * Object.clone copies field by field, so the copy shares the categoryTags list,
             * eventDate and the cached search string with the original, and adding a tag to one
             * changes the other. Because Event implements Cloneable, Object.clone does not throw
             * here; the catch branch would print a message and return this same instance.
             */
            @Override
            public Object clone() {
                try {
                    return super.clone();
                } catch (CloneNotSupportedException e) {
                    System.out.println("Cloning not allowed.");
                    return this;
                }
            }

            public String getStatus() {
                return status;
            }

            public String getCountryCode() {
                return countryCode;
            }

            public String getEventStatus() {
                return eventStatus;
            }

            public String getImageUrl() {
                return imageUrl;
            }


            public String getPhoneNumber() {
                return phoneNumber;
            }

            public String getPostalCode() {
                // A missing postal code reads as an empty string rather than null.
                return postalCode != null ? postalCode : "";
            }

            public String getState() {
                return state;
            }

            @Override
            public String getEventTimeZone() {
                return timezone;
            }

            public int getEventType() {
                return eventType;
            }

            public String getCategoryIcon() {
                return categoryIcon;
            }

            public String getCategory() {
                return category != null ? category : "";
            }

            /**
             * A non-empty categoryName, from JSON or setCategoryName, wins. Otherwise the name
             * comes from the ApiFeedList category map under "title" plus the first tag, so tags
             * [health] look up "titlehealth"; no tags or no matching entry gives "". The looked-up
             * value is not stored, so the map is consulted on every call.
             */
            public String getCategoryName() {
                if (categoryName == null || categoryName.length() == 0) {
                    HashMap eventsCategoryMap = ApiFeedList.getInstance().getEventsCategoryMap();
                    String outputString;
                    if (categoryTags.isEmpty()) {
                        outputString = "";
                    } else {
                        // The cast expects String values in the raw map; a value of another type
                        // throws ClassCastException.
                        outputString = (String) eventsCategoryMap.get("title" + this.categoryTags.get(0));
                        outputString = outputString != null ? outputString : "";
                    }
                    return outputString;
                }
                return this.categoryName;
            }

            @Override
            public String getEventTitle() {
                return eventTitle != null ? eventTitle : "";
            }

            /**
             * Runs the same map lookup as getCategoryName, but ignores categoryName and skips an
             * empty first tag. A tag with no entry in the map returns null here, while no tags or
             * an empty first tag returns "".
             */
            public String getPrimaryCategoryFromTags() {
                HashMap eventsCategoryMap = ApiFeedList.getInstance().getEventsCategoryMap();
                if (CollectionUtils.isNotEmpty(getCategoryTags())) {
                    String primaryTag = getCategoryTags().get(0);
                    if (StringUtils.isNotEmpty(primaryTag)) {
                        return (String) eventsCategoryMap.get("title" + primaryTag);
                    }
                }
                return "";
            }

            public Double getLatitude() {
                return latitude;
            }

            public Double getLongitude() {
                return longitude;
            }

            @Override
            public long getEventStartDate() {
                return eventStartDate;
            }

            /**
             * Compares the current time with the end time, or with the start when no end is set.
             * Example: end 0, start 5000 and current time 6000 give true. With both times at 0,
             * any current time is later, so an event without dates counts as past.
             */
            public boolean isPastEvent() {
                long startOrEndTime;

                if (getEventEndDate() == 0) {
                    startOrEndTime = getEventStartDate();
                } else {
                    startOrEndTime = getEventEndDate();
                }
                return System.currentTimeMillis() > startOrEndTime;
            }
            /**
             * True when the event is not over yet (no end time, or an end after now) and it starts
             * before the given epoch-millisecond bound. Example: with a bound at the end of today,
             * an ongoing event that began yesterday and ends next week passes, while one that
             * ended an hour ago does not.
             */
            public boolean isPriorTo(long date) {
              return (getEventEndDate() == 0 || getEventEndDate() > System.currentTimeMillis()) && getEventStartDate() < date;
            }


            @Override
            public long getEventEndDate() {
                // Both branches of the ternary give the stored value, so 0 still means no end time
                // and callers test for it.
                return eventEndDate != 0 ? eventEndDate : 0;
            }

            public String getEventLaunchDate() {
                return eventLaunchDate;
            }

            public String getCost() {
                return cost;
            }

            public String getCurrency() {
                return currency;
            }

            public String getAarpLocalUrl() {
                return aarpLocalUrl;
            }

            public String getBuyTicketUrl() {
                return buyTicketUrl;
            }

            public Integer getCapacity() { return capacity; }

            public String getCountry() {
                return country;
            }

            public String getEventCode() {
                return eventCode;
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

            public String getTimezone() {
                return timezone;
            }

            public String getFederatedId() {
                return federatedId;
            }

            public boolean isMemberOnlyEvent() {
                return memberOnlyEvent;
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

            public String getPlannerCompany() {
                return plannerCompany;
            }

            public String getPlanningStatus() {
                return planningStatus;
            }

            public String getRepeatId() {
                return repeatId;
            }

            public String getSourceId() {
                return sourceId;
            }

            public String getSourceName() {
                return sourceName;
            }

            public ArrayList<String> getCategoryTags() {
                return categoryTags;
            }


            /**
             * Case-insensitive match of sourceName against the literal "cvent"; a null source
             * gives false.
             */
            public boolean isAARPHostedEvent() {
                return sourceName != null && sourceName.equalsIgnoreCase("cvent");
            }

            public Date getEventDate() {
                return eventDate;
            }

            public void setEventDate(Date eventDate) {
                this.eventDate = eventDate;
            }



            public String getMerchantName() {
                return merchantName;
            }

            public String getImage() {
                return image;
            }


            public String getDepartment() {
                return department;
            }

            public String getMerchantUrl() {
                return merchantUrl;
            }

            public boolean isRegistrationRequired() {
                return registrationRequired;
            }

            public boolean isReserved() {
                return isReserved;
            }
            public String getInitiativeEventType() {
                return initiativeEventType;
            }

            /**
             * A null type gives false. Otherwise the result is true when the lowercased type
             * contains "virtual" anywhere, as in "Virtual Workshop", or when it equals "TTH"
             * exactly; that second check is case-sensitive, so "tth" gives false.
             */
            public boolean isVirtual() {
                if (initiativeEventType == null){
                    return false;
                }
                return initiativeEventType.toLowerCase().contains("virtual") || initiativeEventType.equals("TTH");
            }

            public String getUserStatus() {
                return userStatus;
            }

            public String getRsvpByDate() {
                return rsvpByDate;
            }

            /**
             * Asks UserUtility for a saved event with this federatedId on every call; the answer
             * is not cached in the event.
             */
            public boolean isSaved() {
                if (UserUtility.getSavedEventWithId(this.federatedId) != null) {
                    return true;
                }
                return false;
            }

            public String getPublishToState() {return publishToState;}

            public boolean isNotifyPreference() {
                return notifyPreference;
            }

            public boolean isNationwideEvent() {
                // Case-insensitive match against "all states"; null or the name of a single state
                // gives false.
                return publishToState != null && publishToState.equalsIgnoreCase("all states");
            }

            public String getHeaderId() {
                return headerId;
            }

            /**
             * Formats the start time in the device's default locale and time zone, not in the
             * event's timezone field, using the pattern "EEEE, MMMM dd", so day 5 prints as "05"
             * after the full weekday and month names. A new formatter is made on each call, so no
             * SimpleDateFormat, which is not thread-safe, is shared.
             */
            public String getDateString() {
                long eventStartTime = getEventStartDate();
                SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE, MMMM dd");
                return dateFormat.format(eventStartTime);
            }

            /**
             * Sorts by start time in ascending order, so Collections.sort puts the earliest first
             * and events with no start time (0) lead. Long.compare avoids the overflow a
             * subtraction could cause. Two distinct events with the same start compare as 0 while
             * equals is not overridden, so a sorted set keeps only one of them.
             */
            @Override
            public int compareTo(Event event) {
                return Long.compare(eventStartDate, event.getEventStartDate());
            }

            /**
             * A non-empty name set here makes getCategoryName skip the category map lookup.
             */
            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public void setIsReserved(boolean isReserved) {
                this.isReserved = isReserved;
            }


            public void setLatitude(Double latitude) {
                this.latitude = latitude;
            }

            public void setLongitude(Double longitude) {
                this.longitude = longitude;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setCountryCode(String countryCode) {
                this.countryCode = countryCode;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public void setEventCode(String eventCode) {
                this.eventCode = eventCode;
            }

            public void setEventDescription(String eventDescription) {
                this.eventDescription = eventDescription;
            }

            public void setEventEndDate(long eventEndDate) {
                // Pass 0 to mark no end time, which isPastEvent and isPriorTo then handle as an
                // open end.
                this.eventEndDate = eventEndDate;
            }

            public void setEventStartDate(long eventStartDate) {
                this.eventStartDate = eventStartDate;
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

            public void setMerchantUrl(String merchantUrl) {
                this.merchantUrl = merchantUrl;
            }

            public void setEventType(int eventType) {
                this.eventType = eventType;
            }

            public void setMemberOnlyEvent(boolean memberOnlyEvent) {
                this.memberOnlyEvent = memberOnlyEvent;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setStateCode(String stateCode) {
                this.stateCode = stateCode;
            }

            public void setMerchantName(String merchantName) {
                this.merchantName = merchantName;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setPostalCode(String postalCode) {
                this.postalCode = postalCode;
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

            public void setCapacity(Integer capacity) {
                this.capacity = capacity;
            }

            public void setEventLaunchDate(String eventLaunchDate) {
                this.eventLaunchDate = eventLaunchDate;
            }

            public void setSourceName(String sourceName) {
                this.sourceName = sourceName;
            }

            public void setSourceId(String sourceId) {
                this.sourceId = sourceId;
            }

            public void setCost(String cost) {
                this.cost = cost;
            }

            public void setAarpLocalUrl(String aarpLocalUrl) {
                this.aarpLocalUrl = aarpLocalUrl;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            public void setBuyTicketUrl(String buyTicketUrl) {
                this.buyTicketUrl = buyTicketUrl;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            /**
             * Stores the given list itself and does not rebuild the cached search string. A null
             * list makes asSearchableString, and getCategoryName when no categoryName is set,
             * throw NullPointerException.
             */
            public void setCategoryTags(ArrayList<String> categoryTags) {
                this.categoryTags = categoryTags;
            }

            public void setCategoryIcon(String categoryIcon) {
                this.categoryIcon = categoryIcon;
            }

            public void setEventStatus(String eventStatus) {
                this.eventStatus = eventStatus;
            }

            public void setInitiativeEventType(String initiativeEventType) {
                this.initiativeEventType = initiativeEventType;
            }
            public void setRegistrationRequired(boolean registrationRequired) {
                this.registrationRequired = registrationRequired;
            }

            public void setUserStatus(String userStatus) {
                this.userStatus = userStatus;
            }

            public void setRsvpByDate(String rsvpByDate) {
                this.rsvpByDate = rsvpByDate;
            }

            public void setLastModifiedDate(long lastModifiedDate) {
                this.lastModifiedDate = lastModifiedDate;
            }

            public void setRepeatId(String repeatId) {
                this.repeatId = repeatId;
            }

            public void setRepeatJsonArray(String repeatJsonArray) {
                this.repeatJsonArray = repeatJsonArray;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setModifiedOn(long modifiedOn) {
                this.modifiedOn = modifiedOn;
            }

            public void setTimezone(String timezone) {
                this.timezone = timezone;
            }

            public void setPhoneNumber(String phoneNumber) {
                this.phoneNumber = phoneNumber;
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

            public void setPlannerCompany(String plannerCompany) {
                this.plannerCompany = plannerCompany;
            }

            public void setPlanningStatus(String planningStatus) {
                this.planningStatus = planningStatus;
            }

            public void setPublishToState(String publishToState) {
                this.publishToState = publishToState;
            }
            public void setNotifyPreference(boolean notifyPreference) {
                this.notifyPreference = notifyPreference;
            }
            public void setHeaderId(String headerId) {
                this.headerId = headerId;
            }
        }
    }

    /**
     * Reads the same "events" key as Response, but into EventDetail objects, and also inherits the
     * "error" field; the list starts empty when the key is absent.
     */
    public static class MockResponse extends ApiCommonError implements Serializable {


        @Expose
        @SerializedName("events")
        private List<EventDetail> events = new ArrayList<EventDetail>();

        /**
         * Returns the backing list itself, not a copy.
         */
        public List<EventDetail> getEvents() {
            return events;
        }

    }
}
