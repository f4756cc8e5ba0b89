/*
 * Holds the fields of one JSON object (a call-to-action label, its URL, a description and a
 * title), which Gson fills by their serialized names. There are no setters, so the values come
 * only from deserialization, and each getter returns null when its key is absent.
 */
package com.dormevel.app.model.nowfeed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Data implements Serializable {

    @SerializedName("cta")
    @Expose
    private String cta;
    @SerializedName("ctaURL")
    @Expose
    private String ctaURL;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("title")
    @Expose
    private String title;

    /**
     * 
     * @return
     *     The cta
     */
    public String getCta() {
        return cta;
    }

    /**
     * 
     * @return
     *     The ctaURL
     */
    public String getCtaURL() {
        return ctaURL;
    }

    /**
     * 
     * @return
     *     The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * 
     * @return
     *     The title
     */
    public String getTitle() {
        return title;
    }

}
