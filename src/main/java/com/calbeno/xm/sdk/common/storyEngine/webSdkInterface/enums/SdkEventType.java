/*
 * Enumerates SDK event kinds for invites, surveys, readiness and custom parameters, with Unknown
 * as a fallback. Each value string equals its constant name.
 */
package com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SdkEventType {
    InviteShown("InviteShown"),

    InviteAccepted("InviteAccepted"),

    InviteDeclined("InviteDeclined"),

    SurveyShown("SurveyShown"),

    SurveyCompleted("SurveyCompleted"),

    SurveyAbandoned("SurveyAbandoned"),

    SDKReady("SDKReady"),

    CustomParameter("CustomParameter"),

    /**
     * Declared last, so it is the final item in both values() and getEntries().
     */
    Unknown("Unknown");

    /**
     * No SerializedName annotations appear here, so Gson uses the constant names, which match the
     * value strings.
     */
    private static final EnumEntries<SdkEventType> ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    SdkEventType(final String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<SdkEventType> getEntries() {
        return ENTRIES;
    }

    @NotNull
    public final String value() {
        return this.value;
    }
}
