package app.data.braze;

import kotlin.jvm.functions.Function0;

/** Supplies the result of Braze storage p_2.c(). */
public final class BrazeCardStorageCProvider implements Function0 {

    public BrazeCardStorageCProvider() {}

    /**
     * The int argument is ignored; both constructors build identical instances.
     */
    public BrazeCardStorageCProvider(int i) {}

    @Override
    public Object invoke() {
        return com.braze.storage.p_2.c();
    }
}
