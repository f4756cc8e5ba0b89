/*
 * Holds one deal offer read from the offers feed, where each @Expose field takes its JSON key from
 * @SerializedName, plus a few client-side fields set after loading. Many string fields stand for
 * flags or lists, and the getters turn them into typed answers: comma-separated category tags
 * become lists, and "true" or "0" strings become booleans or ints. Locations are not stored on the
 * offer; getLocations fetches them from the ApiFeedList singleton by dbrOfferId on each call, and
 * the distance, range and search-visibility checks build on that list. Time fields are epoch
 * seconds, compared against the system clock at call time.
 */
package com.dormevel.app.model.deals.offers;

import android.annotation.SuppressLint;
import android.location.Criteria;
import android.text.TextUtils;

import com.dormevel.app.model.ApiFeedList;
import com.dormevel.app.model.search.LocationForFeed;
import com.dormevel.app.model.utility.UserUtility;
import com.dormevel.app.utility.LocationUtility;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;

@SuppressWarnings("FieldCanBeLocal")
public class Offer implements Serializable, Cloneable {

    public static final  String PROVIDER_CODE_PLACEHOLDER = "${providerCode}";
    /**
     * Miles per meter, used by getDistance; for example 1609 m × 0.0006213712 ≈ 1.00 mile.
     */
    private static final float  METERS_TO_MILES           = 0.0006213712F;
    /**
     * 60 × 60 × 24 × 90 = 7,776,000 seconds, small enough for int arithmetic before widening to
     * long; isOfferNew compares an offer's age in seconds against it.
     */
    static final long NEW_OFFER_WINDOW_SECONDS = 60 * 60 * 24 * 90;

    /**
     * Comma-separated category tags; getCategoryTags treats the first entry as the primary
     * category that subcategory prefixes are stripped against.
     */
    @Expose
    @SerializedName("category_list")
    private String categoryTags;

    /**
     * Comma-separated subcategory tags, which may carry a "<first category>-" prefix that
     * getCategoryTags removes and getSubcategoryTags keeps.
     */
    @Expose
    @SerializedName("subcategory_list")
    private String subcategoryTags;

    @Expose
    @SerializedName("offer_title")
    private String title;

    /**
     * Epoch seconds, compared in isOfferNew against the current time divided by 1000.
     */
    @Expose
    @SerializedName("created_on")
    private long createdOn;

    /**
     * Epoch seconds; 0 means no expiry in isExpired, while getDaysLeft uses the value as it
     * stands.
     */
    @Expose
    @SerializedName("expires_on")
    private long expiresOn;

    @Expose
    @SerializedName("starts_on")
    private long startsOn;

    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    @Expose
    @SerializedName("vertical_image_url")
    private String verticalImageUrl;

    @Expose
    @SerializedName("offer_short_description")
    private String shortDescription;

    @Expose
    @SerializedName("offer_description")
    private String offerDescription;

    @Expose
    @SerializedName("longDescription")
    private String longDescription;

    @Expose
    @SerializedName("publish")
    private boolean publish;

    @Expose
    @SerializedName("source_name")
    private String merchantName;

    @Expose
    @SerializedName("interstitial_desc")
    private String disclaimer;

    @Expose
    @SerializedName("merchant_phone")
    private String merchantPhone;

    @Expose
    @SerializedName("merchant_phone_label")
    private String merchantPhoneLabel;

    @Expose
    @SerializedName("dbr_offer_id")
    private String dbrOfferId;

    @Expose
    @SerializedName("dbr_offer_type")
    private String dbrOfferType;

    @Expose
    @SerializedName("parent_dbr_offer_id")
    private String parentDBROfferID;

    @Expose
    @SerializedName("geoloc_hide_tab")
    private boolean noLocations;

    @Expose
    @SerializedName("notifyPreference")
    private boolean notifyPreference;

    @Expose
    @SerializedName("restrictions")
    private String restrictions;

    @Expose
    @SerializedName("howto_redeem")
    private String howToRedeem;

    @Expose
    @SerializedName("offerUrl")
    private String offerUrl;

