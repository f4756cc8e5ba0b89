package com.welrorel.protection.functional;

/** A function that may fail with a checked exception of type E. */
public interface ThrowingFunction<F, T, E extends Exception> {
    T apply(F input) throws E;

    /** A throwing function that InternalFailureException.callUnchecked runs with E wrapped. */
    interface Unchecked<F, T, E extends Exception> extends ThrowingFunction<F, T, E> {
    }
}
