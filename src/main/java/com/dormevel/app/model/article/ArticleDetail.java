package com.dormevel.app.model.article;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One article with its interactive element and related content.
 */
public class ArticleDetail implements Serializable {
    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("heading")
    private String heading;

    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;

    @Expose
    @SerializedName("paidContent")
    private boolean paidContent;

    @Expose
    @SerializedName("interactiveElement")
    private InteractiveElement interactiveElement;

    @Expose
    @SerializedName("relatedContent")
    private RelatedContent relatedContent;

    public String getTitle() {
        return title;
    }

    public String getHeading() {
        return heading;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isPaidContent() {
        return paidContent;
    }

    public InteractiveElement getInteractiveElement() {
        return interactiveElement;
    }

    public RelatedContent getRelatedContent() {
        return relatedContent;
    }
}
