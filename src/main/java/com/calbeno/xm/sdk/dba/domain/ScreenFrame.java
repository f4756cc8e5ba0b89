/*
 * Holds one captured screen frame: timestamp, width, height, scale factor, a full-screen flag and
 * the list of changed regions as RegionDiff objects. Regions are appended one by one through
 * addDiff.
 */
package com.calbeno.xm.sdk.dba.domain;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ScreenFrame {

    @SerializedName("timestamp")
    private long timestamp;

    @SerializedName("width")
    private int width;

    @SerializedName("height")
    private int height;

    @SerializedName("fs")       // full screen
    private boolean fullScreen;

    @SerializedName("scaleFactor")
    private float scaleFactor;

    /**
     * The list starts empty rather than null, so addDiff works on a new frame and an untouched
     * frame serializes with an empty diffs array.
     */
    @SerializedName("diffs")
    private List<RegionDiff> diffs = new ArrayList<>();


    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void addDiff(RegionDiff diff) {
        diffs.add(diff);
    }

    public int getHeight() {
        return height;
    }

    /**
     * The live list is returned, so changes made through it alter this frame.
     */
    public List<RegionDiff> getDiffs() {
        return diffs;
    }

    public void setScaleFactor(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setFullScreen(boolean fs) {
        this.fullScreen = fs;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getWidth() {
        return width;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }
}
