package app.data.braze;

import com.braze.storage.r_2;

import kotlin.jvm.functions.Function0;

/** Supplies the result of Braze storage r_2.i(). */
public final class BrazeRStorageIProvider implements Function0 {

    public BrazeRStorageIProvider() {}

    /**
     * The int argument is ignored; both constructors build identical instances.
     */
    public BrazeRStorageIProvider(int i) {}

    @Override
    public Object invoke() {
        return r_2.i();
    }
}
