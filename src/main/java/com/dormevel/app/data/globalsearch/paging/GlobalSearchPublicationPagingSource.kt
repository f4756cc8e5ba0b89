/*
 * Loads publication search results page by page for Paging 3, using item offsets as page keys.
 * Each load first reads the saved-for-later publications once, then calls the search use case with
 * the publications filter. It maps the results together with those saved items and returns a page
 * whose neighbouring keys are derived from the total count. Every outcome is also reported through
 * the callbacks, so callers see each page's total or error.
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
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.data.savedforlater.model.SavedForLaterItem
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository
import com.dormevel.app.screens.globalsearch.GlobalSearchConstants
import com.dormevel.app.screens.globalsearch.GlobalSearchUtils
import com.dormevel.app.screens.globalsearch.model.GlobalSearchPublicationResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class GlobalSearchPublicationPagingSource(
    private val useCase: GlobalSearchUseCase,
    private val savedForLaterRepository: ISavedForLaterRepository,
    private val query: String,
    private val onSuccess: (Int?, List<GlobalSearchPublicationResult>) -> Unit,
    private val onFailure: (ErrorEntity) -> Unit,
) : PagingSource<Int, GlobalSearchPublicationResult>() {

    /**
     * Returns the anchor position as the refresh key, which means the refresh load starts at that
     * item offset. If there is no anchor, the key is null and the load starts at 0.
     */
    override fun getRefreshKey(state: PagingState<Int, GlobalSearchPublicationResult>): Int? {
        return state.anchorPosition
    }

    /**
     * A missing data payload becomes an empty saved list.
     */
    private suspend fun getSavedPublications(): Flow<List<SavedForLaterItem>> =
        savedForLaterRepository.getSavedForLater(SavedForLaterCategoryType.PUBLICATIONS).map { it.getData()?.aarpSaveForLater.orEmpty() }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GlobalSearchPublicationResult> {
        return try {
            // The initial load has a null key, so it starts at offset 0.
            val key = params.key.orZero()
            // A prepend key is the offset where the already loaded items begin, so the page ends there.
            val offset = if (params is LoadParams.Prepend) maxOf(0, key - params.loadSize) else key
            // A prepend loads only the gap before the loaded items. With key 5 and loadSize 10,
            // offset is 0 and size is 5, so there is no overlap.
            val loadSize = if (params is LoadParams.Prepend) key - offset else params.loadSize

            // Takes only the first emission, so every page sees a single snapshot of the saved
            // publications.
            val savedForLaterItems = getSavedPublications().first()

            // The page argument receives the computed item offset, not a page number. A flow that
            // ends without emitting yields null.
            when (
                val response = useCase.invoke(
                    query = query,
                    advancedQuery = GlobalSearchConstants.CommonType.PUBLICATIONS.createFilter(),
                    page = offset,
                    pageSize = loadSize,
                ).firstOrNull()
            ) {
                is ApiResult.Failure -> {
                    // The callback fires before the Error result. A fixed message is used when the
                    // error holds no generic throwable.
                    onFailure(response.error)
                    LoadResult.Error(
                        response.error.getGenericError()?.throwable ?: Throwable("Global Search Publication API Failed"),
                    )
                }

                null -> {
                    val error = Throwable("Global Search Publication API Failed")
                    onFailure(ErrorEntity.GenericError(error))
                    LoadResult.Error(error)
                }

                is ApiResult.Success -> {
                    // Null results are dropped before mapping, so a page can hold fewer items than
                    // loadSize.
                    val mappedData = GlobalSearchUtils.mapResultsToGlobalSearchPublicationResults(
                        response.data.results.orEmpty().filterNotNull(),
                        savedForLaterItems,
                    )
                    onSuccess(response.data.totalCount, mappedData)
                    // nextKey example: with total 45, offset 20 and size 20, 45 > 40 gives 40.
                    // With offset 40 and size 10, 45 > 50 fails, so it is null. A missing total
                    // counts as 0.
                    LoadResult.Page(
                        data = mappedData,
                        prevKey = if (offset == 0) null else offset,
                        nextKey = if (response.data.totalCount.orZero() > offset + loadSize) offset + loadSize else null,
                    )
                }
            }
        } catch (e: Exception) {
            // Exceptions from reading saved items, from the use case or from mapping become an
            // Error result, after the callback runs.
            onFailure(ErrorEntity.GenericError(e))
            LoadResult.Error(e)
        }
    }
}
