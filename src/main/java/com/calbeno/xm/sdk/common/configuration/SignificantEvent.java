package com.calbeno.xm.sdk.common.configuration;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A named counter the app raises; measures compare it with their thresholds.
 */
public class SignificantEvent implements Serializable {
    @SerializedName("key")
    private String key;
    @SerializedName("count")
    private int count;

    public SignificantEvent(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void incrementCount() {
        count++;
    }
}
