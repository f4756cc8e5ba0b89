/*
 * Opens the news detail screen for a tapped advocacy-center item. It logs the click, lets the view
 * model rewrite the item's link, serializes the advocacy news section to JSON, and passes the
 * built intent to onIntent.
 */
package com.dormevel.app.screens.home

import android.content.Context
import android.content.Intent
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.screens.newsdetail.getIntentForNewsDetailsActivity

class AdvocacyCenterItemClickHandler(
    private val context: Context,
    private val model: HomeViewModel,
    private val state: MyAarpUiState,
    private val onIntent: (Intent) -> Unit
) : (CuratedNewsUi) -> Unit {
    override fun invoke(curatedNewsUi: CuratedNewsUi) {
        MyAarpAnalytics.advocacyCenterItemClick()
        val updatedLink = model.getNewsDetailLink(curatedNewsUi.link.orEmpty())
        // State must be the Advocacy variant here, or the cast fails. The section is sent with its
        // links and share URLs already modified.
        val gsonString = GsonUtils.gsonInstance.toJson(
            (state as MyAarpUiState.Advocacy).newsSection.getNewsSectionWithModifiedLinkAndShareUrls()
        )
        onIntent(context.getIntentForNewsDetailsActivity(updatedLink, gsonString))
    }
}
