/*
 * Adapts a Kotlin one-argument function: invoke casts its argument to AdobeAnalyticsDsl and
 * returns what NewsDetailAnalytics.addArticleDetailPageName returns for it.
 */
package app.screens.lambdas;

import com.dormevel.app.screens.newsdetail.NewsDetailAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class NewsDetailAnalyticsDslAction implements Function1 {
    public NewsDetailAnalyticsDslAction() {}

    @Override
    public final Object invoke(Object dsl) {
        return NewsDetailAnalytics.addArticleDetailPageName((AdobeAnalyticsManager.AdobeAnalyticsDsl)dsl);
    }

    public NewsDetailAnalyticsDslAction(int i) {}
}
