/*
 * Pairs a Descriptor with a Content in two public mutable fields and defines value equality and
 * hashing over both. equals and hashCode also advance two static counters shared by every
 * instance, and the parity of those counters decides whether a result is returned or the call ends
 * in a throw.
 */
package com.welrorel.protection.model;

import com.welrorel.protection.content.Content;

public final class DescriptorContent {
    public Descriptor descriptor;
    public Content content;
    // Scrambled counters updated on every call; their parity decides the guarded branches.
    private static int nextIndex = 1;
    private static int lastIndex;

    public DescriptorContent() {
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        int last = lastIndex;
        int one = 1;
        // mixed reduces to lastIndex + 25, since ~x is -x - 1; the comparison proceeds only when
        // it is odd, that is when lastIndex is even.
        int mixed = (last & ~25 | ~last & 25) - ~-(-((last & 25) << 1)) - 1;
        int next = mixed % 128;
        nextIndex = next;
        if ((mixed % 2 == 0 ? 53 : 44) == 44) {
            // For the same reference, sum is next + 47 with next odd, so same is true and step
            // (next + 39) is even, giving true; next 25 gives sum 72 and step 64.
            if ((this == object ? 24 : 68) != 68) {
                int doubled = (next ^ 47 | next & 47) << 1;
                int negated = -(47 & ~next | next & ~47);
                int sum = ((doubled | negated) << 1) - (negated ^ doubled);
                lastIndex = sum % 128;
                boolean same;
                if (sum % 2 != 0) {
                    same = false;
                } else {
                    same = true;
                }
                int step = ((next | 39) << 1) - (next ^ 39);
                lastIndex = step % 128;
                if ((step % 2 == 0 ? 0 : one) != 0) {
                    try {
                        int trap = 54 / 0;
                        return same;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return same;
            }
            if ((object != null ? 15 : 73) == 15) {
                next += 40;
                int shifted = ((next | -1) << 1) - ~next;
                lastIndex = shifted % 128;
                int shiftedParity = shifted % 2;
                Class<?> otherClass = object.getClass();
                // Compares exact runtime classes, so only another DescriptorContent matches; null
                // and other types fall through to false.
                if ((DescriptorContent.class != otherClass ? 1 : 0) != 1) {
                    DescriptorContent other = (DescriptorContent) object;
                    // This object's descriptor and content are dereferenced here, so both must be
                    // non-null; content is compared only after the descriptors are equal.
                    if ((!descriptor.equals(other.descriptor) ? 57 : 18) != 57) {
                        boolean contentEquals = content.equals(other.content);
                        int end = nextIndex + 87;
                        lastIndex = end % 128;
                        int endParity = end % 2;
                        return contentEquals;
                    }
                    int current = lastIndex;
                    int diff = (current ^ 71) - ~-(-((current & 71) << 1)) - 1;
                    nextIndex = diff % 128;
                    int diffParity = diff % 2;
                    int common = current & 89;
                    int result = ((current ^ 89 | common) << 1) - ((current | 89) & ~common);
                    nextIndex = result % 128;
                    int resultParity = result % 2;
                    return false;
                }
            }
            int current = lastIndex;
            int sum = (current ^ 52) + ((current & 52) << 1);
            // result is current + 51 and only moves the counter; this is the false result for null
            // or a different class.
            int result = (sum & ~0) + (sum | -1);
            nextIndex = result % 128;
            int resultParity = result % 2;
            return false;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int next = nextIndex;
        int one = 1;
        int mixed = ((next | 71) << 1) - (next ^ 71);
        lastIndex = mixed % 128;
        int parity = mixed % 2;
        int descriptorHash = descriptor.hashCode() * 31;
        int contentHash = content.hashCode();
        int xor = descriptorHash ^ contentHash;
        // (d & c) | (d ^ c) is d | c, and 2 * (d | c) - (d ^ c) equals d + c, so the hash is
        // descriptor.hashCode() * 31 + content.hashCode(), wrapping on int overflow; hashes 2 and
        // 5 give 67.
        int hash = ((descriptorHash & contentHash | xor) << 1) - xor;
        int last = lastIndex;
        int doubled = (last | 39) << 1;
        int negated = -(~last & 39 | last & ~39);
        // end is last + 39, odd when lastIndex is even, which holds when nextIndex was odd on
        // entry; only then is the hash returned.
        int end = ((doubled | negated) << 1) - (negated ^ doubled);
        nextIndex = end % 128;
        if ((end % 2 != 0 ? 0 : one) == 0) {
            return hash;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public DescriptorContent(Descriptor descriptor, Content content) {
        this.descriptor = descriptor;
        this.content = content;
    }
}
