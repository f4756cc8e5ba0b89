/*
 * Carries phone code settings bound by Gson: a default code and a list of CountryCode entries.
 * Neither field has a default, so both stay null when the JSON omits them, and callers must check
 * before use.
 */
package com.calbeno.xm.sdk.common.configuration;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class PhoneCodeConfig implements Serializable {
    @SerializedName("defaultPhoneCode")
    @Nullable
    private String defaultPhoneCode;

    @SerializedName("phoneCodes")
    @Nullable
    private List<CountryCode> phoneCodes;

    @Nullable
    public final String getDefaultPhoneCode() {
        return this.defaultPhoneCode;
    }

    public final void setDefaultPhoneCode(@Nullable String defaultPhoneCode) {
        this.defaultPhoneCode = defaultPhoneCode;
    }

    @Nullable
    public final List<CountryCode> getPhoneCodes() {
        return this.phoneCodes;
    }

    /**
     * The given list is stored by reference, not copied.
     */
    public final void setPhoneCodes(@Nullable List<CountryCode> phoneCodes) {
        this.phoneCodes = phoneCodes;
    }
}
