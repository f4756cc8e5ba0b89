package app.data.braze;

import kotlin.jvm.functions.Function0;

/** Supplies the result of Braze storage p_2.d(). */
public final class BrazeCardStorageDProvider implements Function0 {

    public BrazeCardStorageDProvider() {}

    /**
     * The int argument is ignored; both constructors build identical instances.
     */
    public BrazeCardStorageDProvider(int i) {}

    @Override
    public Object invoke() {
        return com.braze.storage.p_2.d();
    }
}
