/*
 * accept() stores the value and wakes a waiter under the instance monitor, and get() waits on that
 * same monitor until a value is present. RefreshingCache creates one per get() call to turn its
 * callback delivery into a blocking return.
 */
package com.welrorel.protection.android.cache;

import com.welrorel.protection.functional.Maybe;
import com.welrorel.protection.functional.ValueConsumer;
import com.welrorel.protection.functional.ValueSupplier;

// Hands a single value from accept() to callers blocked in get().
public final class BlockingValue<T> implements ValueConsumer<T>, ValueSupplier<T> {
    // Counters stepped on each call; some parity checks below throw.
    private static int counter = 0;
    private static int state = 1;
    /**
     * Never cleared after accept(), so every later get() returns the stored value at once; a
     * second accept() overwrites it.
     */
    private Maybe<T> holder = Maybe.empty();

    @Override // com.welrorel.protection.functional.ValueConsumer
    public final synchronized void accept(T t) {
        int next = state + 0x49;
        counter = next % 128;
        boolean odd = next % 2 != 0;
        this.holder = Maybe.of(t);
        notify();
        if (!odd) {
            return;
        }
        int guard = 87 / 0;
    }

    @Override // com.welrorel.protection.functional.ValueSupplier
    public final synchronized T get() {
        // Waiting in a loop covers spurious wakeups; an interrupt is swallowed and waiting
        // resumes, so get() returns only once a value is held.
        while (this.holder.isEmpty()) {
            int next = state + 0x2d;
            counter = next % 128;
            if (next % 2 == 0) {
                try {
                    wait();
                } catch (InterruptedException ignored) {
                }
            } else {
                try {
                    wait();
                } catch (InterruptedException interrupted) {
                    continue;
                }
                int guard = 86 / 0;
            }
        }
        T value = this.holder.get();
        counter = (state + 0x39) % 128;
        return value;
    }
}
