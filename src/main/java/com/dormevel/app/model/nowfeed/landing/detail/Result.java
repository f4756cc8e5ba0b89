/*
 * Wraps the detail response's article list under the JSON key "articles".
 */
package com.dormevel.app.model.nowfeed.landing.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Result implements Serializable{

    /**
     * Starts as an empty ArrayList, so getArticles returns an empty list rather than null when the
     * key is missing; setArticles can still store null.
     */
    @SerializedName("articles")
    @Expose
    private List<ResultArticle> articles = new ArrayList<>();

    /**
     *
     * @return
     * The articles
     */
    public List<ResultArticle> getArticles() {
        return articles;
    }

    /**
     *
     * @param articles
     * The articles
     */
    public void setArticles(List<ResultArticle> articles) {
        this.articles = articles;
    }

}
