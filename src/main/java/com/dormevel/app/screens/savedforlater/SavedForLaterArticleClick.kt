/*
 * Click handler that logs an article view, then passes the article's link to the view model, or an
 * empty string when the link is null.
 */
package com.dormevel.app.screens.savedforlater

internal class SavedForLaterArticleClick(
    private val viewModel: SavedForLaterViewModel,
    private val item: SavedItem
) : () -> Unit {

    override fun invoke() {
        SavedForLaterAnalytics.savedForLaterViewArticle()
        viewModel.onArticleCardClick((item as SavedItem.Articles).articles.link.orEmpty())
    }
}
