/*
 * Folds an Origin's hashCode into a running hash value.
 */
package com.belnovel.mobile.inform.models;

public final class OriginHashUtil {
    public static int combineHash(final Origin origin, final int startingValue, final int multiplier) {
        // A null origin throws NullPointerException. For hash 5, start 3 and multiplier 31 the
        // result is (5+3)*31 = 248, and int overflow wraps.
        return (origin.hashCode() + startingValue) * multiplier;
    }
}
