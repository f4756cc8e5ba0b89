/*
 * Holds three public providers of Outcome<Boolean, Exception>, set together by the three-argument
 * constructor or left null by the no-argument one. A static helper copies any Iterable into a new
 * ArrayList.
 */
package com.welrorel.protection.model;

import com.welrorel.protection.functional.Outcome;
import com.welrorel.protection.functional.Provider;

import java.util.ArrayList;
import java.util.Iterator;

public final class OutcomeProviders {

    public Provider<Outcome<Boolean, Exception>> thirdProvider;

    public Provider<Outcome<Boolean, Exception>> secondProvider;
    public Provider<Outcome<Boolean, Exception>> firstProvider;
    // Scrambled counters updated on every call.
    private static int nextIndex = 1;
    private static int lastIndex;

    public OutcomeProviders() {
    }

    public OutcomeProviders(Provider<Outcome<Boolean, Exception>> firstProvider, Provider<Outcome<Boolean, Exception>> secondProvider, Provider<Outcome<Boolean, Exception>> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    /**
     * Copies elements in iteration order, keeping duplicates and nulls; an empty iterable gives an
     * empty list. The counters move by 45, 19, 125 and 17 along the way but never change the
     * result.
     */
    public static <T> ArrayList<T> toList(Iterable<T> iterable) {
        ArrayList<T> arrayList = new ArrayList<>();
        Iterator<T> it = iterable.iterator();
        int last = lastIndex;
        int doubled = (last | 45) << 1;
        int negated = -(~last & 45 | last & ~45);
        int mixed = ((doubled | negated) << 1) - (negated ^ doubled);
        nextIndex = mixed % 128;
        while (true) {
            int parity = mixed % 2;
            // 23 means the iterator is exhausted and the filled list is returned.
            if ((it.hasNext() ? 36 : 23) != 36) {
                int next = nextIndex;
                int common = next & 17;
                int end = common + (next ^ 17 | common);
                lastIndex = end % 128;
                int endParity = end % 2;
                return arrayList;
            }
            int current = lastIndex;
            int step = ((current | 19) << 1) - (current ^ 19);
            nextIndex = step % 128;
            int stepParity = step % 2;
            arrayList.add(it.next());
            int next = nextIndex;
            int common = next & 125;
            int combined = next ^ 125 | common;
            mixed = (common & combined) + (combined | common);
            lastIndex = mixed % 128;
        }
    }
}
