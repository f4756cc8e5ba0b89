package com.dormevel.app.model.article;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An invitation to sign up for a newsletter.
 */
public class NewsLetterSignUpInteractive extends InteractiveElement {
    @Expose
    @SerializedName("shortDescription")
    private String shortDescription;

    public String getShortDescription() {
        return shortDescription;
    }
}
