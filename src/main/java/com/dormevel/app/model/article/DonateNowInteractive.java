package com.dormevel.app.model.article;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A link to donate, with a logo.
 */
public class DonateNowInteractive extends InteractiveElement {
    @Expose
    @SerializedName("logoImage")
    private String logoImage;

    @Expose
    @SerializedName("url")
    private String url;

    public String getLogoImage() {
        return logoImage;
    }

    public String getUrl() {
        return url;
    }
}
