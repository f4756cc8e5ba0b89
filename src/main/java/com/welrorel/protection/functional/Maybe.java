package com.welrorel.protection.functional;

import java.util.NoSuchElementException;

/** A value that may be absent. A present value is never null. */
public final class Maybe<T> {
    private static final Maybe<?> EMPTY = new Maybe<>(null);
    private final T value;

    private Maybe(T value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public static <T> Maybe<T> empty() {
        return (Maybe<T>) EMPTY;
    }

    public static <T> Maybe<T> of(T value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
        return new Maybe<>(value);
    }

    public static <T> Maybe<T> ofNullable(T value) {
        return value == null ? Maybe.<T>empty() : new Maybe<>(value);
    }

    public boolean isPresent() {
        return value != null;
    }

    public boolean isEmpty() {
        return value == null;
    }

    public T get() {
        if (value == null) {
            throw new NoSuchElementException("no value");
        }
        return value;
    }

    public <R> Maybe<R> map(Mapper<? super T, ? extends R> mapper) {
        return value == null ? Maybe.<R>empty() : Maybe.<R>ofNullable(mapper.apply(value));
    }

    public T orElse(T other) {
        return value == null ? other : value;
    }
}
