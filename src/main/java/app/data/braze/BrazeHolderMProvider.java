package app.data.braze;

import kotlin.jvm.functions.Function0;

/** Supplies the result of Braze storage h0_2.m(). */
public final class BrazeHolderMProvider implements Function0 {

    public BrazeHolderMProvider() {}

    /**
     * The int argument is ignored; both constructors build identical instances.
     */
    public BrazeHolderMProvider(int i) {}

    @Override
    public Object invoke() {
        return com.braze.storage.h0_2.m();
    }
}
