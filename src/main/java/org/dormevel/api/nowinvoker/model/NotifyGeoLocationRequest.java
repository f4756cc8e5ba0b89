/*
 * Wraps one location string that Gson writes under the JSON key "geo", with no format check.
 */
package org.dormevel.api.nowinvoker.model;

import com.google.gson.annotations.SerializedName;

public class NotifyGeoLocationRequest {

    @SerializedName("geo")
    private String geo = null;

    public String getGeo() {
        return geo;
    }

    public void setGeo(String geo) {
        this.geo = geo;
    }

}
