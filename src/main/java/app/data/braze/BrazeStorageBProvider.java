package app.data.braze;

import com.braze.storage.y_2;

import kotlin.jvm.functions.Function0;

/** Supplies the result of Braze storage y_2.b(). */
public final class BrazeStorageBProvider implements Function0 {
    public BrazeStorageBProvider() {}

    public BrazeStorageBProvider(int i) {}

    @Override
    public Object invoke() {
        // Calls through on every invoke; no result is kept in this object.
        return y_2.b();
    }
}
