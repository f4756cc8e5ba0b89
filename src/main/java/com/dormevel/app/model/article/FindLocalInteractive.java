package com.dormevel.app.model.article;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Links to the local office's page and, where it has one, to registering online.
 */
public class FindLocalInteractive extends InteractiveElement {
    @Expose
    @SerializedName("shortDescription")
    private String shortDescription;

    @Expose
    @SerializedName("findYourLocalUrl")
    private String findYourLocalUrl;

    @Expose
    @SerializedName("registerOnlineUrl")
    private String registerOnlineUrl;

    @Expose
    @SerializedName("registerOnlineAvailable")
    private boolean registerOnlineAvailable;

    public String getShortDescription() {
        return shortDescription;
    }

    public String getFindYourLocalUrl() {
        return findYourLocalUrl;
    }

    public String getRegisterOnlineUrl() {
        return registerOnlineUrl;
    }

    public boolean isRegisterOnlineAvailable() {
        return registerOnlineAvailable;
    }
}
