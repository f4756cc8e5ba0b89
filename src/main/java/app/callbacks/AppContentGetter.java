/*
 * Supplies a value on demand: each invoke returns what AarpAppKt$AarpApp$2$6.initialValue()
 * returns, and nothing is stored between calls.
 */
package app.callbacks;

import com.dormevel.app.common.ui.AarpAppKt$AarpApp$2$6;

import kotlin.jvm.functions.Function0;

public final class AppContentGetter implements Function0 {
    public AppContentGetter() {
    }

    @Override
    public final Object invoke() {
        return AarpAppKt$AarpApp$2$6.initialValue();
    }

    public AppContentGetter(int i) {
    }
}
