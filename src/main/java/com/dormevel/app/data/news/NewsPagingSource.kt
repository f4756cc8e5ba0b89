package com.dormevel.app.data.news

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.ErrorEntity
import com.dormevel.app.common.core.network.getGenericError
import com.dormevel.app.data.news.model.NewsSearch
import com.dormevel.app.screens.news.search.NewsSearchItemUi
import com.dormevel.app.screens.news.search.mapToNewsSearchItemUI
import kotlinx.coroutines.flow.firstOrNull

class NewsPagingSource(
    private val useCase: NewsSearchUseCase,
    private val query: String,
    private val advancedQuery: String?,
    private val onSuccess: (NewsSearch) -> Unit,
    private val onFailure: (ErrorEntity) -> Unit
) : PagingSource<Int, NewsSearchItemUi>() {

    /**
     * The anchor is an item position, which already matches the offset keys, so a refresh resumes
     * near the visible item.
     */
    override fun getRefreshKey(state: PagingState<Int, NewsSearchItemUi>): Int? {
        return state.anchorPosition
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NewsSearchItemUi> {
        // Keys are item offsets; neighbouring pages step by the load size.
        val key = params.key.orZero()
        // A prepend key is the offset where the already loaded items begin, so the page ends there.
        val page = if (params is LoadParams.Prepend) maxOf(0, key - params.loadSize) else key
        val pageSize = if (params is LoadParams.Prepend) key - page else params.loadSize
        // Example: a first load at offset 0 with load size 20 gives nextKey 20 when totalCount
        // exceeds 20. The load at 20 with size 10 then gives prevKey 20 and nextKey 30.
        return try {
            // Only the first emission is used, and collection is cancelled after it. A flow that
            // completes without emitting produces null.
            when (val result = useCase(query, advancedQuery, page, pageSize, onSuccess, onFailure).firstOrNull()) {
                null -> LoadResult.Error(Throwable("NewsSearchResults API Failed"))
                is ApiResult.Success -> LoadResult.Page(
                    data = result.data.mapToNewsSearchItemUI(),
                    prevKey = if (page == 0) null else page,
                    nextKey = if (result.data.totalCount.orZero() > (page + pageSize)) page + pageSize else null
                )
                is ApiResult.Failure -> LoadResult.Error(
                    result.error.getGenericError()?.throwable ?: Throwable("NewsSearchResults API Failed")
                )
            }
        } catch (e: Exception) {
            // This reports any thrown exception as a load error instead of failing the collector.
            LoadResult.Error(e)
        }
    }
}
