package com.welrorel.protection.model;

import com.welrorel.protection.functional.Maybe;

/** Holds exactly one of two values: a left or a right. */
public final class Either<L, R> {
    public final Maybe<L> leftValue;
    public final Maybe<R> rightValue;

    private Either(Maybe<L> leftValue, Maybe<R> rightValue) {
        this.leftValue = leftValue;
        this.rightValue = rightValue;
    }

    public static <L, R> Either<L, R> left(L value) {
        return new Either<>(Maybe.of(value), Maybe.<R>empty());
    }

    public static <L, R> Either<L, R> right(R value) {
        return new Either<>(Maybe.<L>empty(), Maybe.of(value));
    }

    public boolean isLeft() {
        return leftValue.isPresent();
    }
}