    @Expose
    @SerializedName("offer_type")
    private String offerType;

    @Expose
    @SerializedName("geoloc_experience_type")
    private String geolocExperienceType;

    @Expose
    @SerializedName("offer_timing")
    private String offerTiming;

    @Expose
    @SerializedName("analytics_offerid")
    private String analyticsOfferId;

    @Expose
    @SerializedName("analytics_brand")
    private String analyticsBrand;

    @Expose
    @SerializedName("advertisement_flag")
    private String advertisementFlag;

    @Expose
    @SerializedName("advertisement_sort_order")
    private String advertisementSortOrder;

    /**
     * Kept as a string; getIsFeatured rewrites an empty or null value to "0" and reports 1 for any
     * other value.
     */
    @Expose
    @SerializedName("featured_offer")
    private String isFeatured;

    @Expose
    @SerializedName("member_exclusive_flag")
    private boolean memberExclusiveFlag;

    /**
     * A null or non-positive value falls back to 30 in getDaysLeftControl; getLtmoDaysLeftControl
     * returns the raw value.
     */
    @Expose
    @SerializedName("lto_daysleft_start_control")
    private Integer ltmoDaysLeftControl;

    @Expose
    @SerializedName("ltos")
    private Offer[] ltmoList;

    @Expose
    @SerializedName("show_phone_number_above_cta")
    private boolean showPhoneNumberAboveCta;

    @Expose
    @SerializedName("howto_redeem_desc")
    private String redemptionInstructions;

    @Expose
    @SerializedName("howto_redeem_url")
    private String redemptionUrl;

    /**
     * Starts empty, but deserialization or setCtaList can replace it with null, which getCtaList
     * then swaps for a new empty list.
     */
    @Expose
    @SerializedName("cta")
    private ArrayList<CallToAction> ctaList = new ArrayList<>();

    @Expose
    @SerializedName("authentication_code_provider_url")
    private String authenticationCodeProviderURL;

    /**
     * Holds "true" or "false" as text; getMemberCardUsedToRedeem is true only for the exact string
     * "true", so null or "TRUE" read as false.
     */
    @Expose
    @SerializedName("is_redeemable_in_person")
    private String memberCardUsedToRedeem;

    @Expose
    @SerializedName("is_redeemable_only_in_person")
    private String isRedeemableOnlyInPerson;

    @Expose
    @SerializedName("asi_category")
    private String asiCategory;

    @Expose
    @SerializedName("line_of_business")
    private String lineOfBusiness;

    /**
     * Read by isInStateBlacklist, which compares each entry with equals, and by
     * shouldDisplayInLocationSearch, which uses contains.
     */
    @Expose
    @SerializedName("state_blacklist")
    private List<String> stateBlacklist;

    @Expose
    @SerializedName("hideRestrictionsTab")
    private String hideRestrictionsTab;

    @Expose
    @SerializedName("hideLeavingAARP")
    private String hideLeavingAARPMessage;

    private String originatingCategory;
    private String clickTrackingId;
    private String actionPagePath;
    private String categoryPagePath;
    private String mAdCategoryName;
    private String mSearchableString;
    private boolean isOfferLTMO;

    @Expose
    @SerializedName("dealType")
    private int DealType;

    @Expose
    @SerializedName("endsToday")
    private int endsToday;

    /**
     * Null becomes "", so makePreferredFullImageUrl can test and prepend without null checks.
     */
    private String getTrimmedImageUrl() {
        return imageUrl == null ? "" : imageUrl.trim();
    }

    private String getTrimmedVerticalImageUrl() {
        return verticalImageUrl == null ? "" : verticalImageUrl.trim();
    }

    /**
     * Exact, case-sensitive match; resultState must be non-null whenever the blacklist has
     * entries, because equals is called on it.
     */
    private boolean isInStateBlacklist(String resultState) {
        if (CollectionUtils.isEmpty(stateBlacklist)) {
            return false;
        }

        for (String restrictedState : stateBlacklist) {
            if (resultState.equals(restrictedState)) {
                return true;
            }
        }

        return false;
    }

