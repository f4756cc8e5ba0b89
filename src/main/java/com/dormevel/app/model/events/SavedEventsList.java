/*
 * Response listing saved events, with a status, a message, and the events under the "results" key.
 * Unlike the other event models, it does not implement Serializable.
 */
package com.dormevel.app.model.events;

import com.dormevel.app.network.apicommunication.model.ApiEvent;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SavedEventsList {
	@SerializedName("status") @Expose private String status;
	@SerializedName("message") @Expose private String message;
	/**
	 * Starts empty, so getResults gives a list when the response omits "results". An explicit JSON
	 * null still sets it to null.
	 */
	@SerializedName("results") @Expose private List<ApiEvent.Response.Event> results = new ArrayList<ApiEvent.Response.Event>();

	public String getStatus()
	{
		return this.status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public String getMessage()
	{
		return this.message;
	}

	public void setMessage(String message)
	{
		this.message = message;
	}

	public List<ApiEvent.Response.Event> getResults()
	{
		return this.results;
	}

	/**
	 * Replaces the list reference as given, including null.
	 */
	public void setResults(List<ApiEvent.Response.Event> results)
	{
		this.results = results;
	}
}
