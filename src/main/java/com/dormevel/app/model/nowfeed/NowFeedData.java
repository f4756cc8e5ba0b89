/*
 * Holds one feed item's brief, title, id and published date as read by Gson, plus a separator flag
 * that has no mapping annotations and is changed only through its setter.
 */
package com.dormevel.app.model.nowfeed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NowFeedData {

    @SerializedName("brief")
    @Expose
    private String brief;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Kept as the raw string from the JSON, so no date parsing or formatting happens here.
     */
    @SerializedName("publishedDate")
    @Expose
    private String publishedDate;
    private boolean seperatorVisible;

    /**
     * 
     * @return
     *     The brief
     */
    public String getBrief() {
        return brief;
    }

    public String getId() {
        return id;
    }

    /**
     * 
     * @return
     *     The publishedDate
     */
    public String getPublishedDate() {
        return publishedDate;
    }

    /**
     * 
     * @return
     *     The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * 
     * @return
     *     The mIsSeperatorVisible
     */
    public boolean ismIsSeperatorVisible() {
        return seperatorVisible;
    }

    /**
     * 
     * @param mIsSeperatorVisible
     *     The mIsSeperatorVisible
     */
    public void setmIsSeperatorVisible(boolean mIsSeperatorVisible) {
        this.seperatorVisible = mIsSeperatorVisible;
    }

}
