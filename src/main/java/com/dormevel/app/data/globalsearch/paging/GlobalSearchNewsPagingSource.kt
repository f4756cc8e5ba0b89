/*
 * Loads global news search results for the Paging library, using item offsets as page keys. Each
 * load first reads the saved-for-later articles, then asks the search use case for one offset
 * range. It maps the hits together with the saved articles into GlobalSearchNewsResult items.
 * Callbacks get the total count and items for every successful page, facets only for the range
 * starting at zero, and an ErrorEntity for every failure.
 */
package com.dormevel.app.data.globalsearch.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dormevel.app.common.core.extensions.getData
import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.ErrorEntity
import com.dormevel.app.common.core.network.getGenericError
import com.dormevel.app.data.globalsearch.GlobalSearchUseCase
import com.dormevel.app.data.globalsearch.model.Facet
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.data.savedforlater.model.SavedForLaterItem
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository
import com.dormevel.app.screens.globalsearch.GlobalSearchUtils
import com.dormevel.app.screens.globalsearch.model.GlobalSearchNewsResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class GlobalSearchNewsPagingSource(
    private val globalSearchUseCase: GlobalSearchUseCase,
    private val savedForLaterRepository: ISavedForLaterRepository,
    private val query: String,
    private val advancedQuery: String,
    private val onSuccess: (total: Int?, list: List<GlobalSearchNewsResult>) -> Unit,
    private val onFacetsReceived: (facets: List<Facet>) -> Unit,
    private val onFailure: (throwable: ErrorEntity) -> Unit,
) : PagingSource<Int, GlobalSearchNewsResult>() {

    /**
     * The anchor position is an item index, which matches the offset keys, so a refresh restarts
     * at the item last viewed; with nothing loaded it is null, and load treats that as zero.
     */
    override fun getRefreshKey(state: PagingState<Int, GlobalSearchNewsResult>): Int? {
        return state.anchorPosition
    }

    private suspend fun getSavedArticles(): Flow<List<SavedForLaterItem>> {
        return savedForLaterRepository.getSavedForLater(savedForLaterCategoryType = SavedForLaterCategoryType.ARTICLES)
            .map { articles ->
                articles.getData()?.aarpSaveForLater.orEmpty()
            }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GlobalSearchNewsResult> {
        val key = params.key.orZero()
        // A prepend loads the range just before key, clamped at zero: key 20 with loadSize 60
        // gives offset 0 and limit 20, so it never overlaps the range already loaded at key.
        val offset = if (params is LoadParams.Prepend) maxOf(0, key - params.loadSize) else key
        val limit = if (params is LoadParams.Prepend) key - offset else params.loadSize

        return try {
            // This waits for the first emission; a flow that completes without one throws and
            // lands in the catch below.
            val savedArticles = getSavedArticles().first()

            // Only the first emitted result is used; an empty flow gives null, which the null
            // branch handles.
            val globalSearchNews = globalSearchUseCase.invoke(
                query = query,
                advancedQuery = advancedQuery,
                page = offset,
                pageSize = limit,
            ).firstOrNull()

            when (globalSearchNews) {
                is ApiResult.Success -> {
                    val results = globalSearchNews.data
                    val articles = GlobalSearchUtils.mapResultsToGlobalSearchNewsResults(
                        results.results.orEmpty().filterNotNull(),
                        savedArticles = savedArticles,
                    )

                    // Facets come only with the range starting at zero, so later pages never
                    // resend them.
                    if (offset == 0) onFacetsReceived(results.facets.orEmpty())
                    onSuccess(results.totalCount, articles)

                    // Keys are item offsets, not page numbers. With offset 20 and limit 20, the
                    // next key is 40 and the previous key is 20, the end of the preceding range.
                    val nextKey = offset + limit
                    // A null totalCount counts as zero and ends paging; with total 45, offset 40
                    // and limit 20, nextKey 60 is not below 45, so there is no next page.
                    LoadResult.Page(
                        data = articles,
                        prevKey = if (offset == 0) null else offset,
                        nextKey = if (results.totalCount.orZero() > nextKey) nextKey else null,
                    )
                }

                is ApiResult.Failure -> {
                    onFailure(globalSearchNews.error)
                    // The generic error's throwable is used when present, otherwise a fixed
                    // message.
                    LoadResult.Error(
                        throwable = globalSearchNews.error.getGenericError()?.throwable
                            ?: Throwable("Global Search News API Failed"),
                    )
                }

                null -> {
                    val throwable = Throwable("Global Search News API Failed")
                    onFailure(ErrorEntity.GenericError(throwable = throwable))
                    LoadResult.Error(throwable = throwable)
                }
            }
        } catch (e: Exception) {
            // This also catches exceptions thrown by the onSuccess or onFacetsReceived callbacks,
            // which turns that page into an error.
            onFailure(ErrorEntity.GenericError(throwable = e))
            LoadResult.Error(throwable = e)
        }
    }
}
