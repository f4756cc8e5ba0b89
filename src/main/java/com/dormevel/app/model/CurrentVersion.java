/*
 * A Gson model of a version payload. Each field binds to a hyphenated JSON name, covering
 * force-update flags and version codes for Android and iOS, a cache-clear flag, an as-of value and
 * contact-centre hours. @Keep stops code shrinking from renaming or removing the class, which
 * Gson's reflection-based mapping relies on.
 */
package com.dormevel.app.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class CurrentVersion implements Serializable {
    @SerializedName("as-of")
    @Expose
    private String asOf;
    /**
     * A missing boolean key leaves the Java default, false.
     */
    @SerializedName("Android-force-update")
    @Expose
    private boolean androidForceUpdate;
    @SerializedName("force-clear-cache")
    @Expose
    private boolean forceClearCache;
    /**
     * Version codes are kept as strings, not numbers.
     */
    @SerializedName("Android-version-code")
    @Expose
    private String androidVersionCode;
    @SerializedName("iOS-version-code")
    @Expose
    private String iOSVersionCode;
    @SerializedName("iOS-force-update")
    @Expose
    private boolean iOSForceUpdate;
    @SerializedName("contact-center-hours")
    @Expose
    private String contactCenterHours;

    public String getAndroidVersionCode() {
        return androidVersionCode;
    }

    public String getAsOf() {
        return asOf;
    }

    public String getContactCenterHours() {
        return contactCenterHours;
    }

    public String getiOSVersionCode() {
        return iOSVersionCode;
    }

    public boolean isAndroidForceUpdate() {
        return androidForceUpdate;
    }

    public boolean isForceClearCache() {
        return forceClearCache;
    }

    public boolean isiOSForceUpdate() {
        return iOSForceUpdate;
    }

    public void setAndroidForceUpdate(boolean androidForceUpdate) {
        this.androidForceUpdate = androidForceUpdate;
    }

    public void setAndroidVersionCode(String androidVersionCode) {
        this.androidVersionCode = androidVersionCode;
    }

    public void setAsOf(String asOf) {
        this.asOf = asOf;
    }

    public void setContactCenterHours(String contactCenterHours) {
        this.contactCenterHours = contactCenterHours;
    }

    public void setForceClearCache(boolean forceClearCache) {
        this.forceClearCache = forceClearCache;
    }

    public void setiOSForceUpdate(boolean iOSForceUpdate) {
        this.iOSForceUpdate = iOSForceUpdate;
    }

    public void setiOSVersionCode(String iOSVersionCode) {
        this.iOSVersionCode = iOSVersionCode;
    }

    @Override
    public String toString() {
        // Lists every field; string values are quoted, booleans are not.
        return "CurrentVersion{" +
                "asOf='" + asOf + '\'' +
                ", androidForceUpdate=" + androidForceUpdate +
                ", forceClearCache=" + forceClearCache +
                ", androidVersionCode='" + androidVersionCode + '\'' +
                ", iOSVersionCode='" + iOSVersionCode + '\'' +
                ", iOSForceUpdate=" + iOSForceUpdate +
                ", contactCenterHours='" + contactCenterHours + '\'' +
                '}';
    }
}
