package com.calbeno.xm.sdk.common.configuration;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A phone country code and the text shown for it, such as "1" and "United States (+1)".
 */
public final class CountryCode implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("description")
    private String description;

    public CountryCode(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
