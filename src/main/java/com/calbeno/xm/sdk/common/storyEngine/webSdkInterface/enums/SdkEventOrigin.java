/*
 * Lists where an SDK event came from, each constant carrying a string returned by value() and a
 * name that Gson uses when serializing.
 */
package com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SdkEventOrigin {
    @SerializedName("unifiedWebSDK")
    WebSdk("unifiedWebSDK"),

    @SerializedName("mobileSDK")
    MobSdk("mobileSDK"),

    /**
     * Gson writes and reads lowercase "undefined" through the annotation while value() returns
     * "Undefined". This is the only constant whose two spellings differ.
     */
    @SerializedName("undefined")
    Undefined("Undefined");

    private static final EnumEntries<SdkEventOrigin> ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    SdkEventOrigin(final String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<SdkEventOrigin> getEntries() {
        return ENTRIES;
    }

    @NotNull
    public final String value() {
        return this.value;
    }
}
