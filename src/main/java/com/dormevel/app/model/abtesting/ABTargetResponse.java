package com.dormevel.app.model.abtesting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answer of an A/B test target: the test and experience the device is in, its tracking
 * tokens and data, and the promo fields of the home screen tests.
 */
public class ABTargetResponse {
    @Expose
    @SerializedName("testId")
    private String testId;

    @Expose
    @SerializedName("experience")
    private String experience;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("trackView")
    private String trackView;

    @Expose
    @SerializedName("trackClick")
    private String trackClick;

    @Expose
    @SerializedName("data")
    private List<String> data;

    @Expose
    @SerializedName("promoTitle")
    private String promoTitle;

    @Expose
    @SerializedName("promoImageRef")
    private String promoImageRef;

    @Expose
    @SerializedName("promoWebLink")
    private String promoWebLink;

    @Expose
    @SerializedName("promoWebLinkCTA")
    private String promoWebLinkCTA;

    @Expose
    @SerializedName("promoImageAltText")
    private String promoImageAltText;

    public String getTestId() {
        return testId;
    }

    public String getExperience() {
        return experience;
    }

    public String getType() {
        return type;
    }

    public String getTrackView() {
        return trackView;
    }

    public String getTrackClick() {
        return trackClick;
    }

    public List<String> getData() {
        return data;
    }

    public String getPromoTitle() {
        return promoTitle;
    }

    public String getPromoImageRef() {
        return promoImageRef;
    }

    public String getPromoWebLink() {
        return promoWebLink;
    }

    public String getPromoWebLinkCTA() {
        return promoWebLinkCTA;
    }

    public String getPromoImageAltText() {
        return promoImageAltText;
    }
}
