/*
 * Describes one article entry that Gson fills from keys with the same names as its fields. It also
 * holds two values the annotated keys don't cover: an id and a separator-visibility flag. All
 * fields are strings or booleans, so Java serialization of an instance needs nothing beyond this
 * class.
 */
package com.dormevel.app.model.nowfeed.landing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Article implements Serializable{
    @Expose
    @SerializedName("articleDescription")
    private String articleDescription;
    @Expose
    @SerializedName("articleHeading")
    private String articleHeading;
    @Expose
    @SerializedName("articleUrl")
    private String articleUrl;
    /**
     * This field has a getter but no setter, so its value comes from the JSON key of the same
     * name.
     */
    @Expose
    @SerializedName("contentFeatureType")
    private String contentFeatureType;
    @Expose
    @SerializedName("ctaAbsoluteUrl")
    private String ctaAbsoluteUrl;
    @Expose
    @SerializedName("ctaIconUrl")
    private String ctaIconUrl;
    private String id;
    @Expose
    @SerializedName("sponsorText")
    private String sponsorText;
    /**
     * It is a primitive, so a missing key reads as false rather than null.
     */
    @Expose
    @SerializedName("sponsoredContent")
    private boolean sponsoredContent;

    /**
     * This display flag is not annotated for Gson. It starts false and is changed through
     * setIsSeparatorVisible.
     */
    private boolean mIsSeparatorVisible;
    public String getArticleDescription() {
        return articleDescription;
    }

    public String getArticleHeading() {
        return articleHeading;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    public String getContentFeatureType() {
        return contentFeatureType;
    }

    public String getCtaAbsoluteUrl() {
        return ctaAbsoluteUrl;
    }

    public String getCtaIconUrl() {
        return ctaIconUrl;
    }

    public String getId() {
        return id;
    }

    public String getSponsorText() {
        return sponsorText;
    }

    /**
     * The accessor names drop the field's m prefix, so the getter is isSeparatorVisible and the
     * setter is setIsSeparatorVisible.
     */
    public boolean isSeparatorVisible() {
        return mIsSeparatorVisible;
    }

    public boolean isSponsoredContent() {
        return sponsoredContent;
    }

    public void setArticleDescription(String articleDescription) {
        this.articleDescription = articleDescription;
    }

    public void setArticleHeading(String articleHeading) {
        this.articleHeading = articleHeading;
    }

    public void setArticleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }

    public void setCtaAbsoluteUrl(String ctaAbsoluteUrl) {
        this.ctaAbsoluteUrl = ctaAbsoluteUrl;
    }

    public void setCtaIconUrl(String ctaIconUrl) {
        this.ctaIconUrl = ctaIconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsSeparatorVisible(boolean isSeparatorVisible) {
        this.mIsSeparatorVisible = isSeparatorVisible;
    }

    public void setSponsorText(String sponsorText) {
        this.sponsorText = sponsorText;
    }

    public void setSponsoredContent(boolean sponsoredContent) {
        this.sponsoredContent = sponsoredContent;
    }
}
