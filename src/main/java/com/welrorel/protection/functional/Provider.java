package com.welrorel.protection.functional;

/** Produces a value when asked. */
public interface Provider<T> {
    T get();
}
