package com.welrorel.protection.j;

import com.welrorel.protection.util.protection;

import java.util.Collections;

public final class BuildConfig {
    public com.welrorel.protection.functional.ProtectionException<getToken> Protection;
    private static int stateCounter = 0;
    private static int stateSlot = 1;

    public BuildConfig() {}

    public BuildConfig(com.welrorel.protection.functional.ProtectionException<getToken> protectionException) {
        this.Protection = protectionException;
    }

    public static c.e.d.BuildConfig blockingGetToken(com.welrorel.protection.j.BuildConfig config) {
        int counter = stateCounter;
        int i = ((counter | 0x53) << 1) - (counter ^ 0x53);
        stateSlot = i % 128;
        int i1 = i % 2;
        com.welrorel.protection.functional.ProtectionException token = config.onContextItemSelected.getToken(com.welrorel.protection.j.Protection::BuildConfig);
        c.e.d.BuildConfig rootUrl = protection.Protection()
                .getToken(Integer.valueOf(com.welrorel.protection.j.Receiver.blockingGetToken()
                .getToken(1, config.getToken).getToken(128, config.Protection).getToken(2, config.blockingGetToken)
                .getToken(4, config.values).getToken(8, config.ProtectionException)
                .getToken(16, config.NetworkFailureException).getToken(64, config.protection)
                .getToken(32, config.BuildConfig).BuildConfig().getToken))
                .BuildConfig(protection.Protection()
                .Protection((Iterable) config.configValues.getToken(BuildConfig::mapConfigValues)
                .blockingGetToken(Collections.emptySet())).protection()).Protection(config.Receiver.getToken())
                .getToken(Integer.valueOf(config.setContentView)).Protection(config.onOptionsItemSelected.getToken())
                .BuildConfig(ValueConverter.convert(config.unregisterForContextMenu)).getToken(config.registerForContextMenu.getToken())
                .Protection(config.openContextMenu.getToken())
                .BuildConfig(config.setHorizontalScrollbarThumbDrawable.getToken())
                .BuildConfig(config.setFadingEdgeLength.getToken())
                .Protection(config.setVerticalScrollbarThumbDrawable.getToken())
                .Protection(config.setVerticalScrollbarTrackDrawable.toString())
                .getToken((c.e.d.getToken) token.getToken()).protection();
        int counter1 = stateCounter;
        int i2 = (counter1 & ~0x37 | ~counter1 & 0x37) - ~-(-((counter1 & 0x37) << 1)) - 1;
        stateSlot = i2 % 128;
        if ((i2 % 2 == 0 ? 49 : 76) != 49) {
            return rootUrl;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    private static Iterable<String> mapConfigValues(Iterable<com.welrorel.protection.model.setContentView> iterable) {
        Iterable<String> protection;
        int counter = stateCounter;
        int i = counter & 0x35;
        int i1 = i + (counter ^ 0x35 | i);
        stateSlot = i1 % 128;
        if ((i1 % 2 == 0 ? 86 : 91) != 86) {
            protection = com.welrorel.protection.functional.NetworkFailureException.protection(BuildConfig::readConfigValue, iterable);
        } else {
            protection = com.welrorel.protection.functional.NetworkFailureException.protection(BuildConfig::readConfigValue, iterable);
            int i2 = 61 / 0;
        }
        return protection;
    }

    private static String readConfigValue(com.welrorel.protection.model.setContentView setcontentview) {
        int counter = stateCounter;
        int i = counter & 0x13;
        int i1 = (counter | 0x13) & ~i;
        int i2 = i << 1;
        int i3 = ((i1 | i2) << 1) - (i1 ^ i2);
        stateSlot = i3 % 128;
        int i4 = i3 % 2 == 0 ? 68 : 40;
        String s = com.welrorel.protection.j.BuildConfig;
        if (i4 == 40) {
            return s;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int counter = stateCounter;
        int i = counter & 0x4b;
        int i1 = (counter | 0x4b) & ~i;
        boolean identical = true;
        int i2 = -(-(i << 1));
        int i3 = ((i1 | i2) << 1) - (i1 ^ i2);
        int i4 = i3 % 128;
        stateSlot = i4;
        int i5 = i3 % 2;
        if ((this == obj ? 0 : 1) != 0) {
            if ((obj != null ? 1 : 0) != 0) {
                int i6 = i4 & 0x35;
                int i7 = -(-(i4 ^ 0x35 | i6));
                int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
                stateCounter = i8 % 128;
                int i9 = i8 % 2;
                Class otherClass = obj.getClass();
                if ((BuildConfig.class != otherClass ? 95 : 10) == 10) {
                    BuildConfig other = (BuildConfig) obj;
                    boolean equals = java.util.Objects.equals(this.Protection, other.Protection);
                    int i10 = stateSlot + 124;
                    int i11 = ~i10 + ((i10 & ~0) << 1);
                    stateCounter = i11 % 128;
                    int i12 = i11 % 2;
                    return equals;
                }
            }
            int slot = stateSlot;
            int i6 = slot & 0x45;
            int i7 = i6 - ~(slot ^ 0x45 | i6) - 1;
            stateCounter = i7 % 128;
            int i8 = i7 % 2;
            return false;
        }
        int i6 = (i4 ^ 0x39) - ~-(-((i4 & 0x39) << 1)) - 1;
        stateCounter = i6 % 128;
        return i6 % 2 != 0 ? false : identical;
    }

    @Override
    public final int hashCode() {
        int slot = stateSlot;
        int i = ((slot | 0x14) << 1) - (slot ^ 0x14) + 0 - 1;
        stateCounter = i % 128;
        int hashCode;
        if ((i % 2 != 0 ? 99 : 72) != 99) {
            hashCode = this.Protection == null ? 0 : this.Protection.hashCode();
        } else {
            hashCode = this.Protection == null ? 0 : this.Protection.hashCode();
            int i1 = 61 / 0;
        }
        int counter = stateCounter;
        int i1 = counter & ~0x5f | ~counter & 0x5f;
        int i2 = (counter & 0x5f) << 1;
        int i3 = (i1 & i2) + (i2 | i1);
        stateSlot = i3 % 128;
        if ((i3 % 2 == 0 ? 56 : 64) != 56) {
            return hashCode;
        }
        int i4 = 86 / 0;
        return hashCode;
    }
}
