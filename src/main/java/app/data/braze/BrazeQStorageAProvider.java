package app.data.braze;

import kotlin.jvm.functions.Function0;

/** Supplies the result of Braze storage q_2.a(). */
public final class BrazeQStorageAProvider implements Function0 {

    public BrazeQStorageAProvider() {}

    /**
     * The int argument is ignored; both constructors build identical instances.
     */
    public BrazeQStorageAProvider(int i) {}

    @Override
    public Object invoke() {
        return com.braze.storage.q_2.a();
    }
}
