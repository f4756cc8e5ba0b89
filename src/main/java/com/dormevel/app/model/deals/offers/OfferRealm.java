/*
 * Holds one deal offer as a Realm-persisted object whose fields Gson fills from JSON keys given by
 * the @SerializedName annotations. Most members are plain getters and setters over those fields. A
 * few derived checks, such as isSocialMission and isNotifiable, read the stored values. The static
 * constructOfferRealm and constructOfferFromRealm copy field by field between this class and
 * Offer. A value reaches Realm by building an OfferRealm from an Offer, or from JSON, and returns
 * to the rest of the app by converting back to Offer.
 */
package com.dormevel.app.model.deals.offers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.io.Serializable;
import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

/**
 * Extending RealmObject lets Realm store instances as rows. Serializable lets the same object also
 * go through Java serialization.
 */
public class OfferRealm extends RealmObject implements Serializable {

    @Expose
    @SerializedName("categoryTags")
    private RealmList<String> categoryTags;
    @Expose
    @SerializedName("dealType")
    private int DealType;
    /**
     * This class has no getter or setter for this field or advertisementSortOrder, and neither
     * converter copies them. They get values only by reflection from JSON. As a boxed Boolean it
     * stays null when the key is absent, unlike the primitive flags, which default to false.
     */
    @Expose
    @SerializedName("advertisement_flag")
    private Boolean isAdvertisement;
    @Expose
    @SerializedName("advertisement_sort_order")
    private String advertisementSortOrder;
    @Expose
    @PrimaryKey
    @Required
    @SerializedName("federatedId")
    private String federatedId;
    @Expose
    @SerializedName("category")
    private String category;
    @Expose
    @SerializedName("category_list")
    private String categoryList;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("endsToday")
    private int endsToday;
    @Expose
    @SerializedName("isFeatured")
    private int isFeatured;
    @Expose
    @SerializedName("longDescription")
    private String longDescription;
    @Expose
    @SerializedName("merchantName")
    private String merchantName;
    @Expose
    @SerializedName("offerDescription")
    private String offerDescription;
    @Expose
    @SerializedName("offerUrl")
    private String offerUrl;
    @Expose
    @SerializedName("restrictions")
    private String restrictions;
    @Expose
    @SerializedName("shortDescription")
    private String shortDescription;
    @Expose
    @SerializedName("notifyPreference")
    private boolean notifyPreference;
    @SerializedName("cta")
    private RealmList<CallToActionRealm> ctaList;

    /**
     * This field has no Gson annotations, so it is not filled from JSON. It gets a value only
     * through setCategoryPagePath, for example in constructOfferRealm.
     */
    private String categoryPagePath;

    @Expose
    @SerializedName("howto_redeem")
    private String howToRedeem;
    @Expose
    @SerializedName("howto_redeem_desc")
    private String redemptionInstructions;
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    @Expose
    @SerializedName("memberExclusiveFlag")
    private boolean memberExclusiveFlag;
    @Expose
    @SerializedName("is_redeemable_in_person")
    private boolean memberCardUsedToRedeem;
    @Expose
    @SerializedName("interstitial_desc")
    private String disclaimer;
    @Expose
    @SerializedName("noLocations")
    private boolean noLocations;

    @Expose
    @SerializedName("geolocExperienceType")
    private String geolocExperienceType;
    @Expose
    @SerializedName("is_redeemable_only_in_person")
    private boolean isRedeemableOnlyInPerson;
    @Expose
    @SerializedName("merchant_phone")
    private String merchantPhone;
    @Expose
    @SerializedName("merchant_phone_label")
    private String merchantPhoneLabel;
    @Expose
    @SerializedName("show_phone_number_above_cta")
    private boolean showPhoneNumberAboveCta;
    @Expose
    @SerializedName("expiresOn")
    private long expiresOn;
    @Expose
    @SerializedName("created_on")
    private long createdOn;
    @Expose
    @SerializedName("starts_on")
    private long startsOn;
    @Expose
    @SerializedName("redemptionUrl")
    private String redemptionUrl;
    @Expose
    @SerializedName("dbr_offer_type")
    private String dbrOfferType;
    @Expose
    @SerializedName("hideLeavingAARP")
    private boolean hideLeavingAARPMessage;
    @Expose
    @SerializedName("hideRestrictionsTab")
    private boolean hideRestrictionsTab;

