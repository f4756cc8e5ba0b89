/*
 * Holds the whole news search screen state as one immutable value, and converts search responses
 * into the result items, filter entries and article sections the screen shows. The view model
 * replaces this value through copy on each change and calls these mappers as responses arrive and
 * when an item is selected.
 */
package com.dormevel.app.screens.news.search

import com.dormevel.app.data.news.model.NewsSearch
import com.dormevel.app.data.news.model.Section
import com.dormevel.app.data.savedforlater.model.SavedForLaterItem
import com.dormevel.app.screens.myaccount.MembershipStatusType
import com.dormevel.app.screens.news.NewsUtils

/**
 * totalCount and articlesSavedForLater stay null until a response or the saved list has arrived.
 */
data class NewsSearchUiState(
    val query: String = "",
    val advancedQuery: String? = null,
    val newsSearchState: NewsSearchState = NewsSearchState.EmptyState,
    val totalCount: Int? = null,
    val membershipStatusType: MembershipStatusType = MembershipStatusType.NON_MEMBER,
    val newsSearchResults: List<NewsSearchItemUi> = emptyList(),
    val articlesSavedForLater: List<SavedForLaterItem>? = null,
    val newsFilterCategories: List<NewsSearchFilterItemUi> = emptyList(),
    val appliedFiltersCount: Int = 0,
    val isSearchInProgress: Boolean = false
)

internal fun NewsSearch.mapToNewsSearchFilterItemUI() =
    this.categories.map {
        NewsSearchFilterItemUi(it.value, it.numberOfResults)
    }

/**
 * A null result list maps to an empty list, but a null entry inside it still yields an item with
 * every field null. Image and category take only the first element of their lists.
 */
internal fun NewsSearch.mapToNewsSearchItemUI() =
    this.newsResults?.map {
        NewsSearchItemUi(
            headline = it?.newsRaw?.headline,
            image = it?.newsRaw?.ogImage?.firstOrNull(),
            description = it?.newsRaw?.description,
            estimatedPublishDate = it?.newsRaw?.formattedEstimatedPublishDate,
            category = it?.newsRaw?.aarpCategories?.firstOrNull(),
            isMembersOnlyAccess = it?.newsRaw?.isMembersOnlyAccess,
            mobileUri = it?.newsRaw?.mobileUri,
            orderingId = it?.newsRaw?.orderingId,
            articleId = it?.newsRaw?.articleId
        )
    } ?: emptyList()

internal fun NewsSearchItemUi.mapToNewsSection(savedArticles: List<SavedForLaterItem>?): Section {
    // A missing id or headline becomes an empty string, and a missing saved list becomes an empty
    // list, so the saved-status lookup gets no nulls.
    val articleSavedStatus = NewsUtils.getArticleSavedStatus(
        this.articleId ?: "",
        this.headline ?: "",
        savedArticles ?: emptyList()
    )
    return Section(
        image = this.image,
        link = this.mobileUri,
        contentId = this.articleId,
        canonicalUrl = this.mobileUri,
        memberOnly = this.isMembersOnlyAccess,
        title = this.headline,
        category = this.category,
        isSaved = articleSavedStatus.isSaved,
        isSavedUsingTitle = articleSavedStatus.isSavedUsingTitle,
    )
}
