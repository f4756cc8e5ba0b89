/*
 * Computes a 128-bit MurmurHash3 x64 value over a byte range, returned as two longs. Public entry
 * points normalise the seed and hand off to one internal routine. That routine mixes full 16-byte
 * blocks, read as little-endian long pairs, into two running states h1 and h2. It then folds in
 * the 0 to 15 leftover bytes and the length, and finishes both states with an avalanche mix. Every
 * method is static and keeps no state between calls.
 */
package com.meltatec.client.android.sdk.core.hash;

/**
 * Produces 128-bit hash values suitable for hash-based
 * aggregation.
 *
 * 128-bit murmur3 hash for X64 version
 */
public final class HashGenerator {

    public static final int DEFAULT_SEED_VALUE = 104729;

    @SuppressWarnings({"MagicNumber"})
    private static final int CONSTANT_1_32 = 0xcc9e2d51;
    @SuppressWarnings({"MagicNumber"})
    private static final int CONSTANT_2_32 = 0x1b873593;
    @SuppressWarnings({"MagicNumber"})
    private static final int ROTATION_1_32 = 15;
    @SuppressWarnings({"MagicNumber"})
    private static final int ROTATION_2_32 = 13;
    private static final int MULTIPLIER_32 = 5;
    @SuppressWarnings({"MagicNumber"})
    private static final int ADDEND_32 = 0xe6546b64;

    @SuppressWarnings({"MagicNumber"})
    private static final long CONSTANT_1 = 0x87c37b91114253d5L;
    @SuppressWarnings({"MagicNumber"})
    private static final long CONSTANT_2 = 0x4cf5ad432745937fL;
    private static final int ROTATION_1 = 31;
    private static final int ROTATION_2 = 27;
    private static final int ROTATION_3 = 33;
    private static final int MULTIPLIER = 5;
    @SuppressWarnings({"MagicNumber"})
    private static final int ADDEND_1 = 0x52dce729;
    @SuppressWarnings({"MagicNumber"})
    private static final int ADDEND_2 = 0x38495ab5;

    /**
     * Evaluates to 64 / 8 = 8: the byte distance from the first to the second long within each
     * 16-byte block.
     */
    static final int LONG_SIZE_BYTES = Long.SIZE / Byte.SIZE;

    @SuppressWarnings({"UnusedDeclaration"})
    public static long[] generateHash128x64(final byte[] dataBytes) {
        // Hashes the whole array with seed 0; a null array throws NullPointerException when its
        // length is read.
        return generateHash128x64(dataBytes, 0, dataBytes.length, 0);
    }

    public static long[] generateHash128x64(final byte[] bytes, final int offset, final int length, final int seed) {
        // Masking widens the int seed as an unsigned value: -1 becomes 4294967295, so the high 32
        // bits of both starting states are always zero.
        return computeHash128x64Internal(bytes, offset, length, seed & 0xFFFFFFFFL);
    }

    private HashGenerator() { }

