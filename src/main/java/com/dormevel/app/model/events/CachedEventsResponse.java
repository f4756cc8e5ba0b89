/*
 * Holds one cached week of events: the query metadata (geo, start and end dates, week number, zip)
 * plus the API response kept as JSON text. EventsCacheManager fills it through the setters,
 * serializes the whole record, and later parses it back. getEventsData then parses the inner text
 * a second time into an ApiEvent.Response.
 */
package com.dormevel.app.model.events;

import com.dormevel.app.network.apicommunication.model.ApiEvent;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CachedEventsResponse implements Serializable {

    @Expose @SerializedName("geo") private String geo;
    @Expose @SerializedName("start") private String startDate;
    @Expose @SerializedName("end") private String endDate;
    /**
     * Stores the response as nested JSON text, not as an object, so the outer record parses
     * without knowing the response type. Decode it with getEventsData.
     */
    @Expose @SerializedName("eventsJson") private String eventsJson;
    /**
     * Boxed Integer, so a missing "week" key leaves null.
     */
    @Expose @SerializedName("week") private Integer weekNumber;
    @Expose @SerializedName("zip") private String zip;

    public String getGeo() {
        return geo;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * Auto-unboxes weekNumber, so this throws NullPointerException when the parsed JSON had no
     * "week" key.
     */
    public int getWeekNumber() { return weekNumber; }

    public String getZip() { return zip; }

    public String getEventsJson() {
        return eventsJson;
    }

    /**
     * Builds a new Gson on each call, so every call parses the text again and returns a new
     * object. Gson throws JsonSyntaxException on malformed text.
     */
    public ApiEvent.Response getEventsData() {
        String rawValue;
        if ((rawValue = getEventsJson()) == null) {
            return null;
        }

        return new Gson().fromJson(rawValue, ApiEvent.Response.class);
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setWeekNumber(int weekNumber) {
        this.weekNumber = weekNumber;
    }

    public void setEventsJson(String eventsJson) {
        this.eventsJson = eventsJson;
    }

    public void setGeo(String geo) {
        this.geo = geo;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setZip(String zip) { this.zip = zip; }
}