    @SuppressLint("MissingPermission")
    private boolean isWithinLocationRange () {
        // The criteria object is only configured here and not passed to any call in this method.
        Criteria fineCriteria = new Criteria();
        fineCriteria.setAccuracy(Criteria.ACCURACY_COARSE);
        fineCriteria.setPowerRequirement(Criteria.POWER_LOW);
        fineCriteria.setAltitudeRequired(false);
        fineCriteria.setBearingRequired(false);
        fineCriteria.setSpeedRequired(false);
        fineCriteria.setCostAllowed(true);
        fineCriteria.setHorizontalAccuracy(Criteria.ACCURACY_HIGH);
        fineCriteria.setVerticalAccuracy(Criteria.ACCURACY_HIGH);

        final int RELEVANT_LOCATION_PROXIMITY_MILES = 25;
        // Distance is measured from the feed's location held by ApiFeedList, not from the device
        // location that getDistance uses.
        LocationForFeed locationForFeed = ApiFeedList.getInstance().getLocationForFeed();
        if (getLocations() != null && !getLocations().isEmpty()) {
            // only the first location is considered
            for (Location location : getLocations()) {
                float[] distance = new float[1];
                android.location.Location.distanceBetween(locationForFeed.getLatitude(), locationForFeed.getLongitude(),
                        location.getLatitude(), location.getLongitude(), distance);
                // Meters to miles; for example 40,000 m gives about 24.85 miles, which is under
                // the 25-mile limit, so the offer counts as in range.
                double miles = distance[0] * 0.00062137119;
                return miles < RELEVANT_LOCATION_PROXIMITY_MILES;
            }
            return true;
        } else { // no locations
            // An offer with no locations is in range unless it can only be redeemed in person.
            return !getIsRedeemableOnlyInPerson();
        }
    }

    /**
     * Builds a lowercase search text once and caches it in mSearchableString, so later setter
     * calls do not change what this returns.
     */
    public String asSearchableString () {
        if (mSearchableString == null) {
            List<String> components = new ArrayList<>(Arrays.asList(
                    shortDescription,
                    merchantName,
                    restrictions,
                    redemptionInstructions,
                    redemptionUrl
            ));

            for (String s : getCategoryTags()) {
                // getCategoryForTag can give null for an unknown tag; that null is dropped
                // together with any null text fields before the join.
                components.add(ApiFeedList.getInstance().getCategoryForTag(s));
            }

            // drop missing components before joining
            components.removeAll(Collections.singleton(null));

            // For example, short description "Pizza Deal", merchant "Joe's" and the category title
            // "Dining" with the other fields null give "pizza deal joe's dining"; toLowerCase uses
            // the default locale.
            mSearchableString = TextUtils.join(" ", components).toLowerCase();
        }

        return mSearchableString;
    }

    @Override
    public Object clone () {
        // Falls back to this instance if cloning throws; since the class implements Cloneable,
        // Object.clone succeeds and makes a shallow copy, so ctaList, ltmoList and stateBlacklist
        // stay shared with the copy.
        Object cloned = this;
        try {
            cloned = super.clone();
        } catch (CloneNotSupportedException e) {
            System.out.println("Cloning not allowed.");
        }
        return cloned;
    }

    public Category getCategory() {
        // getCategoryTag never returns null, so the string switch cannot fail on null; unknown
        // tags and "" map to null.
        switch (getCategoryTag()) {
            case "restaurants":
                return Category.RESTAURANTS;
            case "shoppingandgroceries":
                return Category.SHOPPING_AND_GROCERIES;
            case "entertainment":
                return Category.ENTERTAINMENT;
            default:
                return null;
        }
    }

    public String getCategoryTag() {
        ArrayList<String> categories = getCategoryTags();
        // Builds the full tag list on every call and keeps only its first entry, or "" when there
        // are no tags.
        return categories.size() > 0 ? categories.get(0) : "";
    }

