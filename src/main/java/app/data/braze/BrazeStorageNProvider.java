package app.data.braze;

import com.braze.storage.e0_2;

import kotlin.jvm.functions.Function0;

/** Supplies the result of Braze storage e0_2.N(). */
public final class BrazeStorageNProvider implements Function0 {

    public BrazeStorageNProvider() {}

    /**
     * The int argument is ignored; both constructors build identical instances.
     */
    public BrazeStorageNProvider(int i) {}

    @Override
    public Object invoke() {
        return e0_2.N();
    }
}
