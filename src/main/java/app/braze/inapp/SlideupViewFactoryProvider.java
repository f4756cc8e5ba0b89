/*
 * Hands every invoke call to the static a() on DefaultInAppMessageSlideupViewFactory and returns
 * its result; this class keeps no state.
 */
package app.braze.inapp;

import com.braze.ui.inappmessage.factories.DefaultInAppMessageSlideupViewFactory;

import kotlin.jvm.functions.Function0;

public final class SlideupViewFactoryProvider implements Function0<Object> {
    public SlideupViewFactoryProvider() {}

    @Override
    public Object invoke() {
        // No caching happens in this class, so repeated calls reach a() each time.
        return DefaultInAppMessageSlideupViewFactory.a();
    }

    public SlideupViewFactoryProvider(int i) {}
}
