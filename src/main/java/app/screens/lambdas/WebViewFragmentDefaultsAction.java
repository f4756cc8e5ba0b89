/*
 * A no-argument Kotlin function whose invoke just returns the result of
 * NetworkErrorDialogContent.onDialogShownRef, holding no state.
 */
package app.screens.lambdas;

import com.dormevel.app.screens.newsdetail.WebViewFragment.NetworkErrorDialogContent;

import kotlin.jvm.functions.Function0;

public final class WebViewFragmentDefaultsAction implements Function0 {
    public WebViewFragmentDefaultsAction() {}

    @Override
    public final Object invoke() {
        return NetworkErrorDialogContent.onDialogShownRef();
    }

    public WebViewFragmentDefaultsAction(int i) {}
}
