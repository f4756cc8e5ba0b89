/*
 * Function that takes a Context and hands one stored WebView plus seven stored callbacks to
 * NewsWebViewKt.configureWebView, then returns that same WebView. The callbacks are fixed at
 * construction and passed in one fixed order, and any result of the configure call is discarded.
 */
package app.news;

import android.content.Context;
import android.webkit.WebView;

import com.dormevel.app.screens.news.components.NewsWebViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NewsWebViewBinder implements Function1 {
    public final Function1 onPageStarted;
    public final Function1 onPageFinished;
    public final Function0 onReload;
    public final Function0 onBack;
    public final Function2 onMessage;
    public final Function0 onClose;
    public final Function1 onUrlSelected;
    public final WebView webView;

    /**
     * Only stores references; none of the callbacks or the WebView is checked for null here.
     */
    public NewsWebViewBinder(WebView webView, Function1 onPageStarted, Function1 onPageFinished, Function0 onReload, Function0 onBack, Function2 onMessage, Function0 onClose, Function1 onUrlSelected) {
        this.webView = webView;
        this.onPageStarted = onPageStarted;
        this.onPageFinished = onPageFinished;
        this.onReload = onReload;
        this.onBack = onBack;
        this.onMessage = onMessage;
        this.onClose = onClose;
        this.onUrlSelected = onUrlSelected;
    }

    @Override
    public final Object invoke(Object context) {
        WebView webView = this.webView;
        // The argument order must match configureWebView's parameters; swapping two callbacks of
        // the same Function type still compiles but wires the wrong handler.
        NewsWebViewKt.configureWebView(webView, this.onPageStarted, this.onPageFinished, this.onReload, this.onBack, this.onMessage, this.onClose, this.onUrlSelected, (Context) context);
        // Returns the stored instance rather than creating one, so every invocation hands back the
        // same WebView.
        return webView;
    }
}