    @SuppressWarnings({"MagicNumber"})
    private static long[] computeHash128x64Internal(final byte[] dataBlock, final int offset, final int length, final long seed) {
        long h1 = seed;
        long h2 = seed;
        // Number of whole 16-byte blocks; for example, length 20 gives 1 block and leaves 4 tail
        // bytes.
        int nblocks = length >> 4;
        // body
        for (int i = 0; i < nblocks; i++) {
            // Block i covers bytes offset+16i through offset+16i+15; its first half becomes k1 and
            // its second half k2.
            long k1 = extractLittleEndianLong(dataBlock, offset + (i << 4));
            long k2 = extractLittleEndianLong(dataBlock, offset + (i << 4) + LONG_SIZE_BYTES);
            // mix functions for k1
            k1 *= CONSTANT_1;
            k1 = Long.rotateLeft(k1, ROTATION_1);
            k1 *= CONSTANT_2;
            h1 ^= k1;
            h1 = Long.rotateLeft(h1, ROTATION_2);
            h1 += h2;
            // h1 absorbs the old h2 here, and h2 then absorbs this new h1, so swapping the two
            // halves would change the result.
            h1 = h1 * MULTIPLIER + ADDEND_1;
            // mix functions for k2
            k2 *= CONSTANT_2;
            k2 = Long.rotateLeft(k2, ROTATION_3);
            k2 *= CONSTANT_1;
            h2 ^= k2;
            h2 = Long.rotateLeft(h2, ROTATION_1);
            h2 += h1;
            h2 = h2 * MULTIPLIER + ADDEND_2;
        }
        // tail
        long k1 = 0;
        long k2 = 0;
        int tailStart = offset + (nblocks << 4);
        // The remainder is 0 to 15. The matching case reads the highest tail byte and falls
        // through to the lower ones. For example, 4 runs cases 4 to 1, which place tail bytes 3..0
        // into k1 little-endian and then mix k1 into h1.
        switch (offset + length - tailStart) {
            case 15:
                k2 ^= ((long) dataBlock[tailStart + 14] & 0xff) << 48;
                //INSPECTION SUPPRESS: WARNING
            case 14:
                k2 ^= ((long) dataBlock[tailStart + 13] & 0xff) << 40;
                //INSPECTION SUPPRESS: WARNING
            case 13:
                k2 ^= ((long) dataBlock[tailStart + 12] & 0xff) << 32;
                //INSPECTION SUPPRESS: WARNING
            case 12:
                k2 ^= ((long) dataBlock[tailStart + 11] & 0xff) << 24;
                //INSPECTION SUPPRESS: WARNING
            case 11:
                k2 ^= ((long) dataBlock[tailStart + 10] & 0xff) << 16;
                //INSPECTION SUPPRESS: WARNING
            case 10:
                k2 ^= ((long) dataBlock[tailStart + 9] & 0xff) << 8;
                //INSPECTION SUPPRESS: WARNING
            case 9:
                // Once k2 is mixed in, control continues into case 8, so a tail of 9 to 15 bytes
                // still builds k1 from its first 8 bytes.
                k2 ^= ((long) dataBlock[tailStart + 8] & 0xff);
                k2 *= CONSTANT_2;
                k2 = Long.rotateLeft(k2, ROTATION_3);
                k2 *= CONSTANT_1;
                h2 ^= k2;
                //INSPECTION SUPPRESS: WARNING
            case 8:
                k1 ^= ((long) dataBlock[tailStart + 7] & 0xff) << 56;
                //INSPECTION SUPPRESS: WARNING
            case 7:
                k1 ^= ((long) dataBlock[tailStart + 6] & 0xff) << 48;
                //INSPECTION SUPPRESS: WARNING
            case 6:
                k1 ^= ((long) dataBlock[tailStart + 5] & 0xff) << 40;
                //INSPECTION SUPPRESS: WARNING
            case 5:
                k1 ^= ((long) dataBlock[tailStart + 4] & 0xff) << 32;
                //INSPECTION SUPPRESS: WARNING
            case 4:
                k1 ^= ((long) dataBlock[tailStart + 3] & 0xff) << 24;
                //INSPECTION SUPPRESS: WARNING
            case 3:
                k1 ^= ((long) dataBlock[tailStart + 2] & 0xff) << 16;
                //INSPECTION SUPPRESS: WARNING
            case 2:
                k1 ^= ((long) dataBlock[tailStart + 1] & 0xff) << 8;
                //INSPECTION SUPPRESS: WARNING
            case 1:
                k1 ^= ((long) dataBlock[tailStart] & 0xff);
                k1 *= CONSTANT_1;
                k1 = Long.rotateLeft(k1, ROTATION_1);
                k1 *= CONSTANT_2;
                h1 ^= k1;
                break;
            // A remainder of 0, meaning a length that is a multiple of 16, leaves h1 and h2 as the
            // block loop left them.
            default: break;
        }
        // Zero-valued tail bytes leave k1 and k2 at 0, and mixing 0 changes nothing, so only this
        // step separates inputs such as an empty array and a single zero byte.
        h1 ^= length;
        h2 ^= length;

        // Adding each state into the other before and after the final mix makes both output words
        // depend on both states.
        h1 += h2;
        h2 += h1;

        h1 = performFinalMix64(h1);
        h2 = performFinalMix64(h2);

        h1 += h2;
        h2 += h1;

        return new long[]{h1, h2};
    }

    private static long extractLittleEndianLong(final byte[] array, final int index) {
        // Masking with 0xff stops sign extension, so byte -1 contributes 255 and not all ones.
        // Callers must make sure index+7 is within the array.
        return (((long) array[index] & 0xff)
                | (((long) array[index + 1] & 0xff) << 8)
                | (((long) array[index + 2] & 0xff) << 16)
                | (((long) array[index + 3] & 0xff) << 24)
                | (((long) array[index + 4] & 0xff) << 32)
                | (((long) array[index + 5] & 0xff) << 40)
                | (((long) array[index + 6] & 0xff) << 48)
                | (((long) array[index + 7] & 0xff) << 56));
    }

    // Finalization mix - force all bits of a hash block to avalanche
    @SuppressWarnings({"MagicNumber"})
    private static long performFinalMix64(final long k) {
        // The unsigned shift >>> feeds high bits into low bits with zero fill. Three xor-shifts
        // around two multiplies spread every input bit across the whole word.
        long result = k;
        result ^= result >>> 33;
        result *= 0xff51afd7ed558ccdL;
        result ^= result >>> 33;
        result *= 0xc4ceb9fe1a85ec53L;
        result ^= result >>> 33;
        return result;
    }
}
