/*
 * Stateless Function0 that calls a static WindowAreaController method on each invoke and returns
 * its result as Object.
 */
package window;

import androidx.window.area.WindowAreaController;

import kotlin.jvm.functions.Function0;

// Supplies the value returned by WindowAreaController.
public final class WindowAreaControllerGetter implements Function0<Object> {
    public WindowAreaControllerGetter() {
    }

    /**
     * Int argument unused.
     */
    public WindowAreaControllerGetter(int i) {
    }

    @Override
    public final Object invoke() {
        return WindowAreaController.a();
    }
}
