package com.dormevel.app.model.article;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A link to learn more, with a logo.
 */
public class LearnMoreInteractive extends InteractiveElement {
    @Expose
    @SerializedName("shortDescription")
    private String shortDescription;

    @Expose
    @SerializedName("logoImage")
    private String logoImage;

    @Expose
    @SerializedName("url")
    private String url;

    public String getShortDescription() {
        return shortDescription;
    }

    public String getLogoImage() {
        return logoImage;
    }

    public String getUrl() {
        return url;
    }
}
