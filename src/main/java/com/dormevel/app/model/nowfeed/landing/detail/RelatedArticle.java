/*
 * Carries one related article's heading, URL and source as Gson-mapped strings, in addition to
 * whatever DetailBaseModel supplies. Each accessor reads or writes its field directly, with no
 * checks or conversion.
 */
package com.dormevel.app.model.nowfeed.landing.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RelatedArticle extends DetailBaseModel{

    /**
     * Filled from the JSON key "articleHeading"; it stays null when the key is absent.
     */
    @SerializedName("articleHeading")
    @Expose
    private String articleHeading;
    /**
     * Stored exactly as received; no URL parsing or validation happens here, so callers must
     * handle null or malformed values.
     */
    @SerializedName("articleUrl")
    @Expose
    private String articleUrl;
    /**
     * Plain text from "articleSource"; null when the response omits it.
     */
    @SerializedName("articleSource")
    @Expose
    private String articleSource;

    /**
     * 
     * @return
     *     The articleHeading
     */
    public String getArticleHeading() {
        return articleHeading;
    }

    /**
     * 
     * @param articleHeading
     *     The articleHeading
     */
    public void setArticleHeading(String articleHeading) {
        this.articleHeading = articleHeading;
    }

    /**
     * 
     * @return
     *     The articleUrl
     */
    public String getArticleUrl() {
        // Returns the stored string unchanged, which may be null.
        return articleUrl;
    }

    /**
     * 
     * @param articleUrl
     *     The articleUrl
     */
    public void setArticleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }

    /**
     * 
     * @return
     *     The articleSource
     */
    public String getArticleSource() {
        return articleSource;
    }

    /**
     * 
     * @param articleSource
     *     The articleSource
     */
    public void setArticleSource(String articleSource) {
        this.articleSource = articleSource;
    }

}
