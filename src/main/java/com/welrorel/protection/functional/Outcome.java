package com.welrorel.protection.functional;

/** The result of an operation: a value of type T, or an error of type E. */
public final class Outcome<T, E extends Exception> {
    private Outcome() {
    }
}
