/*
 * Holds the content of one landing-feed component as Gson fills it: texts and links for a
 * location-enabled state and a no-location state, prompts, headings, an outage message, video
 * details and a list of articles. Every field is a raw string or a list, and nothing here parses
 * dates or checks values. getVideoId and getVideoUrl have the names that Feed.getAllVideoIds calls
 * on a component's data.
 */
package com.dormevel.app.model.nowfeed.landing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Data implements Serializable {
    /**
     * The three locationEnabled fields and the three noLocation fields hold the same kinds of
     * text, one set per location state: a title, an action label and an action URL. Choosing
     * between the two sets is left to callers.
     */
    @Expose
    @SerializedName("locationEnabledCallToActionText")
    private String locationEnabledCallToActionText;
    @Expose
    @SerializedName("locationEnabledCallToActionUrl")
    private String locationEnabledCallToActionUrl;
    @Expose
    @SerializedName("locationEnabledTitle")
    private String locationEnabledTitle;
    /**
     * The JSON key is "location", not the field name. Renaming the field keeps parsing intact, but
     * changing the annotation value changes which key is read.
     */
    @Expose
    @SerializedName("location")
    private String locationPrompt;
    /**
     * The list starts empty, so getArticle still returns a list when the key is absent. An
     * explicit JSON null replaces it with null.
     */
    @Expose
    @SerializedName("article")
    private List<Article> article = new ArrayList<>();
    /**
     * created and lastModified are kept as the raw JSON strings; nothing here parses or compares
     * them.
     */
    @Expose
    @SerializedName("created")
    private String created;
    @Expose
    @SerializedName("lastModified")
    private String lastModified;
    @Expose
    @SerializedName("noLocationCallToActionText")
    private String noLocationCallToActionText;
    @Expose
    @SerializedName("noLocationCallToActionUrl")
    private String noLocationCallToActionUrl;
    @Expose
    @SerializedName("noLocationTitle")
    private String noLocationTitle;
    /**
     * This maps the JSON key "notification", in the same way locationPrompt maps "location".
     */
    @Expose
    @SerializedName("notification")
    private String notificationPrompt;
    /**
     * It is null when the key is absent, and the class has no separate flag that marks an outage.
     */
    @Expose
    @SerializedName("outageMessage")
    private String outageMessage;
    /**
     * overrideVideo and overrideVideoTitle sit beside video and videoTitle as a second, separately
     * keyed pair. Nothing in this class chooses one pair over the other.
     */
    @Expose
    @SerializedName("overrideVideo")
    private String overrideVideo;
    @Expose
    @SerializedName("overrideVideoTitle")
    private String overrideVideoTitle;
    @Expose
    @SerializedName("sectionHeading")
    private String sectionHeading;
    /**
     * The two sub-heading fields map keys with exactly their own names, so editing either
     * annotation value changes which JSON key fills it.
     */
    @Expose
    @SerializedName("sectionSubHeadingAARPNow")
    private String sectionSubHeadingAARPNow;
    @Expose
    @SerializedName("sectionSubHeadingCommunity")
    private String sectionSubHeadingCommunity;
    @Expose
    @SerializedName("source")
    private String source;
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * userFlow and source are raw strings, and no set of allowed values is defined or checked
     * here.
     */
    @Expose
    @SerializedName("userFlow")
    private String userFlow;
    @Expose
    @SerializedName("video")
    private String video;
    @Expose
    @SerializedName("videoCaption")
    private String videoCaption;
    /**
     * videoId and videoUrl come from different keys, and either can be null when its key is
     * missing.
     */
    @Expose
    @SerializedName("videoId")
    private String videoId;
    @Expose
    @SerializedName("videoTitle")
    private String videoTitle;
    @Expose
    @SerializedName("videoUrl")
    private String videoUrl;

    /**
     * Returns the field's own list, not a copy, so changes a caller makes to it show up in this
     * object.
     */
    public List<Article> getArticle() {
        return article;
    }

    public String getCreated() {
        return created;
    }

    public String getLastModified() {
        return lastModified;
    }

    public String getLocationEnabledCallToActionText() {
        return locationEnabledCallToActionText;
    }

    public String getLocationEnabledCallToActionUrl() {
        return locationEnabledCallToActionUrl;
    }

    public String getLocationEnabledTitle() {
        return locationEnabledTitle;
    }

    public String getLocationPrompt() {
        return locationPrompt;
    }

    public String getNoLocationCallToActionText() {
        return noLocationCallToActionText;
    }

    public String getNoLocationCallToActionUrl() {
        return noLocationCallToActionUrl;
    }

    public String getNoLocationTitle() {
        return noLocationTitle;
    }

    public String getNotificationPrompt() {
        return notificationPrompt;
    }

    public String getOutageMessage() {
        return outageMessage;
    }

    public String getOverrideVideo() {
        return overrideVideo;
    }

    public String getOverrideVideoTitle() {
        return overrideVideoTitle;
    }

    public String getSectionHeading() {
        return sectionHeading;
    }

    public String getSectionSubHeadingAARPNow() {
        return sectionSubHeadingAARPNow;
    }

    public String getSectionSubHeadingCommunity() {
        return sectionSubHeadingCommunity;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public String getUserFlow() {
        return userFlow;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoCaption() {
        return videoCaption;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Replaces the list reference; passing null makes getArticle return null.
     */
    public void setArticle(List<Article> article) {
        this.article = article;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public void setLocationEnabledCallToActionText(String locationEnabledCallToActionText) {
        this.locationEnabledCallToActionText = locationEnabledCallToActionText;
    }

    public void setLocationEnabledCallToActionUrl(String locationEnabledCallToActionUrl) {
        this.locationEnabledCallToActionUrl = locationEnabledCallToActionUrl;
    }

    public void setLocationEnabledTitle(String locationEnabledTitle) {
        this.locationEnabledTitle = locationEnabledTitle;
    }

    public void setLocationPrompt(String locationPrompt) {
        this.locationPrompt = locationPrompt;
    }

    public void setNoLocationCallToActionText(String noLocationCallToActionText) {
        this.noLocationCallToActionText = noLocationCallToActionText;
    }

    public void setNoLocationCallToActionUrl(String noLocationCallToActionUrl) {
        this.noLocationCallToActionUrl = noLocationCallToActionUrl;
    }

    public void setNoLocationTitle(String noLocationTitle) {
        this.noLocationTitle = noLocationTitle;
    }

    public void setNotificationPrompt(String notificationPrompt) {
        this.notificationPrompt = notificationPrompt;
    }

    public void setOutageMessage(String outageMessage) {
        this.outageMessage = outageMessage;
    }

    public void setOverrideVideo(String overrideVideo) {
        this.overrideVideo = overrideVideo;
    }

    public void setOverrideVideoTitle(String overrideVideoTitle) {
        this.overrideVideoTitle = overrideVideoTitle;
    }

    public void setSectionHeading(String sectionHeading) {
        this.sectionHeading = sectionHeading;
    }

    public void setSectionSubHeadingAARPNow(String sectionSubHeadingAARPNow) {
        this.sectionSubHeadingAARPNow = sectionSubHeadingAARPNow;
    }

    public void setSectionSubHeadingCommunity(String sectionSubHeadingCommunity) {
        this.sectionSubHeadingCommunity = sectionSubHeadingCommunity;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserFlow(String userFlow) {
        this.userFlow = userFlow;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideoCaption(String videoCaption) {
        this.videoCaption = videoCaption;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
