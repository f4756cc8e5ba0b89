/*
 * Supplier that returns a new random version 4 UUID from UUID.randomUUID on every call.
 */
package androidx.compose.material3.internal;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class RandomUuidFactory implements Function0 {
    public RandomUuidFactory() {}

    @Override
    public final Object invoke() {
        return UUID.randomUUID();
    }

    public RandomUuidFactory(int i) {}
}
