package com.dormevel.app.model.nowfeed.landing.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Slide implements Serializable {

    @Expose
    @SerializedName("img")
    private String img;

    @Expose
    @SerializedName("caption")
    private String caption;

    @Expose
    @SerializedName("credit")
    private String credit;

    @Expose
    @SerializedName("title")
    private String title;

    public String getCaption() {
        return caption;
    }

    public String getCredit() {
        return credit;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }
}
