/*
 * Builds a result object from the entries of the map returned by Protection(), rewriting each
 * entry's key through convertEntry before the entries reach the builder from
 * Protection.getToken(). The static stateCounter and stateSlot are updated around that work and
 * put nothing into the result.
 */
package com.welrorel.protection.j;

import com.welrorel.protection.metrics.protection;
import com.welrorel.protection.model.setHorizontalScrollbarThumbDrawable;

import java.util.AbstractMap;
import java.util.Map;

public final class NetworkFailureException {
    private static int stateCounter = 0;
    private static int stateSlot = 1;

    public static c.e.d.getToken BuildConfig(protection collected) {
        int counter = stateCounter;
        // (counter ^ 0x6c) + ((counter & 0x6c) << 1) equals counter + 0x6c, so i is counter + 107;
        // with stateCounter 0, stateSlot becomes 107.
        int i = (counter ^ 0x6c) + ((counter & 0x6c) << 1) - 1;
        stateSlot = i % 128;
        int i1 = i % 2;
        c.e.d.getToken result = com.welrorel.protection.j.Protection.getToken().protection(com.welrorel.protection.functional.NetworkFailureException.protection(com.welrorel.protection.j.NetworkFailureException::convertEntry, com.welrorel.protection.j.Protection().entrySet())).blockingGetToken();
        int slot = stateSlot;
        int i2 = (slot & 0x7d) + (slot | 0x7d);
        stateCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 81 : 55) != 55) {
            int i3 = 11 / 0;
            return result;
        }
        return result;
    }

    // Replaces the metric key with its name so the entry can be written as JSON.
    private static Map.Entry convertEntry(Map.Entry entry) {
        // The key must be a setHorizontalScrollbarThumbDrawable or the cast throws
        // ClassCastException; the value is carried over unchanged into a new entry, and the
        // incoming entry is not modified.
        AbstractMap.SimpleEntry simpleEntry = new AbstractMap.SimpleEntry(((setHorizontalScrollbarThumbDrawable) entry.getKey()).setScrollIndicators, entry.getValue());
        int counter = stateCounter;
        int i = counter & 0x49;
        int i1 = ((counter | 0x49) & ~i) + (i << 1);
        stateSlot = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : 0) != 1) {
            return simpleEntry;
        }
        int i2 = 85 / 0;
        return simpleEntry;
    }
}
