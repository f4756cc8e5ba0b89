/*
 * Enum of two failure behaviors, INSTANT and ABORT_STORY, whose getEntries returns a Kotlin
 * EnumEntries list built once from values() and then reused.
 */
package com.calbeno.xm.sdk.common.rulesEngine;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FailBehavior {
    INSTANT,
    ABORT_STORY;

    private static final EnumEntries<FailBehavior> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<FailBehavior> getEntries() {
        return $ENTRIES;
    }
}
