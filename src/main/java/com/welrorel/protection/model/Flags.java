/*
 * Wraps a single int bit set that is assembled through the nested Builder, which ORs in flags one
 * call at a time, then read through value, equals, hashCode and toString. Flags and Builder each
 * keep their own pair of static counters shared by all instances; every method advances them, and
 * their parity decides whether the method returns or ends in a throw. Builder's value starts at 0,
 * and build() copies it into a new Flags whose value is final.
 */
package com.welrorel.protection.model;

public final class Flags {
    public final int value;
    // Scrambled counters updated on every call; their parity decides the guarded branches.
    private static int nextIndex = 1;
    private static int lastIndex;

    /**
     * Package-private bridge that lets Builder reach the private constructor; the byte argument is
     * ignored.
     */
    Flags(int value, byte unused) {
        this(value);
    }

    public static Builder builder() {
        Builder builder = new Builder((byte) 0);
        int next = nextIndex;
        // sum is next + 87; the builder is returned when sum is even, that is when nextIndex is
        // odd, as the initial 1 giving 88 shows.
        int sum = (next & 87) + (next | 87);
        lastIndex = sum % 128;
        if ((sum % 2 != 0 ? 5 : 58) != 5) {
            return builder;
        }
        try {
            int trap = 11 / 0;
            return builder;
        } catch (Throwable th) {
            throw th;
        }
    }

