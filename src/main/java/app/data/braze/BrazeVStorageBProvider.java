package app.data.braze;

import kotlin.jvm.functions.Function0;

/** Supplies the result of Braze storage v_2.b(). */
public final class BrazeVStorageBProvider implements Function0 {

    public BrazeVStorageBProvider() {}

    /**
     * The int argument is ignored; both constructors build identical instances.
     */
    public BrazeVStorageBProvider(int i) {}

    @Override
    public Object invoke() {
        return com.braze.storage.v_2.b();
    }
}
