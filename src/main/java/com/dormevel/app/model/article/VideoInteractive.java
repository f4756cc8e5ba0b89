package com.dormevel.app.model.article;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A video with its still image.
 */
public class VideoInteractive extends InteractiveElement {
    @Expose
    @SerializedName("image")
    private String image;

    public String getImage() {
        return image;
    }
}