    private Flags(int givenValue) {
        this.value = givenValue;
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        int next = nextIndex;
        int doubled = ((next | 10) << 1) - (next ^ 10);
        // Reduces to next + 9, so the comparison runs only for an odd nextIndex; nextIndex 1 gives
        // 10.
        int mixed = (doubled & ~0) + (doubled | -1);
        int last = mixed % 128;
        lastIndex = last;
        if ((mixed % 2 != 0 ? 68 : 63) == 63) {
            if ((this == object ? 0 : 1) != 1) {
                // For the same reference the counter becomes last + 1 and the result is true.
                int sum = (last & ~1 | ~last & 1) + ((last & 1) << 1);
                nextIndex = sum % 128;
                int parity = sum % 2;
                return true;
            }
            if ((object != null ? 1 : 0) != 0) {
                int fallback = 36;
                // step is next + 35, even because next is odd here, so the branch that throws is
                // skipped.
                int step = (next & 36) + (next | 36) - 1;
                lastIndex = step % 128;
                if ((step % 2 != 0 ? 1 : 0) == 1) {
                    object.getClass();
                    try {
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                Class<?> otherClass = object.getClass();
                // Exact class match; null and other classes fall through to false.
                if ((Flags.class != otherClass ? 1 : 0) == 0) {
                    Flags other = (Flags) object;
                    // Equality rests on value alone, because fallback 36 differs from 31: 5 and 5
                    // take the true path, 5 and 4 return false.
                    if ((value != other.value ? 31 : fallback) != 31) {
                        int current = lastIndex;
                        int sum = ((current | 65) << 1) - (current ^ 65);
                        nextIndex = sum % 128;
                        int parity = sum % 2;
                        // result is current + 89; current is even here, so result is odd and true
                        // is returned.
                        int result = ((current ^ 89 | current & 89) << 1) - (~current & 89 | current & ~89);
                        nextIndex = result % 128;
                        if ((result % 2 == 0 ? 99 : 58) != 99) {
                            return true;
                        }
                        try {
                            throw null;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    int current = lastIndex;
                    int common = current & 113;
                    int result = ((current | 113) & ~common) + (common << 1);
                    nextIndex = result % 128;
                    int parity = result % 2;
                    return false;
                }
            }
            int current = nextIndex;
            // sum is nextIndex + 21, and nextIndex still holds the odd value from entry, so sum is
            // even and false is returned.
            int sum = (current ^ 21) + ((current & 21) << 1);
            lastIndex = sum % 128;
            if ((sum % 2 != 0 ? 30 : 31) == 31) {
                return false;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int last = lastIndex;
        // mixed is last + 119; the hash is the raw value, so Flags with equal values hash alike.
        int mixed = ((last ^ 119 | last & 119) << 1) - (~last & 119 | last & ~119);
        int next = mixed % 128;
        nextIndex = next;
        int parity = mixed % 2;
        int hash = this.value;
        // step is next + 59; it is even, and the hash returned, only when next is odd.
        int step = ((next | 59) << 1) - (next ^ 59);
        lastIndex = step % 128;
        if ((step % 2 != 0 ? 10 : 59) != 10) {
            return hash;
        }
        try {
            int trap = 23 / 0;
            return hash;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        int next = nextIndex;
        // Reduces to next + 123; the text is value in lowercase hex without leading zeros, two's
        // complement for negatives, so 17 gives "11" and -1 gives "ffffffff".
        int mixed = (next ^ 124) + ((next & 124) << 1) + 0 - 1;
        lastIndex = mixed % 128;
        String text;
        // When mixed is odd the same text is computed, but the division below throws before it can
        // be returned.
        if ((mixed % 2 != 0 ? 89 : 98) != 89) {
            text = Integer.toHexString(this.value);
        } else {
            text = Integer.toHexString(this.value);
            try {
                int trap = 73 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return text;
    }

    /**
     * Holds its own counters apart from the outer class; build() may be called repeatedly, each
     * time making a new Flags with the bits set so far.
     */
    public static final class Builder {
        // Scrambled counters updated on every call; their parity decides the guarded branches.
        private static int lastIndex;
        private static int nextIndex = 1;
        private int value;

        Builder(byte unused) {
            this();
        }

        public final Flags build() {
            Flags flags = new Flags(value, (byte) 0);
            int last = lastIndex;
            int common = last & 29;
            // mixed is last + 29; the Flags is returned when that is odd, meaning Builder's
            // lastIndex is even.
            int mixed = ((last ^ 29 | common) << 1) - ((last | 29) & ~common);
            nextIndex = mixed % 128;
            if ((mixed % 2 == 0 ? 1 : 0) != 1) {
                return flags;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        /**
         * Sets the given bits only when enabled is true; with enabled false the value is left as
         * it was, since no branch clears bits, so from 4, set(1, true) gives 5 and set(4, false)
         * keeps 5.
         */
        public final Builder set(int flag, boolean enabled) {
            int next = nextIndex;
            int low = next & 1;
            int high = -(-(next | 1));
            // low + high equals next + 1 for any next, because low is next's lowest bit and high
            // is next | 1; bits are set only when this is even, that is when nextIndex is odd.
            int mixed = ((low | high) << 1) - (low ^ high);
            lastIndex = mixed % 128;
            if ((mixed % 2 != 0 ? 1 : 0) != 1) {
                int fallback = 17;
                if ((enabled ? 38 : 73) == 38) {
                    int sum = (next & 117) + (next | 117);
                    int last = sum % 128;
                    lastIndex = last;
                    int parity = sum % 2;
                    int current = this.value;
                    int differing = current ^ flag;
                    int shared = flag & current;
                    // Equivalent to value |= flag.
                    this.value = shared & differing | differing ^ shared;
                    int common = last & 17;
                    int rest = ~common & (last | 17);
                    int doubled = -(-(common << 1));
                    // Reduces to last + 17.
                    int result = (rest & doubled) + (doubled | rest);
                    nextIndex = result % 128;
                    int resultParity = result % 2;
                }
                int last = lastIndex;
                int xor = last ^ 121;
                int carry = (last & 121) << 1;
                // end is last + 121; on both paths lastIndex is even here (next + 117 or next + 1
                // with next odd), so end is odd and this is returned.
                int end = ((xor | carry) << 1) - (carry ^ xor);
                nextIndex = end % 128;
                if ((end % 2 != 0 ? 26 : fallback) != 26) {
                    try {
                        int trap = 28 / 0;
                        return this;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return this;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        private Builder() {
        }
    }
}
