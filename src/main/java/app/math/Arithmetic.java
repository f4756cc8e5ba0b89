/*
 * Computes (value * factor + addend) * scale in int arithmetic; for example 3, 4, 5, 2 gives (12 +
 * 5) * 2 = 34, and overflow wraps silently.
 */
package app.math;

public final class Arithmetic {
    public static int multiplyAddScale(int value, int factor, int addend, int scale) {
        return (value * factor + addend) * scale;
    }
}
