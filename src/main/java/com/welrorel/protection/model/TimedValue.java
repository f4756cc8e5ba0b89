package com.welrorel.protection.model;

/** A value with the time it was obtained. */
public final class TimedValue<T> {
    public final T value;
    public final long obtainedAt;

    public TimedValue(T value, long obtainedAt) {
        this.value = value;
        this.obtainedAt = obtainedAt;
    }

    /** True while less than timeoutMillis have passed since the value was obtained. */
    public boolean isValid(long timeoutMillis) {
        return System.currentTimeMillis() - obtainedAt < timeoutMillis;
    }
}
