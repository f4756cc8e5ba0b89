package com.welrorel.protection.functional;

/** Hands out a value each time it is asked. */
public interface ValueSupplier<T> {
    T get();
}
