/*
 * Holds one deal read from JSON by Gson. Title, description, id and image are filled only by
 * deserialization and are read-only, while an activity flag is kept beside them and changed
 * through setIsActive.
 */
package com.dormevel.app.model.deals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Represents a single Deal.
 */
public class Deal implements Serializable {

    @SuppressWarnings("unused")
    @Expose
    @SerializedName("dealTitle")
    private String dealTitle;

    @SuppressWarnings("unused")
    @Expose
    @SerializedName("desc")
    private String desc;

    @SuppressWarnings("unused")
    @Expose
    @SerializedName("id")
    private String id;

    @SuppressWarnings("unused")
    @Expose
    @SerializedName("image")
    private String image;

    /**
     * Starts false after deserialization and changes only through setIsActive; isActive reads it.
     */
    private boolean isActive; // Local flag, not part of the JSON payload.

    public String getDealTitle() {
        return dealTitle;
    }

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }
}
