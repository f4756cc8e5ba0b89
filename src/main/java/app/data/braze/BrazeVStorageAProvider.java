package app.data.braze;

import kotlin.jvm.functions.Function0;

/** Supplies the result of Braze storage v_2.a(). */
public final class BrazeVStorageAProvider implements Function0 {

    public BrazeVStorageAProvider() {}

    public BrazeVStorageAProvider(int i) {}

    @Override
    public Object invoke() {
        // Calls through on every invoke; no result is kept in this object.
        return com.braze.storage.v_2.a();
    }
}
