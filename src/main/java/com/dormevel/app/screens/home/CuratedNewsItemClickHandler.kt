/*
 * Turns a tapped top curated article into a navigation intent. The article's type picks either the
 * news detail screen or the games detail screen. Each branch first logs its own analytics event
 * and reads from the TopAndMoreCuratedNews state, and onIntent receives whichever intent was
 * built.
 */
package com.dormevel.app.screens.home

import android.content.Context
import android.content.Intent
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.screens.games.getIntentGamesDetailActivity
import com.dormevel.app.screens.newsdetail.getIntentForNewsDetailsActivity

class CuratedNewsItemClickHandler(
    private val context: Context,
    private val model: HomeViewModel,
    private val state: MyAarpUiState,
    private val onIntent: (Intent) -> Unit
) : (CuratedNewsUi) -> Unit {
    override fun invoke(curatedNewsUi: CuratedNewsUi) {
        // The when has no else branch, so as an expression it compiles only while News and Games
        // cover every CuratedArticleType.
        val intent = when (curatedNewsUi.type) {
            CuratedArticleType.News -> {
                MyAarpAnalytics.curatedMyAarpCardClick(
                    curatedNewsUi.title.orEmpty()
                )
                // Only news links go through the view model's rewrite. The whole news section
                // travels alongside as a JSON string, so the detail screen gets more than the
                // single tapped article.
                val updatedLink = model.getNewsDetailLink(curatedNewsUi.link.orEmpty())
                val gsonString = GsonUtils.gsonInstance.toJson(
                    (state as MyAarpUiState.TopAndMoreCuratedNews)
                        .newsSection.getNewsSectionWithModifiedLinkAndShareUrls()
                )
                context.getIntentForNewsDetailsActivity(updatedLink, gsonString)
            }

            CuratedArticleType.Games -> {
                // Games clicks log the title, the top section's title, the type's own type string
                // and the description. Null fields are logged as empty strings.
                MyAarpAnalytics.curatedArticlesGamesCardClick(
                    curatedNewsUi.title.orEmpty(),
                    (state as MyAarpUiState.TopAndMoreCuratedNews)
                        .topCuratedNewsSectionTitle.orEmpty(),
                    curatedNewsUi.type.type, curatedNewsUi.description.orEmpty()
                )
                // The games link is used as is, and a null link becomes an empty string.
                context.getIntentGamesDetailActivity(curatedNewsUi.link.orEmpty())
            }
        }

        onIntent(intent)
    }
}
