/*
 * Stores a notified location as a Realm object keyed by its address. It is filled either by Gson
 * from a location notification reply or by copying an EventRealm. Public getters and setters
 * delegate to realmGet$/realmSet$ accessors that read and write the fields. getmOffer and
 * getmEvent resolve the linked OfferRealm or EventRealm by matching dbrOfferId against federatedId
 * in the Realm that RealmHelper supplies.
 */
package com.dormevel.app.model.deals;

import com.dormevel.app.helper.RealmHelper;
import com.dormevel.app.model.deals.offers.OfferRealm;
import com.dormevel.app.model.events.EventRealm;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.com_dormevel_app_model_deals_LocationNotifyResultsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

public class LocationNotifyResults extends RealmObject implements Serializable,
        com_dormevel_app_model_deals_LocationNotifyResultsRealmProxyInterface {

    /**
     * Required primary key: every stored result needs a non-null address, and no two stored
     * results can share one.
     */
    @Expose
    @SerializedName("address")
    @Required
    @PrimaryKey
    private String address;

    @Expose
    @SerializedName("address2")
    private String address2;

    @Expose
    @SerializedName("city")
    private String city;

    /**
     * Links this location to an offer or event; getmOffer and getmEvent match it against their
     * federatedId.
     */
    @Expose
    @SerializedName("dbrOfferId")
    private String dbrOfferId;

    @Expose
    @SerializedName("distance")
    private double distance;

    /**
     * Kept as text here, whereas SavedDealsLocationResponse parses fenceRadius as a number.
     */
    @Expose
    @SerializedName("fenceRadius")
    private String fenceRadius;

    @Expose
    @SerializedName("latitude")
    private double latitude;

    /**
     * Has no plain getter, and is set to null when built from an event.
     */
    @Expose
    @SerializedName("locationId")
    private String locationId;

    @Expose
    @SerializedName("locationName")
    private String locationName;

    /**
     * Always queries and ignores mOffer. It returns the first EventRealm whose federatedId equals
     * dbrOfferId, or null when the id is null or empty or nothing matches.
     */
    public EventRealm getmEvent() {
        if (StringUtils.isNotEmpty(realmGet$dbrOfferId())) {
            return RealmHelper.getInstance().getRealm().where(EventRealm.class).equalTo("federatedId", realmGet$dbrOfferId()).findFirst();
        }
        return null;
    }

    /**
     * Prefers the stored mOffer. Only when that is null and dbrOfferId is non-empty does it query
     * for the first matching OfferRealm. The query result is returned but not stored back, so the
     * next call queries again, and the method yields null when neither source gives an offer.
     */
    public OfferRealm getmOffer() {
        if (realmGet$mOffer() == null && StringUtils.isNotEmpty(realmGet$dbrOfferId())) {
            return RealmHelper.getInstance().getRealm().where(OfferRealm.class).equalTo("federatedId", realmGet$dbrOfferId()).findFirst();
        } else {
            return realmGet$mOffer();
        }
    }

    /**
     * Copies an event's location details so it can be handled like a notified location. The
     * event's federated id becomes dbrOfferId, so getmEvent finds the event again, while mOffer,
     * locationId and distance are cleared. The event's street address must be non-null before this
     * object is stored, because it becomes the required primary key.
     */
    public LocationNotifyResults(EventRealm eventRealm) {
        // Injects the Realm context first when this instance is a managed proxy, so that the
        // realmSet$ calls below run against it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$mOffer(null);
        this.realmSet$state(eventRealm.getState());
        this.realmSet$city(eventRealm.getCity());
        this.realmSet$latitude(eventRealm.getLatitude());
        this.realmSet$longitude(eventRealm.getLongitude());
        this.realmSet$phone(eventRealm.getPhoneNumber());
        this.realmSet$address(eventRealm.getStreetAddress1());
        this.realmSet$address2(eventRealm.getStreetAddress2());
        this.realmSet$postalCode(eventRealm.getPostalCode());
        this.realmSet$locationName(eventRealm.getLocation());
        this.realmSet$fenceRadius("1"); // dummy fence radius
        this.realmSet$dbrOfferId(eventRealm.getFederatedId());
        this.realmSet$locationId(null);
        this.realmSet$distance(0.0);
    }

    public String getAddress() {
        return realmGet$address();
    }

    public String getAddress2() {
        return realmGet$address2();
    }

    public String getCity() {
        return realmGet$city();
    }

    public String getDbrOfferId() {
        return realmGet$dbrOfferId();
    }

    public String getFenceRadius() {
        return realmGet$fenceRadius();
    }

    public double getLatitude() {
        return realmGet$latitude();
    }

    public String getLocationName() {
        return realmGet$locationName();
    }

    public double getLongitude() {
        return realmGet$longitude();
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public String getPostalCode() {
        return realmGet$postalCode();
    }

    public String getState() {
        return realmGet$state();
    }

    @Expose
    @SerializedName("longitude")
    private double longitude;

    @SerializedName("offer")
    private OfferRealm mOffer;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("postalCode")
    private String postalCode;

    @Expose
    @SerializedName("state")
    private String state;

    /**
     * These accessors read and write the fields directly; the public getters and setters go
     * through them so that a proxy subclass overriding them can supply Realm-stored values
     * instead.
     */
    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public String realmGet$address2() {
        return address2;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$dbrOfferId() {
        return dbrOfferId;
    }

    @Override
    public double realmGet$distance() {
        return distance;
    }

    @Override
    public String realmGet$fenceRadius() {
        return fenceRadius;
    }

    @Override
    public double realmGet$latitude() {
        return latitude;
    }

    @Override
    public String realmGet$locationId() {
        return locationId;
    }

    @Override
    public String realmGet$locationName() {
        return locationName;
    }

    @Override
    public double realmGet$longitude() {
        return longitude;
    }

    @Override
    public OfferRealm realmGet$mOffer() {
        return mOffer;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public String realmGet$postalCode() {
        return postalCode;
    }

    @Override
    public String realmGet$state() {
        return state;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$address2(String address2) {
        this.address2 = address2;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$dbrOfferId(String dbrOfferId) {
        this.dbrOfferId = dbrOfferId;
    }

    @Override
    public void realmSet$distance(double distance) {
        this.distance = distance;
    }

    @Override
    public void realmSet$fenceRadius(String fenceRadius) {
        this.fenceRadius = fenceRadius;
    }

    @Override
    public void realmSet$latitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$locationId(String locationId) {
        this.locationId = locationId;
    }

    @Override
    public void realmSet$locationName(String locationName) {
        this.locationName = locationName;
    }

    @Override
    public void realmSet$longitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public void realmSet$mOffer(OfferRealm offer) {
        this.mOffer = offer;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public void realmSet$postalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    @Override
    public void realmSet$state(String state) {
        this.state = state;
    }

    /**
     * Plain setters exist only for the address and display fields; dbrOfferId, distance,
     * locationId and mOffer change only through realmSet$ or the event constructor.
     */
    public void setAddress(String address) {
        this.realmSet$address(address);
    }

    public void setAddress2(String address2) {
        this.realmSet$address2(address2);
    }

    public void setCity(String city) {
        this.realmSet$city(city);
    }

    public void setFenceRadius(String fenceRadius) {
        this.realmSet$fenceRadius(fenceRadius);
    }

    public void setLatitude(double latitude) {
        this.realmSet$latitude(latitude);
    }

    public void setLocationName(String locationName) {
        this.realmSet$locationName(locationName);
    }

    public void setLongitude(double longitude) {
        this.realmSet$longitude(longitude);
    }

    public void setPhone(String phone) {
        this.realmSet$phone(phone);
    }

    public void setPostalCode(String postalCode) {
        this.realmSet$postalCode(postalCode);
    }

    public void setState(String state) {
        this.realmSet$state(state);
    }

    /**
     * No-arg constructor for Realm and Gson. Apart from context injection for a proxy, it leaves
     * every field at its default.
     */
    public LocationNotifyResults() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
