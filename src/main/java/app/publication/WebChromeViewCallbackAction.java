/*
 * Wraps a two-argument action and casts the arguments to a View and a
 * WebChromeClient.CustomViewCallback before passing them on. A wrong type throws
 * ClassCastException before the action runs. It returns Unit whatever the action returns.
 */
package app.publication;

import android.view.View;
import android.webkit.WebChromeClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WebChromeViewCallbackAction implements Function2 {
    public final Function2 action;

    public WebChromeViewCallbackAction(Function2 action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        View view = (View)p1;
        WebChromeClient.CustomViewCallback cb = (WebChromeClient.CustomViewCallback)p2;
        this.action.invoke(view, cb);
        return Unit.INSTANCE;
    }
}
