package app.data.braze;

import com.braze.storage.s_2;

import kotlin.jvm.functions.Function0;

/** Supplies the result of Braze storage s_2.a(). */
public final class BrazeSStorageAProvider implements Function0 {

    public BrazeSStorageAProvider() {}

    public BrazeSStorageAProvider(int i) {}

    @Override
    public Object invoke() {
        // Calls through on every invoke; no result is kept in this object.
        return s_2.a();
    }
}
