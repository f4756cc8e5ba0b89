/*
 * Orders h_2 objects by their field b using Kotlin compareValues, where a null b sorts before any
 * non-null value.
 */
package com.braze.requests.framework;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class a_2 implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((h_2) first).b, ((h_2) second).b);
    }
}
