package app.data.braze;

import kotlin.jvm.functions.Function0;

/** Supplies the result of Braze storage g0_2.a(). */
public final class BrazeGStorageAProvider implements Function0 {

    public BrazeGStorageAProvider() {}

    /**
     * The int argument is ignored; both constructors build identical instances.
     */
    public BrazeGStorageAProvider(int i) {}

    @Override
    public Object invoke() {
        return com.braze.storage.g0_2.a();
    }
}
