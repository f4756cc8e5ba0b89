/*
 * Exposes the static a0_2.i() call as a no-argument Kotlin function; the int constructor argument
 * is ignored.
 */
package app.braze;

import com.braze.managers.a0_2;

import kotlin.jvm.functions.Function0;

public final class BrazeSessionGetterW implements Function0 {
    public BrazeSessionGetterW() {}

    @Override
    public final Object invoke() {
        return a0_2.i();
    }

    public BrazeSessionGetterW(int i) {}
}