    public ArrayList<String> getCategoryTags() {
        // Returns a new list on each call, so callers can change it without touching the offer.
        ArrayList<String> categories = new ArrayList<>();

        if (StringUtils.isNotEmpty(categoryTags)) {
            categories.addAll(Arrays.asList(categoryTags.split(",")));
            if (StringUtils.isNotEmpty(subcategoryTags)) {
                // Subcategories are read only when category tags exist; for example
                // "restaurants,dining" with "restaurants-pizza,restaurants-burgers" gives
                // [restaurants, dining, pizza, burgers].
                categories.addAll(Arrays.asList(subcategoryTags.replace(categories.get(0) + "-", "").split(",")));
            }
        }

        if (isOfferLTMO()) {
            // Limited-time member offers get this extra tag appended after all feed tags.
            categories.add("limitedtimememberoffer");
        }

        return categories;
    }

    public List<CallToAction> getCtaList() {
        if (ctaList == null) {
            ctaList = new ArrayList<>();
        }

        return ctaList;
    }

    public int getDaysLeft() {
        // The divisor is the number of milliseconds in a day.
        long secondsPerDay = 1000 * 60 * 60 * 24;
        // Integer division truncates toward zero before one is added: an expiry 36 hours ahead
        // gives 129,600,000 / 86,400,000 = 1, plus 1 = 2, and an expiry 12 hours ago gives 0 + 1 =
        // 1.
        return ((int) ((getExpiresOn()* 1000L - System.currentTimeMillis()) / secondsPerDay)) + 1;
    }

    public String getDistance() {
        android.location.Location currentLocation = LocationUtility.getLastLocation();
        if (currentLocation == null) {
            // When no last location is cached, calls retrieveCurrentDeviceLocation(false) and
            // reads the last location again; if that is still null the method returns "".
            LocationUtility.retrieveCurrentDeviceLocation(false);
            currentLocation = LocationUtility.getLastLocation();
        }

        if ((getLocations() != null && !getLocations().isEmpty()) && currentLocation != null) {
            for (Location location : getLocations()) {
                // A positive distance already stored on the location wins over computing one from
                // the device position; only the first location is used either way.
                if (location.getDistance() > 0) {
                    // String.format with no locale uses the default locale, so the decimal
                    // separator may be a comma rather than a dot.
                    return String.format("%.2f", (double) location.getDistance());
                } else {
                    float[] distance = new float[1];
                    android.location.Location.distanceBetween(currentLocation.getLatitude(), currentLocation.getLongitude(),
                            location.getLatitude(), location.getLongitude(), distance);
                    float miles = distance[0] * METERS_TO_MILES;
                    return String.format("%.2f", miles);
                }
            }
        }

        return "";
    }

    public int getIsFeatured () {
        if (StringUtils.isEmpty(isFeatured)) {
            // Normalizes the stored value, so later reads of the field see "0" instead of null or
            // "".
            isFeatured = "0";
        }

        return !StringUtils.equals(isFeatured, "0") ? 1 : 0;
    }

    /**
     * @return the display title of the first category tag, or an empty string if there are no tags
     */
    public String getPrimaryCategoryFromTags () {
        // Looks up the key "title" plus the tag, for example "titlerestaurants"; HashMap.get
        // returns null when that key is absent, so the result can be null as well as "".
        HashMap<String, String> categoryMap = ApiFeedList.getInstance().getDealsCategoryMap();

        if (CollectionUtils.isNotEmpty(getCategoryTags())) {
            String tag = getCategoryTags().get(0);
            if (StringUtils.isNotEmpty(tag)) {
                return categoryMap.get("title" + tag);
            }
        }

        return "";
    }

    public ArrayList<String> getSubcategoryTags() {
        ArrayList<String> categories = new ArrayList<>();
        if (StringUtils.isNotBlank(subcategoryTags)) {
            categories.addAll(Arrays.asList(subcategoryTags.split(",")));
        }
        return categories;
    }

