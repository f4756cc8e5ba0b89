package app.data.braze;

import kotlin.jvm.functions.Function0;

/** Supplies the result of Braze storage h0_2.f(). */
public final class BrazeHolderFProvider implements Function0 {

    public BrazeHolderFProvider() {}

    /**
     * The int argument is ignored; both constructors build identical instances.
     */
    public BrazeHolderFProvider(int i) {}

    @Override
    public Object invoke() {
        return com.braze.storage.h0_2.f();
    }
}
