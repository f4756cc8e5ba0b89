/*
 * Gson model for a suggested-searches reply: a status string and the "suggestions" array mapped to
 * SuggestedSearch items. The list has no initializer, so it is null when the JSON omits the key
 * and callers must check before iterating.
 */
package com.dormevel.app.model.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SuggestedSearchesResponse
{
    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("suggestions")
    private ArrayList<SuggestedSearch> suggestedSearches;

    public String getStatus()
    {
        return status;
    }

    public ArrayList<SuggestedSearch> getSuggestedSearches()
    {
        return suggestedSearches;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public void setSuggestedSearches(ArrayList<SuggestedSearch> suggestedSearches)
    {
        this.suggestedSearches = suggestedSearches;
    }
}
