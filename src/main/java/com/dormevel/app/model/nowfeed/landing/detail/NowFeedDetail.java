/*
 * Holds one parsed detail response: a string ENDPOINT, a string STATUS and a nested Result that
 * carries the article list. Gson fills the fields from the JSON keys named in the annotations, and
 * the getters and setters only store and return them.
 */
package com.dormevel.app.model.nowfeed.landing.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NowFeedDetail implements Serializable{

    /**
     * The JSON key is upper-case "ENDPOINT", and the field keeps that spelling.
     */
    @SerializedName("ENDPOINT")
    @Expose
    private String ENDPOINT;
    /**
     * Stays null when the JSON has no "result" key, so check it before calling getArticles on it.
     */
    @SerializedName("result")
    @Expose
    private Result result;
    /**
     * Kept as a raw string; nothing in this class interprets its value.
     */
    @SerializedName("STATUS")
    @Expose
    private String STATUS;

    /**
     *
     * @return
     * The ENDPOINT
     */
    public String getENDPOINT() {
        return ENDPOINT;
    }

    /**
     *
     * @param ENDPOINT
     * The ENDPOINT
     */
    public void setENDPOINT(String ENDPOINT) {
        this.ENDPOINT = ENDPOINT;
    }

    /**
     *
     * @return
     * The result
     */
    public Result getResult() {
        return result;
    }

    /**
     *
     * @param result
     * The result
     */
    public void setResult(Result result) {
        this.result = result;
    }

    /**
     *
     * @return
     * The STATUS
     */
    public String getSTATUS() {
        return STATUS;
    }

    /**
     *
     * @param STATUS
     * The STATUS
     */
    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

}
