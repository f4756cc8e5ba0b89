/*
 * Wraps the events that Gson reads from a JSON "events" array of ApiEvent.Response.Event items.
 */
package com.dormevel.app.model.events;

import com.dormevel.app.network.apicommunication.model.ApiEvent;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EventsList implements Serializable {

    public EventsList() {
		
	}
    
    /**
     * Starts empty, so getEvents gives a list when the JSON lacks "events". An explicit null, or
     * setEvents(null), still leaves null.
     */
    @SerializedName("events") @Expose private List<ApiEvent.Response.Event> events = new ArrayList<ApiEvent.Response.Event>();

    public List<ApiEvent.Response.Event> getEvents()
    {
        return this.events;
    }

    public void setEvents(List<ApiEvent.Response.Event> events)
    {
        this.events = events;
    }
    
}
