package app.data.braze;

import com.braze.storage.s_2;

import kotlin.jvm.functions.Function0;

/** Supplies the result of Braze storage s_2.d(). */
public final class BrazeSStorageDProvider implements Function0 {

    public BrazeSStorageDProvider() {}

    /**
     * The int argument is ignored; both constructors build identical instances.
     */
    public BrazeSStorageDProvider(int i) {}

    @Override
    public Object invoke() {
        return s_2.d();
    }
}
