/*
 * Chooses which recorded launch a rule measures from, either the first launch or the last.
 */
package com.calbeno.xm.sdk.common.rulesEngine.model.steps;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LaunchReference {
    FirstLaunch("firstLaunch"),
    LastLaunch("lastLaunch");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    LaunchReference(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<LaunchReference> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String value() {
        return this.value;
    }
}
