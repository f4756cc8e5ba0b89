/*
 * Builds UUIDs whose high half carries a timestamp and version bits and whose low half is random,
 * and picks the clock source by Android version.
 */
package com.calbeno.xm.sdk.dba.utils;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.Random;
import java.util.UUID;

public class UuidGenerator {
    private static final Random random = new Random();

    private static long nextRandomLong() {
        // The mask keeps 62 random bits, and adding Long.MIN_VALUE sets the top two bits to 10,
        // the standard variant.
        long bits = random.nextLong() & 0x3fffffffffffffffL;
        return bits + Long.MIN_VALUE;
    }

    @SuppressWarnings("WeakerAccess")
    public static UUID newUuid() {
        long timeBasedLong = getTimeBasedBits();
        long randomLong = nextRandomLong();

        return new UUID(timeBasedLong, randomLong);
    }

    private static long getLegacyTimestamp() {
        // Counts 100-nanosecond units since the Unix epoch.
        return System.currentTimeMillis() * 10000L;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static long getGregorianTimestamp() {
        LocalDateTime gregorianStart = LocalDateTime.of(1582, 10, 15, 0, 0, 0);
        Duration duration = Duration.between(gregorianStart, LocalDateTime.now());
        // Counts 100-nanosecond units since the Gregorian start set above.
        return duration.getSeconds() * 10000000 + duration.getNano() * 100L;
    }

    private static long getTimeBasedBits() {
        long timestamp;
        if (AndroidVersionCheck.isAtLeastO()) {
            timestamp = getGregorianTimestamp();
        } else {
            timestamp = getLegacyTimestamp();
        }
        long timestampLow = timestamp & 0xFFFFL;
        long timestampMiddle = (timestamp & ~0xFFFFL);
        long versionBits = 0x1000L;
        // Bits 16 and up keep the timestamp, bits 12 to 15 hold 1, and the low 16 bits shifted
        // right by 4 fill the rest; low bits 0xABCD become 0x1ABC.
        long timeBasedLong = (timestampMiddle) + versionBits + (timestampLow >> 4);
        return timeBasedLong;
    }
}
