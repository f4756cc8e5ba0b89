package app.data.braze;

import kotlin.jvm.functions.Function0;

/** Supplies the result of Braze storage h0_2.k(). */
public final class BrazeHolderKProvider implements Function0 {

    public BrazeHolderKProvider() {}

    public BrazeHolderKProvider(int i) {}

    @Override
    public Object invoke() {
        // Calls through on every invoke; no result is kept in this object.
        return com.braze.storage.h0_2.k();
    }
}
