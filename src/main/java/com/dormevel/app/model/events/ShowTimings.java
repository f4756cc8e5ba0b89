/*
 * One showing of an event: start and end times as strings and the number of seats available,
 * parsed by Gson.
 */
package com.dormevel.app.model.events;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShowTimings implements Serializable {
	/**
	 * Primitive int, so a missing key reads as 0, which cannot be told apart from zero seats
	 * available.
	 */
	@SerializedName("numOfSeatsAvailable")		private int numOfSeatsAvailable;
	/**
	 * Kept as text; no time format is parsed or checked here.
	 */
	@SerializedName("startTime")		private String startTime;
	@SerializedName("endTime")		private String endTime;

	public int getNumOfSeatsAvailable() {return numOfSeatsAvailable;}
	public String getStartTime() {return startTime;}
	public String getEndTime() {return endTime;}

	public void setNumOfSeatsAvailable(int numOfSeatsAvailable) {
		this.numOfSeatsAvailable = numOfSeatsAvailable;}

	public void setStartTime(String startTime)
	{
		this.startTime = startTime;
	}

	public void setEndTime(String endTime)
	{
		this.endTime = endTime;
	}
}
