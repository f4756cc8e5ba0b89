/*
 * Collects key/value pairs in insertion order through the put methods, each returning the same
 * builder so calls can be chained, then build() hands every pair to a new getToken through its
 * getToken(key, value) method. Each method also advances two static counters shared by all
 * builders, and in putLongs and putStrings their parity decides whether the pairs are copied or
 * the call ends in the throw after the loop. The pair list is never cleared, so a second build()
 * hands the same pairs to another token.
 */
package com.welrorel.protection.builder;

import c.e.d.BuildConfig;
import c.e.d.getToken;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class EntryBuilder {
    /**
     * Keeps pairs in the order they were added; duplicate keys stay as separate entries and all of
     * them are passed to the token in build().
     */
    private final List<Map.Entry<String, Object>> entries = new ArrayList<>();
    // Scrambled counters updated on every call; their parity decides the guarded branches.
    private static int nextIndex = 1;
    private static int lastIndex;

    private EntryBuilder() {
    }

    public static EntryBuilder create() {
        EntryBuilder builder = new EntryBuilder();
        int next = nextIndex;
        // The expression reduces to next + 37, because (a | b) * 2 - (a ^ b) equals a + b; with
        // nextIndex 1 this stores 38 in lastIndex.
        int mixed = ((next | 38) << 1) - (next ^ 38) - 1;
        lastIndex = mixed % 128;
        int parity = mixed % 2;
        return builder;
    }

    public final EntryBuilder putInteger(String key, Integer value) {
        this.entries.add(new AbstractMap.SimpleEntry(key, value));
        int last = lastIndex;
        int sum = (last ^ 74) + ((last & 74) << 1);
        // sum is last + 74, and adding (sum | -1), which is -1, makes mixed last + 73; from
        // lastIndex 38, nextIndex becomes 111.
        int mixed = (sum & ~0) + (sum | -1);
        nextIndex = mixed % 128;
        int parity = mixed % 2;
        return this;
    }

    /**
     * Walks the pairs in insertion order and hands each to the new token; a c.e.d.Protection
     * thrown while iterating or while the token takes a pair is wrapped in a RuntimeException, and
     * the partly filled token is dropped.
     */
    public final getToken build() {
        getToken token = new getToken();
        c.e.d.Protection failure;
        collect: {
            Iterator<Map.Entry<String, Object>> it;
            try {
                it = this.entries.iterator();
            } catch (c.e.d.Protection e) {
                failure = e;
                break collect;
            }
            int next = nextIndex;
            int common = next & 41;
            // Reduces to next + 41, the value the loop's first parity step uses.
            int mixed = ((next | 41) & ~common) + (common << 1);
            lastIndex = mixed % 128;
            while (true) {
                int parity = mixed % 2;
                int state;
                try {
                    // 41 marks another pair to hand over; 75 means the list is exhausted and the
                    // token is returned.
                    state = it.hasNext() ? 41 : 75;
                } catch (c.e.d.Protection e) {
                    failure = e;
                    break;
                }
                if (state != 41) {
                    int last = lastIndex;
                    int step = last + 6 - 1;
                    nextIndex = step % 128;
                    int stepParity = step % 2;
                    int sum = (last & 46) + (last | 46);
                    int shifted = (sum & ~0) + (sum | -1);
                    nextIndex = shifted % 128;
                    int shiftedParity = shifted % 2;
                    int total = (last & 58) + (last | 58);
                    // The final counter value is last + 57, since ~total + 2 * total equals total
                    // - 1; the earlier writes to nextIndex in this block are overwritten.
                    int result = ~total + ((total & ~0) << 1);
                    nextIndex = result % 128;
                    int resultParity = result % 2;
                    return token;
                }
                int current = nextIndex;
                // Reduces to current + 81.
                int entryMix = ((current ^ 81 | current & 81) << 1) - (~current & 81 | current & ~81);
                lastIndex = entryMix % 128;
                int entryParity = entryMix % 2;
                try {
                    Map.Entry<String, Object> entry = it.next();
                    // Values reach the token with the type they were added with (Integer,
                    // BuildConfig, String or Long), because the list stores them as Object.
                    token.getToken(entry.getKey(), entry.getValue());
                } catch (c.e.d.Protection e) {
                    failure = e;
                    break;
                }
                mixed = lastIndex + 16 - 1;
                nextIndex = mixed % 128;
            }
        }
        // Reached only after a catch block has set failure and broken out of the loop or the
        // labeled block.
        throw new RuntimeException(failure);
    }

    public final EntryBuilder putValue(String key, BuildConfig value) {
        this.entries.add(new AbstractMap.SimpleEntry(key, value));
        int last = lastIndex;
        int common = last & 89;
        int doubled = (last ^ 89 | common) << 1;
        int negated = -((last | 89) & ~common);
        // Reduces to last + 89, since 2 * (last | 89) - (last ^ 89) equals last + 89.
        int mixed = ((doubled | negated) << 1) - (negated ^ doubled);
        nextIndex = mixed % 128;
        int parity = mixed % 2;
        return this;
    }

    public final EntryBuilder putString(String key, String value) {
        this.entries.add(new AbstractMap.SimpleEntry(key, value));
        int last = lastIndex;
        // sum is last + 7, because (a & b) + (a | b) equals a + b.
        int sum = (last & 7) + (last | 7);
        nextIndex = sum % 128;
        int parity = sum % 2;
        return this;
    }

    public final EntryBuilder putLongs(Iterable<Map.Entry<String, Long>> values) {
        int next = nextIndex;
        // mixed is next + 43, so the pairs are copied only when nextIndex is odd; nextIndex 1
        // gives 44 and enters the loop, while an even nextIndex skips to the throw after the
        // block.
        int mixed = (next ^ 43) + ((next & 43) << 1);
        lastIndex = mixed % 128;
        if ((mixed % 2 != 0 ? 31 : 25) != 31) {
            Iterator<Map.Entry<String, Long>> it = values.iterator();
            int last = lastIndex;
            int step = (last & 23) + (last | 23);
            while (true) {
                // step starts as lastIndex + 23 and then becomes lastIndex + 7; lastIndex does not
                // change inside the loop.
                nextIndex = step % 128;
                int parity = step % 2;
                if (it.hasNext()) {
                    Map.Entry<String, Long> entry = it.next();
                    String key = entry.getKey();
                    Long value = entry.getValue();
                    // Key and value are copied into a fresh SimpleEntry, so later setValue calls
                    // on the caller's entry objects do not reach this list.
                    this.entries.add(new AbstractMap.SimpleEntry(key, value));
                    int current = lastIndex;
                    step = ((current | 7) << 1) - (current ^ 7);
                    continue;
                }
                int end = lastIndex + 13 - 1;
                // result is lastIndex + 11; lastIndex was just set from an even mixed, so result
                // is odd and the method returns, e.g. lastIndex 44 gives 55.
                int result = (end & ~0) + (end | -1);
                nextIndex = result % 128;
                if ((result % 2 == 0 ? 11 : 28) != 11) {
                    return this;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        values.iterator();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final EntryBuilder putStrings(Iterable<Map.Entry<String, String>> values) {
        int next = nextIndex;
        int common = next & 83;
        int rest = (next | 83) & ~common;
        int doubled = common << 1;
        // Reduces to next + 83; parity 0, meaning nextIndex is odd, lets the pairs through, so
        // nextIndex 1 gives 84 and the loop runs.
        int mixed = (rest & doubled) + (rest | doubled);
        lastIndex = mixed % 128;
        int parity = mixed % 2;
        int zero = 0;
        if ((parity != 0 ? 0 : 1) != 0) {
            for (Map.Entry<String, String> entry : values) {
                String key = entry.getKey();
                String value = entry.getValue();
                this.entries.add(new AbstractMap.SimpleEntry(key, value));
                int step = nextIndex + 83;
                lastIndex = step % 128;
                int stepParity = step % 2;
            }
            int current = nextIndex;
            // end is nextIndex + 71, which is even whenever nextIndex is odd as the branch above
            // requires, so the method returns; nextIndex 1 gives 72.
            int end = (current & 71) + (current | 71);
            lastIndex = end % 128;
            if ((end % 2 != 0 ? 1 : zero) != 1) {
                return this;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        values.iterator();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
