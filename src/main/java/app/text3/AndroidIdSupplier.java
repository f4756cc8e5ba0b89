/*
 * Function0 that calls AndroidIdManager.newInstance on each invoke and returns its result;
 * instances hold no state.
 */
package app.text3;

import com.dormevel.app.common.core.utils.AndroidIdManager;

import kotlin.jvm.functions.Function0;

public final class AndroidIdSupplier implements Function0 {
    public AndroidIdSupplier() {
    }

    @Override
    public Object invoke() {
        return AndroidIdManager.newInstance();
    }

    public AndroidIdSupplier(int i) {
    }
}
