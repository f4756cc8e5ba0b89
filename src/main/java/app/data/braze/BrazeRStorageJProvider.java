package app.data.braze;

import com.braze.storage.r_2;

import kotlin.jvm.functions.Function0;

/** Supplies the result of Braze storage r_2.j(). */
public final class BrazeRStorageJProvider implements Function0 {

    public BrazeRStorageJProvider() {}

    public BrazeRStorageJProvider(int i) {}

    @Override
    public Object invoke() {
        // Calls through on every invoke; no result is kept in this object.
        return r_2.j();
    }
}
