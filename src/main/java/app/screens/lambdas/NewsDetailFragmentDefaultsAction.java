/*
 * A no-argument Kotlin function whose invoke just returns the result of
 * NetworkErrorDialogContent.trackConnectionErrorAnalytics, taking no state of its own.
 */
package app.screens.lambdas;

import com.dormevel.app.screens.newsdetail.NewsDetailFragment.NetworkErrorDialogContent;

import kotlin.jvm.functions.Function0;

public final class NewsDetailFragmentDefaultsAction implements Function0 {
    public NewsDetailFragmentDefaultsAction() {}

    @Override
    public final Object invoke() {
        return NetworkErrorDialogContent.trackConnectionErrorAnalytics();
    }

    public NewsDetailFragmentDefaultsAction(int i) {}
}
