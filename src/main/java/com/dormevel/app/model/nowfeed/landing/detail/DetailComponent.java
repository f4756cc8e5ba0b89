/*
 * Pairs a detail component's type with its data, and carries a path plus sponsor fields copied out
 * of that data. The path arrives through DetailArticlesData.getDetailComponents and is passed on
 * to the data in getDetailData. The data therefore receives the path only if both getters run in
 * that order. The sponsor fields are filled only when checkSponsoredContent is called with
 * sponsored data.
 */
package com.dormevel.app.model.nowfeed.landing.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailComponent extends DetailBaseModel {

    @Expose
    @SerializedName("data")
    private DetailData detailData;

    @Expose
    @SerializedName("type")
    private String type;

    private String path;
    private boolean sponsoredContent;
    private String sponsorText;
    private String brandAmpUrl;
    private String brandAmpText;
    private String ctaText;
    private String ctaUrl;
    private String sponsorLogo;
    private boolean isInterActiveElementPresent;

    /**
     * Copies the seven sponsor values only when the given data is non-null and marked sponsored.
     * Otherwise the current values are left unchanged, not cleared. It reads its argument, not
     * this component's own detailData field.
     */
    public void checkSponsoredContent(DetailData detailData) {
        if (detailData != null && detailData.isSponsoredContent()) {
            sponsoredContent = detailData.isSponsoredContent();
            sponsorText = detailData.getSponsorText();
            brandAmpUrl = detailData.getBrandAmpUrl();
            brandAmpText = detailData.getBrandAmpText();
            ctaText = detailData.getCtaText();
            ctaUrl = detailData.getCtaUrl();
            sponsorLogo = detailData.getSponsorLogo();
        }
    }

    /**
     * Pushes this component's path into the data before returning it, so an earlier setPath
     * carries through. It throws if detailData is null.
     */
    public DetailData getDetailData() {
        detailData.setPath(path);
        return detailData;
    }

    public String getBrandAmpText() {
        return brandAmpText;
    }

    public String getBrandAmpUrl() {
        return brandAmpUrl;
    }

    public String getCtaText() {
        return ctaText;
    }

    public String getCtaUrl() {
        return ctaUrl;
    }

    public String getPath() {
        return path;
    }

    public String getSponsorLogo() {
        return sponsorLogo;
    }

    public String getSponsorText() {
        return sponsorText;
    }

    public String getType() {
        return type;
    }

    public boolean isInterActiveElementPresent() {
        return isInterActiveElementPresent;
    }

    public boolean isSponsoredContent() {
        return sponsoredContent;
    }

    public void setBrandAmpText(String brandAmpText) {
        this.brandAmpText = brandAmpText;
    }

    public void setBrandAmpUrl(String brandAmpUrl) {
        this.brandAmpUrl = brandAmpUrl;
    }

    public void setCtaText(String ctaText) {
        this.ctaText = ctaText;
    }

    public void setCtaUrl(String ctaUrl) {
        this.ctaUrl = ctaUrl;
    }

    public void setDetailData(DetailData detailData) {
        this.detailData = detailData;
    }

    public void setInterActiveElementPresent(boolean interActiveElementPresent) {
        isInterActiveElementPresent = interActiveElementPresent;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSponsorLogo(String sponsorLogo) {
        this.sponsorLogo = sponsorLogo;
    }

    public void setSponsorText(String sponsorText) {
        this.sponsorText = sponsorText;
    }

    public void setSponsoredContent(boolean sponsoredContent) {
        this.sponsoredContent = sponsoredContent;
    }

    public void setType(String type) {
        this.type = type;
    }
}
