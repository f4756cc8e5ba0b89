package com.welrorel.protection.functional;

/** Turns one value into another. */
public interface Mapper<F, T> {
    T apply(F from);
}
