/*
 * Wraps the recent deals that Gson reads from a JSON object's "data" array into RecentDeal items.
 */
package com.dormevel.app.model.deals.recent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RecentDealsData implements Serializable {

    public RecentDealsData() {
    }

    /**
     * Has no initializer, so it stays null when the JSON has no "data" key.
     */
    @SerializedName("data") @Expose private List<RecentDeal> deals;

    public List<RecentDeal> getDeals()
    {
        return this.deals;
    }

    public void setDeals(List<RecentDeal> deals)
    {
        this.deals = deals;
    }


}
