/*
 * Wraps the list of saved deal entries read from the JSON key "savedDealsData".
 */
package com.dormevel.app.model.deals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SavedDealsData implements Serializable {

    @SuppressWarnings("unused")
    @Expose
    @SerializedName("savedDealsData")
    private final List<SavedDealsDatum> savedDealsData = new ArrayList<>();

    /**
     * Returns the live list, which stays empty when the key is absent.
     */
    public List<SavedDealsDatum> getSavedDealsData() {
        return savedDealsData;
    }
}
