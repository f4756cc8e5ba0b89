/*
 * Mixes a TextStyle's hash code with two ints into one int key.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.text.TextStyle;

public final class M1_2 {
    public static int a(TextStyle textStyle, int i, int i2) {
        // Overflow wraps silently; for example, a hash of 7 with i = 3 and i2 = 31 gives (7 + 3) *
        // 31 = 310.
        return (textStyle.hashCode() + i) * i2;
    }
}
