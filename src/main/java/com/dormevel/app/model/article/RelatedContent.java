package com.dormevel.app.model.article;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import com.dormevel.app.model.nowfeed.landing.detail.RelatedArticle;

/**
 * The articles listed under an article, with their headline.
 */
public class RelatedContent implements Serializable {
    @Expose
    @SerializedName("headline")
    private String headline;

    @Expose
    @SerializedName("relatedArticle")
    private RelatedArticle[] relatedArticle;

    public String getHeadline() {
        return headline;
    }

    public RelatedArticle[] getRelatedArticle() {
        return relatedArticle;
    }
}
