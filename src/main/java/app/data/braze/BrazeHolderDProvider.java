package app.data.braze;

import kotlin.jvm.functions.Function0;

/** Supplies the result of Braze storage h0_2.d(). */
public final class BrazeHolderDProvider implements Function0 {

    public BrazeHolderDProvider() {}

    public BrazeHolderDProvider(int i) {}

    @Override
    public Object invoke() {
        // Calls through on every invoke; no result is kept in this object.
        return com.braze.storage.h0_2.d();
    }
}
