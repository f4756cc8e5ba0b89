/*
 * Carries one address entry of a profile as plain strings mapped to JSON keys by Gson: street
 * lines, city, state, zip, country, a type and a from/to date range. It extends RealmObject but
 * has no primary key, so Realm stores each copy as a separate row rather than matching and
 * updating an existing one. RequestProfileBody sends a list of these in its addresses field.
 */
package com.dormevel.app.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class ProfileAddress extends RealmObject implements Serializable {

    @Expose
    @SerializedName("seasonalAddressId")
    private String seasonalAddressId;

    @Expose
    @SerializedName("addressStat")
    private String addressStat;

    @Expose
    @SerializedName("addressLine1")
    private String addressLine1;

    @Expose
    @SerializedName("addressLine2")
    private String addressLine2;

    @Expose
    @SerializedName("city")
    private String city;

    /**
     * State and country are separate free strings with no format enforced here.
     */
    @Expose
    @SerializedName("state")
    private String state;

    @Expose
    @SerializedName("zip")
    private String zip;

    @Expose
    @SerializedName("country")
    private String country;

    /**
     * Held as a string rather than a boolean; whatever flag values the JSON uses are passed
     * through unchanged.
     */
    @Expose
    @SerializedName("continuousIndicator")
    private String continuousIndicator;

    /**
     * Stored as free text; nothing here restricts which types are allowed.
     */
    @Expose
    @SerializedName("type")
    private String type;

    /**
     * Both ends of the range are raw strings; nothing here parses them or checks that fromDate
     * comes before toDate.
     */
    @Expose
    @SerializedName("fromDate")
    private String fromDate;

    @Expose
    @SerializedName("toDate")
    private String toDate;

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getAddressStat() {
        return addressStat;
    }

    public String getCity() {
        return city;
    }

    public String getContinuousIndicator() {
        return continuousIndicator;
    }

    public String getCountry() {
        return country;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getSeasonalAddressId() {
        return seasonalAddressId;
    }

    public String getState() {
        return state;
    }

    public String getToDate() {
        return toDate;
    }

    public String getType() {
        return type;
    }

    public String getZip() {
        return zip;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setAddressStat(String addressStat) {
        this.addressStat = addressStat;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContinuousIndicator(String continuousIndicator) {
        this.continuousIndicator = continuousIndicator;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setSeasonalAddressId(String seasonalAddressId) {
        this.seasonalAddressId = seasonalAddressId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

}
