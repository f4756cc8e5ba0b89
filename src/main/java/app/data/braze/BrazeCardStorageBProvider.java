package app.data.braze;

import kotlin.jvm.functions.Function0;

/** Supplies the result of Braze storage p_2.b(). */
public final class BrazeCardStorageBProvider implements Function0 {

    public BrazeCardStorageBProvider() {}

    /**
     * The int argument is ignored; both constructors build identical instances.
     */
    public BrazeCardStorageBProvider(int i) {}

    @Override
    public Object invoke() {
        return com.braze.storage.p_2.b();
    }
}
