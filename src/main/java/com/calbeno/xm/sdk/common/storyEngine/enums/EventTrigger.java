/*
 * Names what caused an event (criteria being met, a manual invite or survey display, or an
 * undefined cause), each constant carrying a string equal to its own name and returned by value().
 */
package com.calbeno.xm.sdk.common.storyEngine.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum EventTrigger {
    CriteriaMet("CriteriaMet"),
    ManualShowInvite("ManualShowInvite"),
    ManualShowSurvey("ManualShowSurvey"),
    Undefined("Undefined");

    /**
     * Built once from values() when the class loads, so getEntries hands back the same shared list
     * on every call.
     */
    private static final EnumEntries<EventTrigger> ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    EventTrigger(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<EventTrigger> getEntries() {
        return ENTRIES;
    }

    @NotNull
    public final String value() {
        return this.value;
    }

}