    public boolean isExpired() {
        Date now = new Date();
        // Seconds since the epoch; returns false both for offers with expiresOn 0 and for those
        // whose expiry second has not yet passed.
        return (expiresOn != 0 && now.getTime() / 1000 > expiresOn);
    }

    public boolean isOfferNew() {
        long now = new Date().getTime() / 1000;
        // An offer with createdOn 0 is about fifty years old by this measure and so is never new.
        return (now - getCreatedOn() < NEW_OFFER_WINDOW_SECONDS);
    }

    public String makePreferredFullImageUrl(boolean directToVertical) {
        String finalImageUrl;
        // The vertical image is chosen only when it was requested and is non-empty after trimming;
        // otherwise the regular image is used, even if it is empty.
        if (directToVertical && StringUtils.isNotEmpty(getTrimmedVerticalImageUrl())) {
            finalImageUrl = getTrimmedVerticalImageUrl();
        } else {
            finalImageUrl = getTrimmedImageUrl();
        }

        String CDN_HOST = "https://cdn.example";
        // Relative paths get the host prepended; a URL already containing the host is left as is,
        // and an empty URL becomes the bare host.
        if (!StringUtils.contains(finalImageUrl, CDN_HOST)) {
            finalImageUrl = CDN_HOST + finalImageUrl;
        }

        return finalImageUrl;
    }

    public boolean shouldDisplayInLocationSearch (String state) {
        // An in-person-only offer without any location is hidden before the state blacklist is
        // checked.
        if (getIsRedeemableOnlyInPerson() && CollectionUtils.isEmpty(getLocations())) {
            return false;
        }

        if (CollectionUtils.isNotEmpty(stateBlacklist)) {
            // With a non-empty blacklist the offer is shown only if the given state is not listed;
            // a null state is not contained, so the offer shows.
            return !stateBlacklist.contains(state);
        }

        return true;
    }

    /**
     * Offer ids that never show the join wall; StringUtils.equals is used, so a null dbrOfferId
     * matches none of them.
     */
    private static final String[] joinWallExemptIds = {"ad0c0a6ba3279a7417f06a9dabae91da", "022f1e7a8b482b97578023b10df4c29e"};

    /**
     *
     * @return false for exempt offer ids, otherwise true if member exclusive or not social mission
     */
    public boolean shouldShowJoinWall () {
        for (String exemptId : joinWallExemptIds) {
            if (StringUtils.equals(dbrOfferId, exemptId)) {
                return false;
            }
        }

        return memberExclusiveFlag || !isSocialMission();
    }

    public String getActionPagePath() {
        return actionPagePath;
    }

    public String getAdCategoryName() {
        return mAdCategoryName;
    }

    public String getAnalyticsBrand() {
        return analyticsBrand;
    }

    /**
     * Ads come in the offers feed with advertisement_flag set.
     */
    public boolean isAdvertisement() {
        // BooleanUtils.toBoolean accepts values such as "true", "yes", "on", "y" or "t" in any
        // case; "1", null and anything else read as false.
        return BooleanUtils.toBoolean(advertisementFlag);
    }

    public String getAdvertisementSortOrder() {
        return advertisementSortOrder;
    }

    /**
     * An ad is tracked by its analytics offer id; other offers give "", which keeps them out of
     * impression tracking.
     */
    public String getAdIDForTracking() {
        return isAdvertisement() && analyticsOfferId != null ? analyticsOfferId : "";
    }

    public String getAnalyticsOfferId() {
        return analyticsOfferId;
    }

    public String getAsiCategory() {
        return asiCategory;
    }

    public String getAuthenticationCodeProviderURL() {
        return authenticationCodeProviderURL;
    }

    public String getCategoryName() {
        // Falls back to "" when the tag has no category name, including when there are no tags.
        String categoryName = ApiFeedList.getInstance().getCategoryForTag(getCategoryTag());
        return categoryName == null ? "" : categoryName;
    }

    public String getCategoryPagePath() {
        return categoryPagePath;
    }

    public String getCategoryTagsAsString() {
        return categoryTags;
    }

    public String getClickTrackingId() {
        return clickTrackingId;
    }

