package app.data.braze;

import kotlin.jvm.functions.Function0;

/** Supplies the result of Braze storage g0_2.d(). */
public final class BrazeGStorageDProvider implements Function0 {

    public BrazeGStorageDProvider() {}

    /**
     * The int argument is ignored; both constructors build identical instances.
     */
    public BrazeGStorageDProvider(int i) {}

    @Override
    public Object invoke() {
        return com.braze.storage.g0_2.d();
    }
}
