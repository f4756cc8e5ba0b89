/*
 * Names the four kinds of item that can be presented, each with a readable type name that may
 * contain spaces; for example, CONTACT_INVITE reads as contact invite.
 */
package com.calbeno.xm.sdk.common.rulesEngine.events;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@Keep
public enum PresentationItemType {

    INVITE("invite"),
    CONTACT_INVITE("contact invite"),
    SURVEY("survey"),
    MODAL_VIEW("modal view");

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String typeName;

    private PresentationItemType(String typeName) {
        this.typeName = typeName;
    }

    @NotNull
    public static EnumEntries<PresentationItemType> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getTypeName() {
        return this.typeName;
    }

}