    @Expose
    @SerializedName("parent_dbr_offer_id")
    private String parentDBROfferID;
    /**
     * Like categoryPagePath, this field has no Gson annotations, so it is set only through
     * setIsOfferLTMO.
     */
    private boolean isOfferLTMO;
    @Expose
    @SerializedName("offer_timing")
    private String offerTiming;
    @Expose
    @SerializedName("line_of_business")
    private String lineOfBusiness;
    /**
     * This is a boxed Integer, so null means the JSON key was absent, which differs from an
     * explicit 0. The getter and setter pass null through unchanged.
     */
    @Expose
    @SerializedName("lto_daysleft_start_control")
    private Integer ltmoDaysLeftControl;
    @Expose
    @SerializedName("subcategory_list")
    private String subcategoryList;
    @Expose
    @SerializedName("authentication_code_provider_url")
    private String authenticationCodeProviderURL;
    @Expose
    @SerializedName("asi_category")
    private String asiCategory;
    @Expose
    @SerializedName("analytics_brand")
    private String analyticsBrand;
    @Expose
    @SerializedName("analytics_offerid")
    private String analyticsOfferId;
    @Expose
    @SerializedName("offer_type")
    private String offerType;
    /**
     * Both lists start empty, so getCategoryTags() is never null on a fresh object.
     * constructOfferRealm relies on this when it appends tags with addAll instead of setting a new
     * list.
     */
    public OfferRealm() {
        this.categoryTags = new RealmList<String>();
        this.ctaList = new RealmList<CallToActionRealm>();
    }

