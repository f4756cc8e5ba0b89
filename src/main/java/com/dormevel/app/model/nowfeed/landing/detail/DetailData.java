/*
 * Holds the content of one detail component as Gson fills it. This covers article text, headings,
 * button and call-to-action settings, sponsor details, images, a poll id, video details, a list of
 * related articles and a list of slides. Every scalar except sponsoredContent is kept as the raw
 * JSON string, and nothing here parses or checks values. The path field has no Gson annotations
 * and is written by DetailComponent.getDetailData each time that getter runs.
 */
package com.dormevel.app.model.nowfeed.landing.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DetailData implements Serializable{
    @Expose
    @SerializedName("articleBody")
    private String articleBody;
    /**
     * The JSON key starts with a capital S, unlike the camel case of the other keys, and the
     * accessors are getSubTitle and setSubTitle.
     */
    @Expose
    @SerializedName("SubTitle")
    private String SubTitle;
    /**
     * brandAmpText, brandAmpUrl, ctaText, ctaUrl, sponsorLogo and sponsorText are copied out by
     * DetailComponent.checkSponsoredContent together with sponsoredContent, and only when
     * sponsoredContent is true.
     */
    @Expose
    @SerializedName("brandAmpText")
    private String brandAmpText;
    @Expose
    @SerializedName("brandAmpUrl")
    private String brandAmpUrl;
    @Expose
    @SerializedName("buttonLink")
    private String buttonLink;
    /**
     * buttonLink2 can be filled from JSON and read, but unlike buttonLink the class offers no
     * setter for it.
     */
    @Expose
    @SerializedName("buttonLink2")
    private String buttonLink2;
    @Expose
    @SerializedName("created")
    private String created;
    @Expose
    @SerializedName("credit")
    private String credit;
    /**
     * Both select values are raw strings, and no set of allowed values is checked here.
     */
    @Expose
    @SerializedName("ctaButtonSelect")
    private String ctaButtonSelect;
    @Expose
    @SerializedName("ctaButtonSelect2")
    private String ctaButtonSelect2;
    @Expose
    @SerializedName("ctaDescription")
    private String ctaDescription;
    @Expose
    @SerializedName("ctaText")
    private String ctaText;
    @Expose
    @SerializedName("ctaTransition")
    private String ctaTransition;
    @Expose
    @SerializedName("ctaUrl")
    private String ctaUrl;
    @Expose
    @SerializedName("headline")
    private String headline;
    @Expose
    @SerializedName("imagePath")
    private String imagePath;
    @Expose
    @SerializedName("lastModified")
    private String lastModified;
    /**
     * It has no Gson annotations; DetailComponent.getDetailData overwrites it each time it returns
     * this object.
     */
    private String path;
    @Expose
    @SerializedName("pollId")
    private String pollId;
    @Expose
    @SerializedName("promoType")
    private String promoType;
    /**
     * The JSON key is "article", although the field and its accessors say relatedArticles. The
     * list starts empty, so an absent key leaves an empty list, while an explicit null replaces it
     * with null.
     */
    @SerializedName("article")
    @Expose
    private List<RelatedArticle> relatedArticles = new ArrayList<>();
    @Expose
    @SerializedName("sectionHeader")
    private String sectionHeader;
    @Expose
    @SerializedName("shortDescription")
    private String shortDescription;
    /**
     * Starts empty like relatedArticles, and getSlides returns this same list, so callers that
     * change it change this object.
     */
    @Expose
    @SerializedName("slides")
    private List<Slide> slides = new ArrayList<>();
    @Expose
    @SerializedName("slideshowArticleLogo")
    private String slideshowArticleLogo;
    @Expose
    @SerializedName("sponsorLogo")
    private String sponsorLogo;
    @Expose
    @SerializedName("sponsorText")
    private String sponsorText;
    /**
     * It is a primitive, so a missing key reads as false, and checkSponsoredContent then skips its
     * copy.
     */
    @Expose
    @SerializedName("sponsoredContent")
    private boolean sponsoredContent;
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * videoCaption and videoUrl have getters but no setters here, so their values come from the
     * JSON.
     */
    @Expose
    @SerializedName("videoCaption")
    private String videoCaption;
    @Expose
    @SerializedName("videoUrl")
    private String videoUrl;

    public String getArticleBody() {
        return articleBody;
    }

    public String getBrandAmpText() {
        return brandAmpText;
    }

    public String getBrandAmpUrl() {
        return brandAmpUrl;
    }

    public String getButtonLink() {
        return buttonLink;
    }

    public String getButtonLink2() {
        return buttonLink2;
    }

    public String getCreated() {
        return created;
    }

    public String getCredit() {
        return credit;
    }

    public String getCtaButtonSelect() {
        return ctaButtonSelect;
    }

    public String getCtaButtonSelect2() {
        return ctaButtonSelect2;
    }

    public String getCtaDescription() {
        return ctaDescription;
    }

    public String getCtaText() {
        return ctaText;
    }

    public String getCtaTransition() {
        return ctaTransition;
    }

    public String getCtaUrl() {
        return ctaUrl;
    }

    public String getHeadline() {
        return headline;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getLastModified() {
        return lastModified;
    }

    /**
     * Returns whatever path was last pushed in, or null before DetailComponent.getDetailData has
     * run.
     */
    public String getPath() {
        return path;
    }

    public String getPollId() {
        return pollId;
    }

    public String getPromoType() {
        return promoType;
    }

    public List<RelatedArticle> getRelatedArticles() {
        return relatedArticles;
    }

    public String getSectionHeader() {
        return sectionHeader;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public List<Slide> getSlides() {
        return slides;
    }

    public String getSlideshowArticleLogo() {
        return slideshowArticleLogo;
    }

    public String getSponsorLogo() {
        return sponsorLogo;
    }

    public String getSponsorText() {
        return sponsorText;
    }

    public String getSubTitle() {
        return SubTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoCaption() {
        return videoCaption;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isSponsoredContent() {
        return sponsoredContent;
    }

    public void setArticleBody(String articleBody) {
        this.articleBody = articleBody;
    }

    public void setBrandAmpText(String brandAmpText) {
        this.brandAmpText = brandAmpText;
    }

    public void setBrandAmpUrl(String brandAmpUrl) {
        this.brandAmpUrl = brandAmpUrl;
    }

    public void setButtonLink(String buttonLink) {
        this.buttonLink = buttonLink;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public void setCtaButtonSelect(String ctaButtonSelect) {
        this.ctaButtonSelect = ctaButtonSelect;
    }

    public void setCtaButtonSelect2(String ctaButtonSelect2) {
        this.ctaButtonSelect2 = ctaButtonSelect2;
    }

    public void setCtaDescription(String ctaDescription) {
        this.ctaDescription = ctaDescription;
    }

    public void setCtaText(String ctaText) {
        this.ctaText = ctaText;
    }

    public void setCtaTransition(String ctaTransition) {
        this.ctaTransition = ctaTransition;
    }

    public void setCtaUrl(String ctaUrl) {
        this.ctaUrl = ctaUrl;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPollId(String pollId) {
        this.pollId = pollId;
    }

    public void setPromoType(String promoType) {
        this.promoType = promoType;
    }

    /**
     * Replaces the reference; passing null makes getRelatedArticles return null.
     */
    public void setRelatedArticles(List<RelatedArticle> relatedArticles) {
        this.relatedArticles = relatedArticles;
    }

    public void setSectionHeader(String sectionHeader) {
        this.sectionHeader = sectionHeader;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setSlides(List<Slide> slides) {
        this.slides = slides;
    }

    public void setSlideshowArticleLogo(String slideshowArticleLogo) {
        this.slideshowArticleLogo = slideshowArticleLogo;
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

    /**
     * Assigns the capitalised field directly; no this is needed because the parameter name differs
     * in case.
     */
    public void setSubTitle(String subTitle) {
        SubTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
