/*
 * Turns a tapped card from the more-curated list into a navigation intent. It mirrors
 * CuratedNewsItemClickHandler but takes HomeCardsContentParams, and for games it logs the
 * more-curated section title instead of the top one. News items open the detail screen with a
 * rewritten link and the serialized news section; games items open the games screen.
 */
package com.dormevel.app.screens.home

import android.content.Context
import android.content.Intent
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.data.myaarp.HomeCardsContentParams
import com.dormevel.app.screens.games.getIntentGamesDetailActivity
import com.dormevel.app.screens.newsdetail.getIntentForNewsDetailsActivity

class MoreCuratedNewsCardClickHandler(
    private val context: Context,
    private val model: HomeViewModel,
    private val state: MyAarpUiState,
    private val onIntent: (Intent) -> Unit
) : (HomeCardsContentParams) -> Unit {
    override fun invoke(articleDetails: HomeCardsContentParams) {
        // As an exhaustive when expression, this must handle every CuratedArticleType, and each
        // branch yields the intent sent at the end.
        val intent = when (articleDetails.type) {
            CuratedArticleType.News -> {
                MyAarpAnalytics.curatedMyAarpCardClick(
                    articleDetails.title.orEmpty()
                )
                // The link comes from the card parameters, which MoreCuratedNewsPagerItemContent
                // fills from the list item or from selectedVideoDetail. A null link is rewritten
                // as an empty string.
                val updatedLink = model.getNewsDetailLink(articleDetails.link.orEmpty())
                val gsonString = GsonUtils.gsonInstance.toJson(
                    (state as MyAarpUiState.TopAndMoreCuratedNews)
                        .newsSection.getNewsSectionWithModifiedLinkAndShareUrls()
                )
                context.getIntentForNewsDetailsActivity(updatedLink, gsonString)
            }

            CuratedArticleType.Games -> {
                // The section title logged here is moreCuratedNewsSectionTitle. That is what
                // distinguishes these clicks in analytics from top-section clicks, which send the
                // same event.
                MyAarpAnalytics.curatedArticlesGamesCardClick(
                    articleDetails.title.orEmpty(),
                    (state as MyAarpUiState.TopAndMoreCuratedNews)
                        .moreCuratedNewsSectionTitle.orEmpty(),
                    articleDetails.type.type, articleDetails.description.orEmpty()
                )
                // Games links skip the view model rewrite; a missing link becomes an empty string.
                context.getIntentGamesDetailActivity(articleDetails.link.orEmpty())
            }
        }

        onIntent(intent)
    }
}
