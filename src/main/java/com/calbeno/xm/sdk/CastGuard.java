package com.calbeno.xm.sdk;

/**
 * Throws a ClassCastException for any non-null value.
 */
public abstract class CastGuard {
    /**
     * A null value passes silently. Any non-null value throws ClassCastException.
     */
    public static void throwIfNotNull(Object instance) {
        if (instance != null) {
            throw new ClassCastException();
        }
    }
}
