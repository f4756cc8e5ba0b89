package app.data.braze;

import kotlin.jvm.functions.Function0;

/** Supplies the result of Braze storage q_2.d(). */
public final class BrazeQStorageDProvider implements Function0 {

    public BrazeQStorageDProvider() {}

    /**
     * The int argument is ignored; both constructors build identical instances.
     */
    public BrazeQStorageDProvider(int i) {}

    @Override
    public Object invoke() {
        return com.braze.storage.q_2.d();
    }
}
