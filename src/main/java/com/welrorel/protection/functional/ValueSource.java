package com.welrorel.protection.functional;

/** A holder whose value can be read. */
public interface ValueSource<T> {
    T get();
}
