/*
 * Hands every invoke call to the static a() on DefaultInAppMessageModalViewFactory and returns its
 * result; this class keeps no state.
 */
package app.braze.inapp;

import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory;

import kotlin.jvm.functions.Function0;

public final class ModalViewFactoryProvider implements Function0<Object> {
    public ModalViewFactoryProvider() {}

    @Override
    public Object invoke() {
        // No caching happens in this class, so repeated calls reach a() each time.
        return DefaultInAppMessageModalViewFactory.a();
    }

    public ModalViewFactoryProvider(int i) {}
}
