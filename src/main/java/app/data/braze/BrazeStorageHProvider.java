package app.data.braze;

import com.braze.storage.e0_2;

import kotlin.jvm.functions.Function0;

/** Supplies the result of Braze storage e0_2.h(). */
public final class BrazeStorageHProvider implements Function0 {

    public BrazeStorageHProvider() {}

    public BrazeStorageHProvider(int i) {}

    @Override
    public Object invoke() {
        // Calls through on every invoke; no result is kept in this object.
        return e0_2.h();
    }
}
