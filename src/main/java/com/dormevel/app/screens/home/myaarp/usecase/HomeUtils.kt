/*
 * Helpers for the home screen's curated news. They cap an article list, turn News-type articles
 * into a NewsSection that marks each item's saved state, merge two sections, and store a section
 * as JSON in local storage. The methods keep no state between calls, and only the save step uses
 * the local data source.
 */
package com.dormevel.app.screens.home.myaarp.usecase

import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.moreaarp.model.Article
import com.dormevel.app.data.news.model.Section
import com.dormevel.app.data.savedforlater.model.SavedForLaterItem
import com.dormevel.app.screens.home.CuratedArticleType
import com.dormevel.app.screens.home.getCuratedArticleType
import com.dormevel.app.screens.news.NewsSection
import com.dormevel.app.screens.news.NewsSectionRealm
import com.dormevel.app.screens.news.NewsUtils
import javax.inject.Inject

class HomeUtils @Inject constructor(private val localDataSource: ILocalDataSource) {

    /**
     * A null section list counts as empty. The first section's items come before the second's, and
     * duplicates are kept.
     */
    fun combineNewsSections(newsSection1: NewsSection, newsSection2: NewsSection): NewsSection {
        val currentSections = newsSection1.sections ?: listOf()
        val newSections = newsSection2.sections ?: listOf()
        return NewsSection(currentSections + newSections)
    }

    fun getCuratedNewsSection(
        articles: List<Article>,
        savedItems: List<SavedForLaterItem>
    ): NewsSection {
        val finalNewsSections = articles.filter {
            it.type.getCuratedArticleType() == CuratedArticleType.News
        }.map {
            // A missing content id or title is passed to the saved-status lookup as an empty
            // string.
            val savedStats = NewsUtils.getArticleSavedStatus(
                it.contentId ?: "",
                it.title ?: "",
                savedItems
            )
            // A null or empty imagePath falls back to fileReference, which may itself be null.
            val image = it.imagePath?.takeIf { path -> path.isNotEmpty() } ?: it.fileReference

            Section(
                image,
                it.canonicalUrl,
                it.contentId,
                it.link,
                it.memberOnly,
                it.title,
                isSaved = savedStats.isSaved,
                isSavedUsingTitle = savedStats.isSavedUsingTitle
            )
        }
        return NewsSection(finalNewsSections)
    }

    /**
     * Keeps at most the first six articles, and null or empty input gives an empty list. For
     * example, ten articles become the first six, while four stay as they are.
     */
    fun getFilterArticles(articles: List<Article>?): List<Article> {
        var filterArticles = listOf<Article>()
        if (!articles.isNullOrEmpty()) {
            filterArticles = articles.let {
                if (it.size > 6) {
                    it.take(6)
                } else {
                    it
                }
            }
        }
        return filterArticles
    }

    suspend fun saveNowCuratedNewsSectionInDatabase(newsSection: NewsSection) {
        val jsonString = GsonUtils.getGsonInstance().toJson(newsSection)
        // The key is fixed, so every section saved here is stored under the same key.
        val newsSectionRealm = NewsSectionRealm("now_curated_news", jsonString)
        localDataSource.saveNewsSection(newsSectionRealm)
    }
}
