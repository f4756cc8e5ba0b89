/*
 * Holds the list of result articles read from the JSON key "articles". The list starts empty, so
 * an absent key yields an empty list rather than null.
 */
package com.dormevel.app.model.nowfeed.landing.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DetailResultData {

    @SerializedName("articles")
    @Expose
    private List<ResultArticle> articles = new ArrayList<>();

    public List<ResultArticle> getArticles() {
        return articles;
    }

    public void setArticles(List<ResultArticle> articles) {
        this.articles = articles;
    }

}
