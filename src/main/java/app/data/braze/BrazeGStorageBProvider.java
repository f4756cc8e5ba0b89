package app.data.braze;

import kotlin.jvm.functions.Function0;

/** Supplies the result of Braze storage g0_2.b(). */
public final class BrazeGStorageBProvider implements Function0 {

    public BrazeGStorageBProvider() {}

    public BrazeGStorageBProvider(int i) {}

    @Override
    public Object invoke() {
        // Calls through on every invoke; no result is kept in this object.
        return com.braze.storage.g0_2.b();
    }
}
