package app.data.braze;

import kotlin.jvm.functions.Function0;

/** Supplies the result of Braze storage q_2.c(). */
public final class BrazeQStorageCProvider implements Function0 {

    public BrazeQStorageCProvider() {}

    /**
     * The int argument is ignored; both constructors build identical instances.
     */
    public BrazeQStorageCProvider(int i) {}

    @Override
    public Object invoke() {
        return com.braze.storage.q_2.c();
    }
}
