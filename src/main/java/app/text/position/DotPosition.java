/*
 * Three-valued enum whose entries field wraps values() as Kotlin EnumEntries, keeping declaration
 * order.
 */
package app.text.position;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DotPosition {
    BEGINNING,
    MIDDLE,
    AFTER_DOT;

    private static final EnumEntries<DotPosition> entries = EnumEntriesKt.enumEntries(values());
}
