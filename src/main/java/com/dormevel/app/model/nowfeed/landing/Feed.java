/*
 * Wraps one feed response: endpoint, status and fetch-time strings plus a Result, all filled by
 * Gson. getAllVideoIds walks the result's components and gathers one video identifier from each
 * component whose type is one of two recognised video kinds.
 */
package com.dormevel.app.model.nowfeed.landing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Feed implements Serializable {
    @Expose
    @SerializedName("ENDPOINT")
    private String ENDPOINT;
    @Expose
    @SerializedName("fetchTimeStamp")
    private String fetchTimeStamp;
    @Expose
    @SerializedName("result")
    private Result result;
    @Expose
    @SerializedName("STATUS")
    private String STATUS;


    /**
     * Scans the components in order. The first checked type adds its data's videoId, the second
     * adds its data's videoUrl, and any other type adds nothing. Duplicates and null values are
     * kept as they are. For example, types [first, text, second] give [videoId of item 1, videoUrl
     * of item 3]. result must be set before this is called, or the loop throws.
     */
    public List<String> getAllVideoIds() {
        List<String> allVideoList = new ArrayList<>();
        for (Component component : result.getComponents()) {
            if ("apvideo".equals(component.getType())) {
                allVideoList.add(component.getData().getVideoId());
            }
            if ("brightcovevideo".equals(component.getType())) {
                allVideoList.add(component.getData().getVideoUrl());
            }
        }
        return allVideoList;
    }

    public String getENDPOINT() {
        return ENDPOINT;
    }

    public String getFetchTimeStamp() {
        return fetchTimeStamp;
    }

    public Result getResult() {
        return result;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setENDPOINT(String ENDPOINT) {
        this.ENDPOINT = ENDPOINT;
    }

    public void setFetchTimeStamp(String fetchTimeStamp) {
        this.fetchTimeStamp = fetchTimeStamp;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }
}
