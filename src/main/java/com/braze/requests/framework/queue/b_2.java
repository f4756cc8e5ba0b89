/*
 * Orders com.braze.requests.framework.h_2 objects by field b through compareValues, so null sorts
 * first; any other argument type throws ClassCastException.
 */
package com.braze.requests.framework.queue;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class b_2 implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((com.braze.requests.framework.h_2) first).b, ((com.braze.requests.framework.h_2) second).b);
    }
}
