/*
 * Defers a page load: the fragment and URL captured at construction are passed to
 * loadPageIfConnected each time invoke runs, which then returns Unit.
 */
package app.screens.lambdas;

import com.dormevel.app.screens.newsdetail.WebViewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WebViewLoadAction implements Function0 {
    public final WebViewFragment webView;
    public final String url;

    public WebViewLoadAction(WebViewFragment webView, String url) {
        this.webView = webView;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        this.webView.loadPageIfConnected(this.url);
        return Unit.INSTANCE;
    }
}
