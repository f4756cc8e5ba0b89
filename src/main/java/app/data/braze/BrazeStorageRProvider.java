package app.data.braze;

import com.braze.storage.e0_2;

import kotlin.jvm.functions.Function0;

/** Supplies the result of Braze storage e0_2.R(). */
public final class BrazeStorageRProvider implements Function0 {

    public BrazeStorageRProvider() {}

    /**
     * The int argument is ignored; both constructors build identical instances.
     */
    public BrazeStorageRProvider(int i) {}

    @Override
    public Object invoke() {
        return e0_2.R();
    }
}
