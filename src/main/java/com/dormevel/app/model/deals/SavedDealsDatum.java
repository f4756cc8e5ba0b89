/*
 * Describes one saved deals entry: an id, a deals type string and a nested DealsData holding its
 * deals, all set by Gson and read through getters.
 */
package com.dormevel.app.model.deals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SavedDealsDatum implements Serializable {

    @SuppressWarnings("unused")
    @Expose
    @SerializedName("dealsType")
    private String dealsType;

    @SuppressWarnings("unused")
    @Expose
    @SerializedName("id")
    private String id;

    @SuppressWarnings("unused")
    @Expose
    @SerializedName("dealsData")
    private DealsData dealsData;

    /**
     * Null when the reply has no dealsData.
     */
    public DealsData getDealsData() {
        return dealsData;
    }

    public String getDealsType() {
        return dealsType;
    }

    public String getId() {
        return id;
    }
}
