/*
 * Maps a JSON object whose "now" key holds a list of Now items for Gson to fill.
 */
package com.dormevel.app.model.nowfeed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NowFeedSecondaryData {

    /**
     * Initialized to an empty ArrayList, so getNow returns an empty list rather than null when the
     * "now" key is absent.
     */
    @SerializedName("now")
    @Expose
    private final List<Now> now = new ArrayList<>();

    /**
     * 
     * @return
     *     The now
     */
    public List<Now> getNow() {
        return now;
    }

}
