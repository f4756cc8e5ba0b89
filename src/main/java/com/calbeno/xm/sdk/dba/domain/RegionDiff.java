/*
 * Describes one changed rectangle of a screen frame: a region id plus left, top, width and height,
 * written to JSON under the short keys id, x, y, w and h. It is a plain holder, not DomainData,
 * and has no equality of its own, so two instances compare by identity.
 */
package com.calbeno.xm.sdk.dba.domain;

import com.google.gson.annotations.SerializedName;

public class RegionDiff {

    @SerializedName("id")
    private String regionId;

    /**
     * left and top give the origin of the rectangle and travel as x and y.
     */
    @SerializedName("x")
    private int left;

    @SerializedName("y")
    private int top;

    @SerializedName("w")
    private int width;

    @SerializedName("h")
    private int height;

    public RegionDiff() {
        //Gson constructor
    }


    public RegionDiff(String regionId, int left, int top, int width, int height) {
        this.regionId = regionId;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }


    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getHeight() {
        return height;
    }

    public int getLeft() {
        return left;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getTop() {
        return top;
    }

    public int getWidth() {
        return width;
    }
}
