/*
 * Hands every invoke call to the static a() on DefaultInAppMessageHtmlViewFactory and returns its
 * result; this class keeps no state.
 */
package app.braze.inapp;

import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlViewFactory;

import kotlin.jvm.functions.Function0;

public final class HtmlViewFactoryProvider implements Function0<Object> {
    public HtmlViewFactoryProvider() {}

    @Override
    public Object invoke() {
        // No caching happens in this class, so repeated calls reach a() each time.
        return DefaultInAppMessageHtmlViewFactory.a();
    }

    public HtmlViewFactoryProvider(int i) {}
}
