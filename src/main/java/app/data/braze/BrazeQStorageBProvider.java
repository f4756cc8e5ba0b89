package app.data.braze;

import kotlin.jvm.functions.Function0;

/** Supplies the result of Braze storage q_2.b(). */
public final class BrazeQStorageBProvider implements Function0 {

    public BrazeQStorageBProvider() {}

    /**
     * The int argument is ignored; both constructors build identical instances.
     */
    public BrazeQStorageBProvider(int i) {}

    @Override
    public Object invoke() {
        return com.braze.storage.q_2.b();
    }
}
