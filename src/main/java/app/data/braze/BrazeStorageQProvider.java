package app.data.braze;

import com.braze.storage.e0_2;

import kotlin.jvm.functions.Function0;

/** Supplies the result of Braze storage e0_2.Q(). */
public final class BrazeStorageQProvider implements Function0 {

    public BrazeStorageQProvider() {}

    public BrazeStorageQProvider(int i) {}

    @Override
    public Object invoke() {
        // Calls through on every invoke; no result is kept in this object.
        return e0_2.Q();
    }
}
