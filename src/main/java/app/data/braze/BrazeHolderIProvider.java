package app.data.braze;

import kotlin.jvm.functions.Function0;

/** Supplies the result of Braze storage h0_2.i(). */
public final class BrazeHolderIProvider implements Function0 {

    public BrazeHolderIProvider() {}

    public BrazeHolderIProvider(int i) {}

    @Override
    public Object invoke() {
        // Calls through on every invoke; no result is kept in this object.
        return com.braze.storage.h0_2.i();
    }
}
