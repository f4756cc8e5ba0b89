/*
 * Returns value * factor + offset + extra with wrapping int arithmetic, e.g. (3, 4, 2, 1) gives
 * 15.
 */
package androidx.compose.runtime;

public final class IndexMath {
    public static int multiplyAndAdd(int value, int factor, int offset, int extra) {
        return value * factor + offset + extra;
    }
}
