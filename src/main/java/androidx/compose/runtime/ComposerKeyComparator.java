/*
 * Comparator that casts both arguments to J_2 and orders them by the int that ComposerImplKt.c
 * returns.
 */
package androidx.compose.runtime;

import java.util.Comparator;

public final class ComposerKeyComparator implements Comparator {
    public ComposerKeyComparator() {}

    @Override
    public final int compare(Object first, Object second) {
        return ComposerImplKt.c((J_2) first, (J_2) second);
    }

    public ComposerKeyComparator(int i) {}
}
