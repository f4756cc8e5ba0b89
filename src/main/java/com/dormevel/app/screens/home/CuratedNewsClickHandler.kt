/*
 * Turns a curated news card tap into an analytics event plus a news detail intent, which the
 * caller receives through its callback.
 */
package com.dormevel.app.screens.home

import android.content.Context
import android.content.Intent
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.screens.news.NewsSection
import com.dormevel.app.screens.newsdetail.getIntentForNewsDetailsActivity

/**
 * Builds the news detail intent for a tapped curated news card and hands it to [onIntentReady].
 */
internal class CuratedNewsClickHandler(
    private val context: Context,
    private val state: MyAarpUiState,
    private val onIntentReady: (Intent) -> Unit
) : Function1<String?, Unit> {
    override fun invoke(articleId: String?) {
        MyAarpAnalytics.curatedNewsCardClick()
        // Needs state to be RecommendedNbx or the cast throws; a null id becomes empty, and the
        // whole section list travels as JSON.
        onIntentReady(
            context.getIntentForNewsDetailsActivity(
                articleId.orEmpty(),
                GsonUtils.gsonInstance.toJson(
                    NewsSection((state as MyAarpUiState.RecommendedNbx).nbxNewsArticleSectionList)
                )
            )
        )
    }
}
