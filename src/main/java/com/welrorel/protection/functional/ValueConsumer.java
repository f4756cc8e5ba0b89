package com.welrorel.protection.functional;

/** Receives values, such as the result of an asynchronous call. */
public interface ValueConsumer<T> {
    void accept(T value);
}
