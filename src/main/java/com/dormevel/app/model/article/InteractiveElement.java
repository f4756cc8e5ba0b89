package com.dormevel.app.model.article;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The interactive part of an article; its type names the kind ("poll", "brightcovevideo", "slideshow", "LearnMore", ...).
 */
public abstract class InteractiveElement implements Serializable {
    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("title")
    private String title;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
