/*
 * Creates the Pager for news search, where each paging source it builds is a NewsPagingSource
 * sharing one use case, query and set of callbacks.
 */
package com.dormevel.app.data.news

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.dormevel.app.common.core.network.ErrorEntity
import com.dormevel.app.data.news.model.NewsSearch
import com.dormevel.app.screens.news.search.NewsSearchItemUi
import javax.inject.Inject

class NewsPagingRepository @Inject constructor(
    private val useCase: NewsSearchUseCase,
) : INewsPagingRepository {

    /**
     * The first load asks for 20 items and later loads for 10. More loading starts when an access
     * comes within 5 items of an edge. The factory makes a fresh source on each invalidation.
     */
    override fun getNewsSearchResults(
        query: String,
        advancedQuery: String?,
        onSuccess: (NewsSearch) -> Unit,
        onFailure: (ErrorEntity) -> Unit
    ): Pager<Int, NewsSearchItemUi> =
        Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 5,
                enablePlaceholders = false,
                initialLoadSize = 20
            ),
            pagingSourceFactory = {
                NewsPagingSource(
                    useCase,
                    query,
                    advancedQuery,
                    onSuccess,
                    onFailure
                )
            }
        )
}
