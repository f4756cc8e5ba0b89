/*
 * Describes a survey bound by Gson from JSON: an optional name, id and style, and a url that
 * starts from a fixed default. The constructor value covers JSON without a url, and Gson writes
 * any url present in the JSON over it.
 */
package com.calbeno.xm.sdk.common.configuration;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SurveyInfo implements Serializable {
    @SerializedName("name")
    @Nullable
    private String name;

    @SerializedName("id")
    @Nullable
    private String id;

    @SerializedName("url")
    @NotNull
    private final String url;

    @SerializedName("surveyStyle")
    @Nullable
    private String surveyStyle;

    public SurveyInfo() {
        // Assigned here rather than inline so a deserialized value is not replaced by a constant.
        url = "system.vovici.com";
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }
}