    public String getAnalyticsBrand() {
        return analyticsBrand;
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

    public String getCategory() {
        return category;
    }

    public String getCategoryList() {
        return categoryList;
    }

    /**
     * Returns the deal category path for the offer
     *
     * @return Path to the category of the deal
     */
    public String getCategoryPagePath() {
        return categoryPagePath;
    }

    public RealmList<String> getCategoryTags() {
        return categoryTags;
    }

    /**
     * Returns the category tags associated with the deal as a plain list
     *
     * @return An {@link ArrayList} containing the category tags.
     */
    public ArrayList<String> getCategoryTagsAsArrayList() {
        // The capacity is sized from the current tag count, and the tags are copied into a new
        // ArrayList. Later changes to the returned list therefore do not touch the RealmList; with
        // tags ["food","travel"], the result holds two entries of its own. categoryTags must be
        // non-null here, which holds unless setCategoryTags was given null.
        ArrayList<String> stringList = new ArrayList<>(categoryTags.size());
        stringList.addAll(categoryTags);
        return stringList;
    }

    public long getCreatedOn() {
        return createdOn;
    }

    /**
     * Get the CTAs associated with the offer, creating an empty list if none is set
     *
     * @return A {@link RealmList} containing all of the CTAs as {@link CallToActionRealm} objects
     */
    public RealmList<CallToActionRealm> getCTAs() {
        // setCtaList stores whatever it is given, including null. This check swaps in an empty
        // list and keeps it, so callers such as constructOfferFromRealm always get a non-null
        // list.
        if (ctaList == null) {
            ctaList = new RealmList<>();
        }
        return ctaList;
    }

    public String getDbrOfferType() {
        return dbrOfferType;
    }

    /**
     * Retrieves the deal type of this {@link OfferRealm}
     *
     * @return The deal type as an int value.
     */
    public int getDealType() {
        // The int value is returned exactly as received from JSON or from Offer, with no mapping
        // to named constants.
        return this.DealType;
    }

    /**
     * Gets the special disclaimer text for interstitial
     *
     * @return Returns a {@link String} object containing the disclaimer text.
     */
    public String getDisclaimer() {
        return disclaimer;
    }

    /**
     * endsToday and isFeatured are stored as ints as sent in the JSON, not as booleans. Callers
     * compare the number themselves.
     */
    public int getEndsToday() {
        return endsToday;
    }

    /**
     * expiresOn, createdOn and startsOn are kept as raw longs with no conversion. Their unit is
     * whatever the source supplied.
     */
    public long getExpiresOn() {
        return expiresOn;
    }

    public String getFederatedId() {
        return federatedId;
    }

    public String getHowToRedeem() {
        return howToRedeem;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIsFeatured() {
        return isFeatured;
    }

    public String getLineOfBusiness() {
        return lineOfBusiness;
    }

    public String getLongDescription() {
        return longDescription;
    }

    /**
     * This may return null; see the field comment.
     */
    public Integer getLtmoDaysLeftControl() {
        return ltmoDaysLeftControl;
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
        return shortDescription;
    }

    public boolean getShowPhoneNumberAboveCta() {
        return showPhoneNumberAboveCta;
    }

    public long getStartsOn() {
        return startsOn;
    }

    public String getSubcategoryList() {
        return subcategoryList;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasNoLocations() {
        return this.noLocations;
    }

    public boolean isMemberCardUsedToRedeem() {
        return this.memberCardUsedToRedeem;
    }

    public boolean isMemberExclusiveFlag() {
        return this.memberExclusiveFlag;
    }

    /**
     * Figures out if the {@link OfferRealm} should be notifiable:
     * it must have locations and must not be a social deal.
     *
     * @return A {@link boolean} value indicating notifiability.
     */
    public boolean isNotifiable() {
        // Both conditions must hold. For example, if noLocations is false and geolocExperienceType
        // is "SOCIAL_BUTTON", isSocialMission is true, so the result is false. If noLocations is
        // true, the result is false whatever the type.
        return !hasNoLocations() && !isSocialMission();
    }

    /**
     * Returns the notify preference of this {@link OfferRealm}.
     *
     * @return A {@link boolean} value indicating notification.
     */
    public boolean isNotifyPreference() {
        return this.notifyPreference;
    }

    public boolean isOfferLTMO() {
        return isOfferLTMO;
    }

    public boolean isRedeemableOnlyInPerson() {
        return isRedeemableOnlyInPerson;
    }

    /**
     * Checks if the current deal is a Social deal or not
     *
     * @return True if the deal is a Social deal
     */
    public boolean isSocialMission() {
        // StringUtils.equalsIgnoreCase is null-safe and ignores case. A null geolocExperienceType
        // gives false, and "Social_Button" gives true.
        return StringUtils.equalsIgnoreCase("social_button", this.geolocExperienceType);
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
        this.category = category;
    }

    public void setCategoryList(String categoryList) {
        this.categoryList = categoryList;
    }

    public void setCategoryPagePath(String categoryPagePath) {
        this.categoryPagePath = categoryPagePath;
    }

    /**
     * This replaces the list reference rather than copying entries into it. Passing null makes
     * getCategoryTagsAsArrayList fail until a list is set again.
     */
    public void setCategoryTags(RealmList<String> categoryTags) {
        this.categoryTags = categoryTags;
    }

    public void setCreatedOn(long createdOn) {
        this.createdOn = createdOn;
    }

    /**
     * Unlike getCTAs, this setter accepts null as is. The null is replaced by an empty list only
     * on the next getCTAs call.
     */
    public void setCtaList(RealmList<CallToActionRealm> ctaList) {
        this.ctaList = ctaList;
    }

    public void setDbrOfferType(String dbrOfferType) {
        this.dbrOfferType = dbrOfferType;
    }

    public void setDealType(int dealType) {
        this.DealType = dealType;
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

    public void setFederatedId(String federatedId) {
        this.federatedId = federatedId;
    }

    public void setGeolocExperienceType(String geolocExperienceType) {
        this.geolocExperienceType = geolocExperienceType;
    }

    public void setHideLeavingAARPMessage(boolean hideLeavingAARPMessage) {
        this.hideLeavingAARPMessage = hideLeavingAARPMessage;
    }

    public void setHideRestrictionsTab(boolean hideRestrictionsTab) {
        this.hideRestrictionsTab = hideRestrictionsTab;
    }

    public void setHowToRedeem(String howToRedeem) {
        this.howToRedeem = howToRedeem;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsFeatured(int isFeatured) {
        this.isFeatured = isFeatured;
    }

    public void setIsOfferLTMO(boolean isOfferLTMO) {
        this.isOfferLTMO = isOfferLTMO;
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

    public void setMemberCardUsedToRedeem(boolean mMemberCardUsedToRedeem) {
        this.memberCardUsedToRedeem = mMemberCardUsedToRedeem;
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

    public void setNotifyPreference(boolean notifyPreference) {
        this.notifyPreference = notifyPreference;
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

    public void setParentDBROfferID(String parentDBROfferID) {
        this.parentDBROfferID = parentDBROfferID;
    }

    /**
     * The parameter drops the "is" prefix, but it writes the same isRedeemableOnlyInPerson field
     * that isRedeemableOnlyInPerson() reads.
     */
    public void setRedeemableOnlyInPerson(boolean redeemableOnlyInPerson) {
        isRedeemableOnlyInPerson = redeemableOnlyInPerson;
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

    public void setShowPhoneNumberAboveCta(boolean showPhoneNumberAboveCta) {
        this.showPhoneNumberAboveCta = showPhoneNumberAboveCta;
    }

    public void setStartsOn(long startsOn) {
        this.startsOn = startsOn;
    }

    public void setSubcategoryList(String subcategoryList) {
        this.subcategoryList = subcategoryList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Indicates if the {@link OfferRealm} should not prompt the user with the leaving
     * AARP site message.
     *
     * @return A {@link boolean} value indicating the "Leaving AARP" message to be hidden.
     */
    public boolean shouldHideLeavingAARPMessage() {
        return this.hideLeavingAARPMessage;
    }

    /**
     * Indicates if the {@link OfferRealm} should not display the Restrictions tab.
     *
     * @return A {@link boolean} value indicating the Restrictions tab to be hidden.
     */
    public boolean shouldHideRestrictionsTab() {
        return this.hideRestrictionsTab;
    }


    /**
     * Create offer realm object from offer object.
     *
     * @param offer {@link Offer}
     * @return {@link OfferRealm} OfferRealm object populated with according values.
     */

    public static OfferRealm constructOfferRealm(final Offer offer) {
        // The result is always a new object whose lists were created empty by the constructor,
        // even when offer is null.
        OfferRealm offerRealm = new OfferRealm();

        // With a null offer, none of these copies run. The returned OfferRealm then has a null
        // federatedId and must get an id before it is stored in Realm.
        if (offer != null) {

            // The Offer's DBR offer id becomes the Realm primary key. Offers that share this id
            // overwrite each other when they are stored with copy-or-update semantics.
            offerRealm.setFederatedId(offer.getDbrOfferId());
            offerRealm.setTitle(offer.getTitle());
            // The single category comes from Offer's getCategoryTag, while the full tag list is
            // handled on the next line.
            offerRealm.setCategory(offer.getCategoryTag());
            // This appends to the empty list the constructor created instead of replacing it. Tags
            // from the Offer are added in their iteration order.
            offerRealm.getCategoryTags().addAll(offer.getCategoryTags());
            offerRealm.setDealType(offer.getDealType());
            offerRealm.setEndsToday(offer.getEndsToday());
            offerRealm.setIsFeatured(offer.getIsFeatured());
            offerRealm.setLongDescription(offer.getLongDescription());
            offerRealm.setMerchantName(offer.getMerchantName());
            offerRealm.setOfferDescription(offer.getOfferDescription());
            offerRealm.setOfferUrl(offer.getOfferUrl());
            offerRealm.setRestrictions(offer.getRestrictions());
            offerRealm.setShortDescription(offer.getShortDescription());
            offerRealm.setNotifyPreference(offer.getNotifyPreference());
            // The CTA list is converted element by element into CallToActionRealm form by
            // CallToActionRealm, not stored as Offer's own objects.
            offerRealm.setCtaList(CallToActionRealm.convertCTAToRealm(offer.getCtaList()));
            offerRealm.setRedemptionInstructions(offer.getRedemptionInstructions());
            // The stored URL is the one Offer builds through makePreferredFullImageUrl(true), not
            // a raw field. constructOfferFromRealm later hands this full URL back to
            // Offer.setImageUrl.
            offerRealm.setImageUrl(offer.makePreferredFullImageUrl(true));
            offerRealm.setMemberExclusiveFlag(offer.isMemberExclusiveFlag());
            offerRealm.setDisclaimer(offer.getDisclaimer());
            offerRealm.setMemberCardUsedToRedeem(offer.getMemberCardUsedToRedeem());
            offerRealm.setRedeemableOnlyInPerson(offer.getIsRedeemableOnlyInPerson());
            // The negative noLocations flag is copied as is. Together with geolocExperienceType on
            // the next line, it decides isNotifiable on the stored copy.
            offerRealm.setNoLocations(offer.hasNoLocations());
            offerRealm.setGeolocExperienceType(offer.getGeolocExperienceType());
            offerRealm.setMerchantPhone(offer.getMerchantPhone());
            offerRealm.setMerchantPhoneLabel(offer.getMerchantPhoneLabel());
            offerRealm.setShowPhoneNumberAboveCta(offer.getShowPhoneNumberAboveCta());
            offerRealm.setStartsOn(offer.getStartsOn());
            offerRealm.setCreatedOn(offer.getCreatedOn());
            offerRealm.setExpiresOn(offer.getExpiresOn());
            offerRealm.setRedemptionUrl(offer.getRedemptionUrl());
            offerRealm.setDbrOfferType(offer.getDbrOfferType());
            offerRealm.setHideLeavingAARPMessage(offer.shouldHideLeavingAARPMessage());
            offerRealm.setHideRestrictionsTab(offer.shouldHideRestrictionsTab());
            offerRealm.setParentDBROfferID(offer.getParentDBROfferID());
            offerRealm.setIsOfferLTMO(offer.isOfferLTMO());
            offerRealm.setOfferTiming(offer.getOfferTiming());
            offerRealm.setLineOfBusiness(offer.getLineOfBusiness());
            offerRealm.setLtmoDaysLeftControl(offer.getLtmoDaysLeftControl());
            // categoryPagePath and isOfferLTMO, which JSON never fills, get their values here.
            offerRealm.setCategoryPagePath(offer.getCategoryPagePath());
            offerRealm.setAuthenticationCodeProviderURL(offer.getAuthenticationCodeProviderURL());
            offerRealm.setHowToRedeem(offer.getHowToRedeem());
            offerRealm.setAsiCategory(offer.getAsiCategory());
            offerRealm.setAnalyticsBrand(offer.getAnalyticsBrand());
            offerRealm.setAnalyticsOfferId(offer.getAnalyticsOfferId());
            offerRealm.setOfferType(offer.getOfferType());
            // The category and subcategory lists are stored as the single strings Offer produces.
            // The reverse conversion hands the same strings back through the AsString setters.
            offerRealm.setCategoryList(offer.getCategoryTagsAsString());
            offerRealm.setSubcategoryList(offer.getSubCategoryTagsAsString());
        }

        return offerRealm;
    }

    /**
     * Create offer object from offerRealm object.
     *
     * @param offerRealm {@link OfferRealm}
     * @return Offer object populated with according values.
     */

    public static Offer constructOfferFromRealm(final OfferRealm offerRealm) {

        // The result is always a new Offer, so a null offerRealm yields an Offer with only its
        // default values.
        Offer offer = new Offer();

        // Nothing is copied when offerRealm is null. Callers get an empty Offer rather than null.
        if (offerRealm != null) {

            // The primary key goes back into Offer's DBR offer id, which is the inverse of the
            // mapping in constructOfferRealm.
            offer.setTitle(offerRealm.getTitle());
            offer.setDbrOfferId(offerRealm.getFederatedId());
            // The tags are copied into a new ArrayList, so the Offer does not share the RealmList
            // with this object.
            offer.setCategoryTags(offerRealm.getCategoryTagsAsArrayList());
            offer.setDealType(offerRealm.getDealType());
            offer.setEndsToday(offerRealm.getEndsToday());
            offer.setIsFeatured(offerRealm.getIsFeatured());
            offer.setLongDescription(offerRealm.getLongDescription());
            offer.setMerchantName(offerRealm.getMerchantName());
            offer.setOfferDescription(offerRealm.getOfferDescription());
            offer.setOfferUrl(offerRealm.getOfferUrl());
            offer.setRestrictions(offerRealm.getRestrictions());
            offer.setShortDescription(offerRealm.getShortDescription());
            offer.setNotifyPreference(offerRealm.isNotifyPreference());
            // getCTAs is used instead of the raw field so the CallToActionRealm converter always
            // gets a non-null list, even after setCtaList(null).
            offer.setCtaList(CallToActionRealm.convertCTAFromRealm(offerRealm.getCTAs()));
            offer.setRedemptionInstructions(offerRealm.getRedemptionInstructions());
            // This is the already-resolved full image URL stored by constructOfferRealm. It is
            // passed to the Offer without being rebuilt.
            offer.setImageUrl(offerRealm.getImageUrl());
            offer.setMemberExclusiveFlag(offerRealm.isMemberExclusiveFlag());
            offer.setDisclaimer(offerRealm.getDisclaimer());
            offer.setMemberCardUsedToRedeem(offerRealm.isMemberCardUsedToRedeem());
            offer.setIsRedeemableOnlyInPerson(offerRealm.isRedeemableOnlyInPerson());
            offer.setNoLocations(offerRealm.hasNoLocations());
            // This class has no getter for geolocExperienceType, so the field is read directly.
            // That is legal because this static method is inside the same class.
            offer.setGeolocExperienceType(offerRealm.geolocExperienceType);
            offer.setMerchantPhone(offerRealm.getMerchantPhone());
            offer.setMerchantPhoneLabel(offerRealm.getMerchantPhoneLabel());
            offer.setShowPhoneNumberAboveCta(offerRealm.getShowPhoneNumberAboveCta());
            // The three timestamps are copied in a different order than in constructOfferRealm.
            // Each is set independently, so the order has no effect.
            offer.setExpiresOn(offerRealm.getExpiresOn());
            offer.setCreatedOn(offerRealm.getCreatedOn());
            offer.setStartsOn(offerRealm.getStartsOn());
            offer.setRedemptionUrl(offerRealm.getRedemptionUrl());
            offer.setDbrOfferType(offerRealm.getDbrOfferType());
            offer.setHideLeavingAARPMessage(offerRealm.shouldHideLeavingAARPMessage());
            offer.setHideRestrictionsTab(offerRealm.shouldHideRestrictionsTab());
            offer.setParentDBROfferID(offerRealm.getParentDBROfferID());
            offer.setIsOfferLTMO(offerRealm.isOfferLTMO());
            offer.setOfferTiming(offerRealm.getOfferTiming());
            offer.setLineOfBusiness(offerRealm.getLineOfBusiness());
            offer.setLtmoDaysLeftControl(offerRealm.getLtmoDaysLeftControl());
            offer.setCategoryPagePath(offerRealm.getCategoryPagePath());
            offer.setAuthenticationCodeProviderURL(offerRealm.getAuthenticationCodeProviderURL());
            offer.setHowToRedeem(offerRealm.getHowToRedeem());
            offer.setAsiCategory(offerRealm.getAsiCategory());
            offer.setAnalyticsBrand(offerRealm.getAnalyticsBrand());
            offer.setAnalyticsOfferId(offerRealm.getAnalyticsOfferId());
            offer.setOfferType(offerRealm.getOfferType());
            // The string forms of the category and subcategory lists are restored here. The single
            // category field is not copied back in this method.
            offer.setCategoryTagsAsString(offerRealm.getCategoryList());
            offer.setSubCategoryTagsAsString(offerRealm.getSubcategoryList());
        }

        return offer;
    }



}
