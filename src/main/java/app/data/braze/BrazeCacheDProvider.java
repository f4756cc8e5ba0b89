package app.data.braze;

import kotlin.jvm.functions.Function0;

/** Supplies the result of Braze storage v_2.d(). */
public final class BrazeCacheDProvider implements Function0 {

    public BrazeCacheDProvider() {}

    /**
     * The int argument is ignored; both constructors build identical instances.
     */
    public BrazeCacheDProvider(int i) {}

    @Override
    public Object invoke() {
        return com.braze.storage.v_2.d();
    }
}
