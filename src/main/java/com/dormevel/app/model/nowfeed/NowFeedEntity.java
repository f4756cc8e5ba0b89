/*
 * Wraps one feed entry: Gson fills the component name and its NowFeedData from "component" and
 * "data", while an Article is attached afterwards through setArticleData and stays null until
 * then.
 */
package com.dormevel.app.model.nowfeed;

import com.dormevel.app.model.nowfeed.landing.Article;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NowFeedEntity {

    @SerializedName("component")
    @Expose
    private String component;
    @SerializedName("data")
    @Expose
    private NowFeedData nowData;
    /**
     * Has no mapping annotations; setArticleData is the only place in this class that assigns it.
     */
    private Article article;

    /**
     * 
     * @return
     *     The article
     */
    public Article getArticle() {
        return article;
    }

    /**
     * 
     * @return
     *     The component
     */
    public String getComponent() {
        return component;
    }

    /**
     * 
     * @return
     *     The nowData
     */
    public NowFeedData getNowData() {
        return nowData;
    }

    public void setArticleData(Article nowData){
        this.article = nowData;

    }

}
