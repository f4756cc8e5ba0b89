/*
 * Wraps the list of deals read from the JSON key "Deals".
 */
package com.dormevel.app.model.deals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A collection of Deals.
 */
public class DealsData implements Serializable {

    @SuppressWarnings("unused")
    @Expose
    @SerializedName("Deals")
    private final List<Deal> Deals = new ArrayList<>();

    /**
     * Returns the live list, which stays empty when the key is absent, so changes made by callers
     * alter this object.
     */
    public List<Deal> getDeals() {
        return Deals;
    }
}
