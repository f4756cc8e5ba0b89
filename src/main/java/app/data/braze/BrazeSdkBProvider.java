package app.data.braze;

import com.braze.storage.b_2;

import kotlin.jvm.functions.Function0;

/** Supplies the result of Braze storage b_2.b(). */
public final class BrazeSdkBProvider implements Function0 {

    public BrazeSdkBProvider() {}

    public BrazeSdkBProvider(int i) {}

    @Override
    public Object invoke() {
        // Calls through on every invoke; no result is kept in this object.
        return b_2.b();
    }
}
