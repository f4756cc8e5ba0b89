/*
 * Maps a JSON object that carries a video headline and source, a section title and an array of
 * feed entries; Gson fills every field by its serialized name and the class offers only getters.
 */
package com.dormevel.app.model.nowfeed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NowData {

    @SerializedName("videoHeadline")
    @Expose
    private String videoHeadline;
    /**
     * Read from the snake-case key "now_feed"; the getter returns this array itself rather than a
     * copy, and it stays null if the key is missing.
     */
    @SerializedName("now_feed")
    @Expose
    private NowFeedEntity[] nowFeed;
    @SerializedName("sectionTitle")
    @Expose
    private String sectionTitle;
    @SerializedName("videoSource")
    @Expose
    private String videoSource;

    /**
     * 
     * @return
     *     The nowFeed
     */
    public NowFeedEntity[] getNowFeedEntities() {
        return nowFeed;
    }

    /**
     * 
     * @return
     *     The sectionTitle
     */
    public String getSectionTitle() {
        return sectionTitle;
    }

    /**
     * 
     * @return
     *     The videoHeadline
     */
    public String getVideoHeadline() {
        return videoHeadline;
    }
    
    /**
     * 
     * @return
     *     The videoSource
     */
    public String getVideoSource() {
        return videoSource;
    }
}
