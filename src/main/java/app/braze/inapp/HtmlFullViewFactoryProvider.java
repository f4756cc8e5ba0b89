/*
 * Hands every invoke call to the static a() on DefaultInAppMessageHtmlFullViewFactory and returns
 * its result unchanged; this class keeps no state.
 */
package app.braze.inapp;

import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlFullViewFactory;

import kotlin.jvm.functions.Function0;

public final class HtmlFullViewFactoryProvider implements Function0<Object> {
    public HtmlFullViewFactoryProvider() {}

    @Override
    public Object invoke() {
        // Nothing is cached here, so each call gets whatever a() returns at that moment.
        return DefaultInAppMessageHtmlFullViewFactory.a();
    }

    public HtmlFullViewFactoryProvider(int i) {}
}