    public long getCreatedOn() {
        return createdOn;
    }

    public Integer getDaysLeftControl() {
        // For example, a control of 14 is returned as 14, while null, 0 or -3 all give 30.
        return ltmoDaysLeftControl != null && ltmoDaysLeftControl > 0 ? ltmoDaysLeftControl : 30;
    }

    public String getDbrOfferId() {
        return dbrOfferId;
    }

    public String getDbrOfferType() {
        return dbrOfferType;
    }

    public int getDealType() {
        return DealType;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public int getEndsToday() {
        return endsToday;
    }

    public long getExpiresOn() {
        return expiresOn;
    }

    public String getGeolocExperienceType() {
        return geolocExperienceType;
    }

    public String getHowToRedeem() {
        return howToRedeem;
    }

    public Boolean getIsRedeemableOnlyInPerson() {
        // Only the exact lowercase string "true" counts; the setter writes "true" or "false", so
        // offers built in code match this check.
        return StringUtils.equals(isRedeemableOnlyInPerson, "true");
    }

    public boolean isSaved() {
        // Looks the offer up among the user's saved offers by dbrOfferId on every call instead of
        // keeping a flag.
        return UserUtility.getSavedOfferWithId(dbrOfferId) != null;
    }

    public Offer[] getLTMOOfferList () {
        return ltmoList;
    }

    public String getLineOfBusiness() {
        return lineOfBusiness;
    }

    public List<Location> getLocations () {
        // The list is owned by ApiFeedList and read again on each call, so repeated calls in one
        // method each do a lookup.
        return ApiFeedList.getInstance().getLocationsForOfferId(dbrOfferId);
    }

    public String getLongDescription() {
        return longDescription;
    }

    public Integer getLtmoDaysLeftControl() {
        return ltmoDaysLeftControl;
    }

    public Boolean getMemberCardUsedToRedeem() {
        return StringUtils.equals(memberCardUsedToRedeem, "true");
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantPhone() {
        return merchantPhone;
    }

    public String getMerchantPhoneLabel() {
        return merchantPhoneLabel;
    }

    public boolean getNotifyPreference() {
        return notifyPreference;
    }

    public String getOfferDescription() {
        return offerDescription;
    }

    public String getOfferTiming() {
        return offerTiming;
    }

    public String getOfferType() {
        return offerType;
    }

    public String getOfferUrl() {
        return offerUrl;
    }

    public String getOriginatingCategory() {
        // Removes every "All " occurrence, so "All Restaurants" becomes "Restaurants"; a blank or
        // null value falls back to getCategoryName.
        return StringUtils.isNotBlank(originatingCategory) ? StringUtils.remove(originatingCategory, "All ") : getCategoryName();
    }

    public String getParentDBROfferID() {
        return parentDBROfferID;
    }

    public String getRedemptionInstructions() {
        return redemptionInstructions;
    }

    public String getRedemptionUrl() {
        return redemptionUrl;
    }

    public String getRestrictions() {
        return restrictions;
    }

    public String getShortDescription() {
        // Null becomes "", while asSearchableString reads the field directly so that a null
        // description is dropped from the join.
        return shortDescription == null ? "" : shortDescription;
    }

    public boolean getShowPhoneNumberAboveCta() {
        return showPhoneNumberAboveCta;
    }

    public long getStartsOn() {
        return startsOn;
    }

    public String getSubCategoryTagsAsString() {
        return subcategoryTags;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasNoLocations() {
        return noLocations;
    }

    public boolean isCTAOptionAvailable () {
        // Any one of a phone number, a redemption URL or in-person member-card redemption is
        // enough for the offer to show a call to action.
        return StringUtils.isNotEmpty(merchantPhone) ||
                StringUtils.isNotEmpty(redemptionUrl) ||
                getMemberCardUsedToRedeem();
    }

    public boolean isMemberExclusiveFlag() {
        return memberExclusiveFlag;
    }

    public boolean isMemberOffer() {
        return StringUtils.contains(redemptionUrl, "memberoffers.example");
    }

    public boolean isNotifiable() {
        // An offer is notifiable only when it has locations and is not a social mission;
        // isOnlineOnlyOffer is exactly the opposite.
        return !hasNoLocations() && !isSocialMission();
    }

    public boolean isOfferLTMO () {
        return isOfferLTMO;
    }

    public boolean isOnlineOnlyOffer() {
        return !isNotifiable();
    }

    public boolean isPublished() {
        return true;
    }

    public boolean isRelevant(String currentUserState) {
        // Both checks must pass; the range check runs first and reads the feed location from
        // ApiFeedList.
        return isWithinLocationRange() && !isInStateBlacklist(currentUserState);
    }

    public boolean isSocialMission() {
        // Case-insensitive, so "SocialMission" also matches, and a null type does not.
        return StringUtils.equalsIgnoreCase("socialmission", dbrOfferType);
    }

    public void setActionPagePath(String actionPagePath) {
        this.actionPagePath = actionPagePath;
    }

    public void setAdCategoryName(String adCategoryName) {
        this.mAdCategoryName = adCategoryName;
    }

    public void setAnalyticsBrand(String analyticsBrand) {
        this.analyticsBrand = analyticsBrand;
    }

    public void setAnalyticsOfferId(String analyticsOfferId) {
        this.analyticsOfferId = analyticsOfferId;
    }

    public void setAsiCategory(String asiCategory) {
        this.asiCategory = asiCategory;
    }

    public void setAuthenticationCodeProviderURL(String authenticationCodeProviderURL) {
        this.authenticationCodeProviderURL = authenticationCodeProviderURL;
    }

    public void setCategory(String category) {
        // Prepends the new tag, which makes it the primary category for getCategoryTag and for
        // subcategory prefix stripping.
        categoryTags = category + "," + categoryTags;
    }

    public void setCategoryPagePath(String categoryPagePath) {
        this.categoryPagePath = categoryPagePath;
    }

    public void setCategoryTags(ArrayList<String> tags) {
        // Stores the tags as one comma-joined string, the same format the feed delivers.
        categoryTags = StringUtils.join(tags, ",");
    }

    public void setCategoryTagsAsString(String categoryTags) { this.categoryTags = categoryTags; }

    public void setClickTrackingId(String clickTrackingId) { this.clickTrackingId = clickTrackingId; }

    public void setCreatedOn(long createdOn) {
        this.createdOn = createdOn;
    }

    public void setCtaList(ArrayList<CallToAction> ctaList) {
        this.ctaList = ctaList;
    }

    public void setDbrOfferId(String dbrOfferId) {
        this.dbrOfferId = dbrOfferId;
    }

    public void setDbrOfferType(String dbrOfferType) {
        this.dbrOfferType = dbrOfferType;
    }

    public void setDealType(int type) {
        this.DealType = type;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public void setEndsToday(int endsToday) {
        this.endsToday = endsToday;
    }

    public void setExpiresOn(long expiresOn) {
        this.expiresOn = expiresOn;
    }

    public void setGeolocExperienceType(String geolocExperienceType) {
        this.geolocExperienceType = geolocExperienceType;
    }

    public void setHideLeavingAARPMessage(boolean hideLeavingAARPMessage) {
            // Stores "true" or null; the matching shouldHide method reports true for any non-empty
            // value, including values that came from the feed.
            this.hideLeavingAARPMessage = hideLeavingAARPMessage ? "true" : null;
    }

    public void setHideRestrictionsTab(boolean hideRestrictionsTab) {
            // Passing true stores "false" and passing false stores null; shouldHideRestrictionsTab
            // returns true only when the stored text equals "false".
            this.hideRestrictionsTab = hideRestrictionsTab ? "false" : null;
    }

    public void setHowToRedeem(String howToRedeem) {
        this.howToRedeem = howToRedeem;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsFeatured(int isFeatured) {
        // Stored as text, so setIsFeatured(0) reads back as 0 in getIsFeatured and any other int
        // reads back as 1.
        this.isFeatured = isFeatured + "";
    }

    public void setIsOfferLTMO (boolean isLTMO) {
        isOfferLTMO = isLTMO;
    }

    public void setIsRedeemableOnlyInPerson(boolean isRedeemableInPerson) {
        // Writes "true" or "false" so that getIsRedeemableOnlyInPerson reads back the same
        // boolean.
        this.isRedeemableOnlyInPerson = isRedeemableInPerson ? "true" : "false";
    }

    public void setLTMOOfferList(Offer[] offers) {
        ltmoList = offers;
    }

    public void setLineOfBusiness(String lineOfBusiness) {
        this.lineOfBusiness = lineOfBusiness;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public void setLtmoDaysLeftControl(Integer ltmoDaysLeftControl) {
        this.ltmoDaysLeftControl = ltmoDaysLeftControl;
    }

    public void setMemberCardUsedToRedeem(boolean redeem) {
        this.memberCardUsedToRedeem = redeem ? "true" : "false";
    }

    public void setMemberExclusiveFlag(boolean memberExclusiveFlag) {
        this.memberExclusiveFlag = memberExclusiveFlag;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantPhone(String merchantPhone) {
        this.merchantPhone = merchantPhone;
    }

    public void setMerchantPhoneLabel(String merchantPhoneLabel) {
        this.merchantPhoneLabel = merchantPhoneLabel;
    }

    public void setNoLocations(boolean noLocations) {
        this.noLocations = noLocations;
    }

    public void setNotifyPreference(boolean notify) {
        this.notifyPreference = notify;
    }

    public void setOfferDescription(String offerDescription) {
        this.offerDescription = offerDescription;
    }

    public void setOfferTiming(String offerTiming) {
        this.offerTiming = offerTiming;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public void setOfferUrl(String offerUrl) {
        this.offerUrl = offerUrl;
    }

    public void setOriginatingCategory(String originatingCategory) {
        this.originatingCategory = originatingCategory;
    }

    public void setParentDBROfferID(String parentDBROfferID) {
        this.parentDBROfferID = parentDBROfferID;
    }

    public void setRedemptionInstructions(String redemptionInstructions) {
        this.redemptionInstructions = redemptionInstructions;
    }

    public void setRedemptionUrl(String redemptionUrl) {
        this.redemptionUrl = redemptionUrl;
    }

    public void setRestrictions(String restrictions) {
        this.restrictions = restrictions;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setShowPhoneNumberAboveCta(boolean show) {
        this.showPhoneNumberAboveCta = show;
    }

    public void setStartsOn(long startsOn) {
        this.startsOn = startsOn;
    }

    public void setSubCategoryTagsAsString(String subcategoryTags) { this.subcategoryTags = subcategoryTags; }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean shouldHideLeavingAARPMessage() {
        return StringUtils.isNotEmpty(hideLeavingAARPMessage);
    }

    public boolean shouldHideRestrictionsTab() {
        return StringUtils.isNotEmpty(hideRestrictionsTab) && hideRestrictionsTab.equals("false");
    }

    /**
     * The three categories that getCategory can map a primary tag to; any other tag gives null
     * rather than a constant.
     */
    public enum Category {
        RESTAURANTS,
        SHOPPING_AND_GROCERIES,
        ENTERTAINMENT
    }

    /**
     * Holds the single "code" field of a provider-code response, read from JSON through Gson
     * annotations.
     */
    public static class ProviderCodeResponse implements Serializable {
        @Expose
        @SerializedName("code")
        private String providerCode;

        public String getProviderCode() {
            return providerCode;
        }

        public void setProviderCode(String providerCode) {
            this.providerCode = providerCode;
        }
    }

    @Override
    public String toString() {
        // Prints only the three advertisement and merchant fields, which is enough to tell offers
        // apart when ads are sorted.
        return "Offer{" +
                ", advertisementFlag='" + advertisementFlag + '\'' +
                ", advertisementSortOrder='" + advertisementSortOrder + '\'' +
                ", merchantName='" + merchantName + '\'' +
                '}';
    }
}
