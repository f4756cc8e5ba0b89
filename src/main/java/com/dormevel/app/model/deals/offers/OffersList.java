package com.dormevel.app.model.deals.offers;

import com.dormevel.app.network.GsonHelper;
import com.dormevel.app.utility.AppUtility;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The deals feed: the offers of the "results" array. Gson also writes and reads it for the cache.
 */
public class OffersList {

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("results")
    private List<Offer> offers = new ArrayList<>();

    public static OffersList createFromJson(JSONObject json) {
        OffersList offersList = new OffersList();
        offersList.status = json.optString("status", null);
        JSONArray results = json.optJSONArray("results");
        if (results != null) {
            List<Offer> offers = GsonHelper.getGsonInstance().fromJson(results.toString(),
                    new TypeToken<List<Offer>>() {}.getType());
            if (offers != null) {
                offersList.offers = offers;
            }
        }
        return offersList;
    }

    public List<Offer> getOffers() {
        return offers;
    }

    public boolean hasOffers() {
        return offers != null && !offers.isEmpty();
    }

    /**
     * The offers that are published, not expired and tagged with a category, in feed order.
     */
    public List<Offer> getPublishedAndValidOfferList() {
        return AppUtility.getPublishedAndValidOffersFrom(offers);
    }

    public List<Offer> getOffersMatchingIds(Collection<String> ids) {
        return AppUtility.getPublishedAndValidOffersFrom(offers, ids);
    }

    /**
     * The valid offers, kept to the user's state when location is on for the app.
     */
    public List<Offer> getRelevantOffers() {
        return AppUtility.getRelevantOffers(getPublishedAndValidOfferList());
    }
}
