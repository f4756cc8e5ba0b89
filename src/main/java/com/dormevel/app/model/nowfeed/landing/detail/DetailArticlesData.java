/*
 * Holds a detail page's components and a path, and stamps that path onto each component every time
 * getDetailComponents is called.
 */
package com.dormevel.app.model.nowfeed.landing.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DetailArticlesData implements Serializable{
    private String path;

    @Expose
    @SerializedName("components")
    private List<DetailComponent> detailComponents = new ArrayList<>();

    /**
     * Overwrites every component's path with this object's path on each call, so setPath must be
     * called first. A null list makes the loop throw.
     */
    public List<DetailComponent> getDetailComponents() {
        for (DetailComponent detailComponent : detailComponents) {
            detailComponent.setPath(path);
        }
        return detailComponents;
    }

    public String getPath() {
        return path;
    }

    public void setDetailComponents(List<DetailComponent> detailComponents) {
        this.detailComponents = detailComponents;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
