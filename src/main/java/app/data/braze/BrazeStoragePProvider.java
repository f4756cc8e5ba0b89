package app.data.braze;

import com.braze.storage.e0_2;

import kotlin.jvm.functions.Function0;

/** Supplies the result of Braze storage e0_2.P(). */
public final class BrazeStoragePProvider implements Function0 {

    public BrazeStoragePProvider() {}

    public BrazeStoragePProvider(int i) {}

    @Override
    public Object invoke() {
        // Calls through on every invoke; no result is kept in this object.
        return e0_2.P();
    }
}
