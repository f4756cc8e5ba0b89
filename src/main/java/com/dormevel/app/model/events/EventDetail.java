/*
 * Holds everything shown about one event: text fields, image, location, show timings, category
 * tags and type, plus eventId, isSaved and isReserved. Gson fills annotated fields from the keys
 * in @SerializedName. Under default Gson, fields without that annotation map by their Java names.
 * Getters return the stored references themselves, so changes to a returned list or Location
 * change this event.
 */
package com.dormevel.app.model.events;

import com.dormevel.app.model.deals.offers.Location;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class EventDetail implements Serializable {
	@SerializedName("address")			private String 		 address;
	@SerializedName("buyTicketUrl")		private String 		 buyTicketUrl;
	@SerializedName("categoryIcon")		private String 		 categoryIcon;
	@SerializedName("categoryName")		private String 		 categoryName;
	@SerializedName("date")				private String 		 date;
	@SerializedName("detail")			private String 		 detail;
	@SerializedName("eventTitle")		private String 		 eventTitle;
	@SerializedName("image")			private String 		 image;
	/**
	 * Starts as an empty Location, so getLocation is non-null for objects built in code or JSON
	 * without "location". An explicit JSON null, or setLocation(null), replaces it with null.
	 */
	@SerializedName("location")			private Location	 location = new Location();
	@SerializedName("merchantName")		private String 		 merchantName;
	@SerializedName("merchantUrl")		private String 		 merchantUrl;
	@SerializedName("sourceName")		private String 		 sourceName;
	@SerializedName("time")				private String 		 time;
	/**
	 * The key must match the JSON exactly as written. Renaming the field alone keeps parsing
	 * intact, because the annotation fixes the key.
	 */
	@SerializedName("showTimimgs")		private ArrayList<ShowTimings> showTimimgs;
	@Expose @SerializedName("categoryTags")	private ArrayList<String> 	categoryTags;
	/**
	 * Primitive int, so a missing key leaves 0.
	 */
	@SerializedName("eventType")		private int		eventType;
	private String 		 eventId;
	@SerializedName("federatedId")		private String 		 federatedId;
	/**
	 * Both flags default to false. Default Gson would read them from "isSaved" and "isReserved".
	 */
	private boolean 	 isSaved;
	private boolean 	 isReserved;

	//getters
	public String getAddress() { return address; }
	public String getBuyTicketUrl() { return buyTicketUrl; }
	public String getCategoryIcon() { return categoryIcon; }
	public String getCategoryName() { return categoryName; }
	public String getDate() { return date; }
	public String getDetail() { return detail; }
	public String getEventTitle() { return eventTitle; }
	public String getImage() { return image; }
	public Location getLocation() { return location; }
	public String getMerchantName() { return merchantName; }
	public String getMerchantUrl() { return merchantUrl; }
	public String getSourceName() { return sourceName; }
	public String getTime() { return time; }
	/**
	 * Returns the live list, or null when the JSON had no "showTimimgs" key, since this field has
	 * no initializer.
	 */
	public ArrayList<ShowTimings> getShowTimimgs() { return showTimimgs; }
	public String getEventId() { return eventId; }
	public boolean isSaved() { return isSaved; }
	public boolean isReserved() { return isReserved; }
	public String getFederatedId() { return federatedId; }
	/**
	 * Returns the live list, or null when the JSON lacked "categoryTags".
	 */
	public ArrayList<String> getCategoryTags() {
		return categoryTags;
	}
	public int getEventType() {
		return eventType;
	}

	//setters


	public void setAddress(String address) {
		this.address = address;
	}

	public void setBuyTicketUrl(String buyTicketUrl) {
		this.buyTicketUrl = buyTicketUrl;
	}

	public void setCategoryIcon(String categoryIcon) {
		this.categoryIcon = categoryIcon;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public void setEventId(String eventId) {
		this.eventId = eventId;
	}

	public void setEventTitle(String eventTitle) {
		this.eventTitle = eventTitle;
	}

	public void setImage(String image) {
		this.image = image;
	}

	/**
	 * Accepts null, which drops the default empty Location and makes getLocation return null.
	 */
	public void setLocation(Location location) {
		this.location = location;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public void setMerchantUrl(String merchantUrl) {
		this.merchantUrl = merchantUrl;
	}

	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setShowTimimgs(ArrayList<ShowTimings> showTimimgs) {
		this.showTimimgs = showTimimgs;
	}

	/**
	 * Named with the Is prefix, unlike the isReserved getter, so callers must use this exact name.
	 */
	public void setIsReserved(boolean isReserved) {
		this.isReserved = isReserved;
	}

	public void setIsSaved(boolean isSaved) {
		this.isSaved = isSaved;
	}

	public void setFederatedId(String federatedId) {
		this.federatedId = federatedId;
	}

	public void setCategoryTags(ArrayList<String> categoryTags) {
		this.categoryTags = categoryTags;
	}

	/**
	 * Stores any int as given; no range is checked here.
	 */
	public void setEventType(int eventType) {
		this.eventType = eventType;
	}
}
