/*
 * Wraps a value with an expiry timestamp and a grace window, serves it through ValueSource.get,
 * and gives it equals and hashCode over value, expiry and window. Each method other than the
 * constructor reads and rewrites the static counters phase and cursor. These counters are shared
 * by all instances, so what a call does depends on earlier calls on any Receiver. Most paths
 * derive a number from the counters and return their result only when that number has the expected
 * parity. Otherwise they throw a NullPointerException from throw null or an ArithmeticException
 * from a division by zero.
 */
package com.welrorel.protection.model;

// Holds a value together with an expiry time and a grace window.
@SuppressWarnings("all")
public final class Receiver<T> implements com.welrorel.protection.functional.ValueSource<T> {
    /**
     * Returned by get and used directly by equals and hashCode.
     */
    private final T value;
    public final long expiry;

    public final long window;
    // Counters that drive the parity checks in every method.
    private static int phase = 1;
    /**
     * Starts at 0 and is read first by equals, get and hashCode; isExpired, hashCode and some
     * equals paths overwrite it.
     */
    private static int cursor;

    public Receiver(T value, long expiry, long window) {
        this.value = value;
        this.expiry = expiry;
        this.window = window;
    }

    // Returns true while expiry plus window is still after the given time.
    public final boolean isExpired(long timeMillis) {
        int startPhase = phase;
        // The xor plus shifted-and pattern is an addition, so sum is phase + 30 and counted is sum
        // - 1; with the initial phase of 1, counted is 30 and cursor becomes 30.
        int sum = (startPhase ^ 0x1e) + ((startPhase & 0x1e) << 1);
        int counted = (sum & ~0) + (sum | 0xffffffff);
        int nextCursor = counted % 128;
        cursor = nextCursor;
        int countedParity = counted % 2;
        // Tracing from phase 1: nextCursor 30 + 64 = 94, shifted 93 becomes phase, mixed = 93 + 39
        // = 132, cursor becomes 4, and the even mixed returns true.
        if ((expiry - timeMillis + window > 0L ? 1 : 0) != 0) {
            nextCursor += 64;
            int shifted = nextCursor - 1;
            int nextPhase = shifted % 128;
            phase = nextPhase;
            int shiftedParity = shifted % 2;
            int mixed = ((nextPhase | 0x27) << 1) - (nextPhase ^ 0x27);
            cursor = mixed % 128;
            if ((mixed % 2 != 0 ? 1 : 0) != 1) {
                return true;
            }
            try {
                // Reached when mixed is odd; the division by zero throws ArithmeticException,
                // which the catch rethrows, so the return below is never reached.
                int trap = 30 / 0;
                return true;
            } catch (Throwable e) {
                throw e;
            }
        }
        // fallback is phase + 65, so phase 1 gives 66, cursor 66 and a false result; an odd value
        // ends in the NullPointerException from throw null.
        int fallback = (startPhase ^ 0x42) + ((startPhase & 0x42) << 1) - 0 - 1;
        cursor = fallback % 128;
        if ((fallback % 2 != 0 ? 1 : 0) != 1) {
            return false;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int startCursor = cursor;
        int counted = startCursor + 86 - 0 - 1;
        phase = counted % 128;
        int countedParity = counted % 2;
        // With the same reference, phase is set from cursor + 15 and then cursor + 61, and true is
        // returned with no parity check.
        if ((this == obj ? 0 : 1) != 1) {
            int low = startCursor & 0xf;
            int high = startCursor | 0xf;
            int sameMixed = (low ^ high) + ((low & high) << 1);
            phase = sameMixed % 128;
            int sameMixedParity = sameMixed % 2;
            startCursor += 62;
            int sameShifted = startCursor - 1;
            phase = sameShifted % 128;
            int sameShiftedParity = sameShifted % 2;
            return true;
        }
        int fallbackMarker = 85;
        // A null obj skips to the tail below, which returns false.
        if ((obj != null ? 46 : 85) != 85) {
            // checkMixed reduces to cursor + 103; when it is even, which happens for an odd
            // cursor, a NullPointerException is thrown before any comparison.
            int checkMixed = (startCursor & ~0x67 | ~startCursor & 0x67) - ~-(-((startCursor & 0x67) << 1)) - 1;
            phase = checkMixed % 128;
            if ((checkMixed % 2 == 0 ? 77 : 7) == 77) {
                obj.getClass();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            Class otherClass = obj.getClass();
            // Any other class falls through to the tail; the cast uses the raw type, so type
            // arguments are not compared.
            if ((Receiver.class != otherClass ? 30 : 31) == 31) {
                Receiver other = (Receiver) obj;
                if ((expiry != other.expiry ? 1 : 0) != 1) {
                    // Equal expiry but a different window: cursor becomes ((cursor + 75) % 128 +
                    // 81) % 128 and false is returned.
                    if ((window != other.window ? 68 : 29) != 29) {
                        int current = cursor;
                        int sum = (current & 0x4c) + (current | 0x4c);
                        int summed = ((sum | 0xffffffff) << 1) - ~sum;
                        int nextPhase = summed % 128;
                        phase = nextPhase;
                        int summedParity = summed % 2;
                        int doubled = (nextPhase ^ 0x51 | nextPhase & 0x51) << 1;
                        int negated = -(~nextPhase & 0x51 | nextPhase & ~0x51);
                        int combined = (doubled ^ negated) + ((doubled & negated) << 1);
                        cursor = combined % 128;
                        int combinedParity = combined % 2;
                        return false;
                    }
                    // this.value must be non-null here; the result is returned only when cursor +
                    // 25 is odd, that is, for an even cursor.
                    boolean equals = this.value.equals(other.value);
                    int current = cursor;
                    int mixed = ((current | 0x19) << 1) - (current ^ 0x19);
                    phase = mixed % 128;
                    if ((mixed % 2 != 0 ? 59 : fallbackMarker) == 59) {
                        return equals;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int current = cursor;
                // With a different expiry, summed is cursor + 83 and its parity picks result; for
                // cursor 0, summed 83 is odd, so result is false. Then nextPhase is 83 + 114 =
                // 197, shifted is 196, cursor becomes 68, and the even shifted lets false be
                // returned.
                int sum = (current & 0x54) + (current | 0x54);
                int summed = ~sum + ((sum & ~0) << 1);
                int nextPhase = summed % 128;
                phase = nextPhase;
                boolean result;
                if ((summed % 2 == 0 ? 1 : 0) != 1) {
                    result = false;
                } else {
                    result = true;
                }
                nextPhase += 114;
                int shifted = ~nextPhase + ((nextPhase & ~0) << 1);
                cursor = shifted % 128;
                if ((shifted % 2 != 0 ? 92 : 31) != 31) {
                    try {
                        int trap = 63 / 0;
                        return result;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return result;
            }
        }
        int current = cursor;
        // combined reduces to cursor + 89, so false is returned for an even cursor and a
        // NullPointerException is thrown for an odd one.
        int upper = current | 0x59;
        int doubled = upper << 1;
        int negated = -(~(current & 0x59) & upper);
        int combined = ((doubled | negated) << 1) - (negated ^ doubled);
        phase = combined % 128;
        if ((combined % 2 == 0 ? 0 : 1) == 1) {
            return false;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final T get() {
        int startCursor = cursor;
        int sum = ((startCursor | 0x46) << 1) - (startCursor ^ 0x46);
        int counted = ((sum | 0xffffffff) << 1) - ~sum;
        phase = counted % 128;
        int countedParity = counted % 2;
        T result = this.value;
        // common, exclusive and carry add 0x21, so combined is cursor + 33; cursor 4 gives 37,
        // which is odd, so the value is returned.
        int common = startCursor & 0x21;
        int exclusive = (startCursor | 0x21) & ~common;
        int carry = -(-(common << 1));
        int combined = ((exclusive | carry) << 1) - (exclusive ^ carry);
        phase = combined % 128;
        if ((combined % 2 == 0 ? 30 : 79) != 30) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final int hashCode() {
        int startCursor = cursor;
        int common = startCursor & 0x17;
        int either = startCursor | 0x17;
        // counted is cursor + 23, and its parity chooses between the two formulas; both call
        // value.hashCode(), so value must be non-null.
        int counted = ((common | either) << 1) - (either ^ common);
        phase = counted % 128;
        int hash;
        if ((counted % 2 == 0 ? 41 : 30) != 41) {
            // The hash reduces to 31 * (31 * value.hashCode() + expiry hash) + window hash, where
            // each long is folded as (int)(x ^ x >>> 32); the ~-~ and | 0xffffffff steps add 1 and
            // take it away again.
            int valueHash = value.hashCode() * 31;
            long expiryBits = expiry;
            int withExpiry = valueHash - ~-~(int) (expiryBits ^ expiryBits >>> 32) - 1;
            int scaled = (((withExpiry | 0xffffffff) << 1) - ~withExpiry) * 31;
            long windowBits = this.window;
            int windowHash = -(-(int) (windowBits ^ windowBits >>> 32));
            hash = (scaled ^ windowHash) + ((windowHash & scaled) << 1);
        } else {
            int valueHash = value.hashCode();
            long expiryBits = expiry;
            long windowBits = this.window;
            hash = ((valueHash ^ 0x54) + ((valueHash & 0x54) << 1) >> (int) (expiryBits * (expiryBits << 64))) * 58
                    >> (int) (windowBits - (windowBits << 21));
        }
        int currentPhase = phase;
        // total reduces to phase + 57, with phase just set to (cursor + 23) % 128; the hash is
        // returned when total is even, which happens when that phase is odd.
        int shared = currentPhase & 0x39;
        int merged = -(-(currentPhase ^ 0x39 | shared));
        int total = (shared & merged) + (merged | shared);
        cursor = total % 128;
        if ((total % 2 != 0 ? 1 : 0) != 1) {
            return hash;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
