/*
 * Builds a result that holds the given manifest under "application_manifest" and, when the
 * callback passed to Protection.BuildConfig is handed a value, that value's value field under
 * "old_token". The static counters only steer which arm runs; each arm builds the same keys on a
 * fresh builder.
 */
package com.welrorel.protection.j;

import com.welrorel.protection.model.values;

public final class Receiver {
    private static int stateCounter = 0;
    private static int stateSlot = 1;

    public static c.e.d.getToken protection(values manifest, BuildConfig buildConfig) {
        c.e.d.getToken result;
        // i is stateCounter + 81; with stateCounter 0, i is 81, odd, so the first arm runs.
        int i = stateCounter + 81;
        stateSlot = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            com.welrorel.protection.j.Protection token = com.welrorel.protection.j.Protection.getToken().getToken("application_manifest", manifest);
            com.welrorel.protection.j.Protection.BuildConfig(old -> putOldToken(token, old));
            result = token.blockingGetToken();
        } else {
            com.welrorel.protection.j.Protection token2 = com.welrorel.protection.j.Protection.getToken().getToken("application_manifest", manifest);
            com.welrorel.protection.j.Protection.BuildConfig(old -> putOldToken(token2, old));
            result = token2.blockingGetToken();
            int i1 = 67 / 0;
        }
        return result;
    }

    /**
     * result is the builder captured by the caller's lambda, so "old_token" lands in the same
     * object whose blockingGetToken produces the returned value.
     */
    private static void putOldToken(com.welrorel.protection.j.Protection result, getToken old) {
        int slot = stateSlot;
        int i = (slot ^ 0x5d) + ((slot & 0x5d) << 1);
        stateCounter = i % 128;
        int i1 = i % 2 != 0 ? 42 : 45;
        result.getToken("old_token", old.value);
        if (i1 == 45) {
            int counter = stateCounter;
            int i2 = counter & ~0x35 | ~counter & 0x35;
            int i3 = -(-((counter & 0x35) << 1));
            int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
            stateSlot = i4 % 128;
            int i5 = i4 % 2;
            return;
        }
        throw null;
    }
}
