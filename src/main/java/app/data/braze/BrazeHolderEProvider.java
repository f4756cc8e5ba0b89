package app.data.braze;

import kotlin.jvm.functions.Function0;

/** Supplies the result of Braze storage h0_2.e(). */
public final class BrazeHolderEProvider implements Function0 {

    public BrazeHolderEProvider() {}

    /**
     * The int argument is ignored; both constructors build identical instances.
     */
    public BrazeHolderEProvider(int i) {}

    @Override
    public Object invoke() {
        return com.braze.storage.h0_2.e();
    }
}
