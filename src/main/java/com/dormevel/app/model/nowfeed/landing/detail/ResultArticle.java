package com.dormevel.app.model.nowfeed.landing.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashSet;

public class ResultArticle implements Serializable{
    @SerializedName("data")
    @Expose
    private DetailArticlesData data;

    @SerializedName("categories")
    @Expose
    private HashSet<String> categories;

    @SerializedName("path")
    @Expose
    private String path;

    /**
     * @return The data
     */
    public DetailArticlesData getData() {
        // Copies path onto data on every read, so the returned object carries this article's path.
        // data must already be set, or this line throws NullPointerException.
        data.setPath(path);
        return data;
    }

    /**
     * @param data The data
     */
    public void setData(DetailArticlesData data) {
        this.data = data;
    }

    /**
     * @param categories The categories
     */
    public void setData(HashSet<String> categories) {
        // Despite its name, this overload stores categories and leaves data untouched.
        this.categories = categories;
    }

    /**
     * @return The categories of article
     */
    public HashSet<String> getCategories() {
        return categories;
    }

    /**
     * @return The path of article
     */
    public String getPath() {
        return path;
    }

    /**
     * @param path The path
     */
    public void setPath(String path) {
        this.path = path;
    }
}
