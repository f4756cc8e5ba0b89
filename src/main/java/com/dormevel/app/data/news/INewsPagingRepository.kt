/*
 * Declares how a paged news search is built from a query, an optional advanced query, and
 * callbacks for the raw result or the error.
 */
package com.dormevel.app.data.news

import androidx.paging.Pager
import com.dormevel.app.common.core.network.ErrorEntity
import com.dormevel.app.data.news.model.NewsSearch
import com.dormevel.app.screens.news.search.NewsSearchItemUi

interface INewsPagingRepository {
    fun getNewsSearchResults(
        query: String,
        advancedQuery: String?,
        onSuccess: (NewsSearch) -> Unit,
        onFailure: (ErrorEntity) -> Unit
    ): Pager<Int, NewsSearchItemUi>
}
