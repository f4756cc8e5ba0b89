/*
 * Exposes the static n_2.d() call as a no-argument Kotlin function; the int constructor argument
 * is ignored.
 */
package app.braze;

import com.braze.managers.n_2;

import kotlin.jvm.functions.Function0;

public final class BrazeSessionGetterV implements Function0 {
    public BrazeSessionGetterV() {}

    @Override
    public final Object invoke() {
        return n_2.d();
    }

    public BrazeSessionGetterV(int i) {}
}
