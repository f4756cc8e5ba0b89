package io.realm;

import com.dormevel.app.model.deals.offers.OfferRealm;

public interface com_dormevel_app_model_deals_LocationNotifyResultsRealmProxyInterface {
    public String realmGet$address();
    public String realmGet$address2();
    public String realmGet$city();
    public String realmGet$dbrOfferId();
    public double realmGet$distance();
    public String realmGet$fenceRadius();
    public double realmGet$latitude();
    public String realmGet$locationId();
    public String realmGet$locationName();
    public double realmGet$longitude();
    public OfferRealm realmGet$mOffer();
    public String realmGet$phone();
    public String realmGet$postalCode();
    public String realmGet$state();
    public void realmSet$address(String address);
    public void realmSet$address2(String address2);
    public void realmSet$city(String city);
    public void realmSet$dbrOfferId(String dbrOfferId);
    public void realmSet$distance(double distance);
    public void realmSet$fenceRadius(String fenceRadius);
    public void realmSet$latitude(double latitude);
    public void realmSet$locationId(String locationId);
    public void realmSet$locationName(String locationName);
    public void realmSet$longitude(double longitude);
    public void realmSet$mOffer(OfferRealm offer);
    public void realmSet$phone(String phone);
    public void realmSet$postalCode(String postalCode);
    public void realmSet$state(String state);
}
