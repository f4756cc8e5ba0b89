/*
 * Serves event search results to Paging in pages keyed by item offset. Each load turns its key
 * into a start offset and row count, queries the global search use case with the events filter,
 * and builds event cards marked against the saved-for-later events. Every outcome is also reported
 * through the callbacks: the total count and cards on success, and an error entity on each failure
 * path before LoadResult.Error is returned.
 */
package com.dormevel.app.data.globalsearch.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dormevel.app.common.core.extensions.data
import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.ErrorEntity
import com.dormevel.app.common.core.network.getGenericError
import com.dormevel.app.data.events.model.EventsCategories
import com.dormevel.app.data.globalsearch.GlobalSearchUseCase
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.data.savedforlater.model.SavedForLaterItem
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository
import com.dormevel.app.screens.events.components.EventCardUi
import com.dormevel.app.screens.globalsearch.GlobalSearchConstants
import com.dormevel.app.screens.globalsearch.GlobalSearchUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * Query and categories are fixed for the life of the source, so a different search needs a new
 * instance.
 */
class GlobalSearchEventsPagingSource(
    private val globalSearchUseCase: GlobalSearchUseCase,
    private val savedForLaterRepository: ISavedForLaterRepository,
    private val eventsCategories: EventsCategories?,
    private val query: String,
    private val onSuccess: (Int?, List<EventCardUi>) -> Unit,
    private val onFailure: (ErrorEntity) -> Unit
) : PagingSource<Int, EventCardUi>() {

    /**
     * Keys are item offsets, so the anchored item index can be reused as a key; a null anchor
     * becomes offset 0 in load.
     */
    override fun getRefreshKey(state: PagingState<Int, EventCardUi>): Int? {
        return state.anchorPosition
    }

    /**
     * A response with no data yields an empty saved list rather than null.
     */
    private suspend fun getSavedEvents(): Flow<List<SavedForLaterItem>> = savedForLaterRepository.getSavedForLater(SavedForLaterCategoryType.EVENTS).map {
        it.data?.aarpSaveForLater ?: emptyList()
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, EventCardUi> {
        // The initial load has no key and starts at offset 0.
        val key = params.key.orZero()
        // A prepend key is the offset where the already loaded items begin, so the page ends there.
        val start = if (params is LoadParams.Prepend) maxOf(0, key - params.loadSize) else key
        // Example: a prepend with key 20 and loadSize 30 gives start 0 and 20 rows, so it ends
        // where the loaded items begin; append and refresh take loadSize rows.
        @Suppress("MagicNumber")
        val rows = if (params is LoadParams.Prepend) key - start else params.loadSize
        return try {
            var events: List<EventCardUi> = emptyList()
            // Only the first emission is used; an empty flow falls through to the run block below.
            globalSearchUseCase.invoke(
                query = query,
                advancedQuery = GlobalSearchConstants.CommonType.EVENTS.createFilter(),
                page = start,
                pageSize = rows
            ).firstOrNull()?.let { apiResult ->
                when (apiResult) {
                    is ApiResult.Failure -> {
                        onFailure.invoke(apiResult.error)
                        // The generic error's throwable is kept when present; otherwise a plain
                        // message is used.
                        apiResult.error.getGenericError()?.throwable.let {
                            LoadResult.Error(
                                it ?: Throwable("Global Search Events API Failed")
                            )
                        }
                    }

                    is ApiResult.Success -> {
                        val globalSearch = apiResult.data
                        // The saved list is read once per page, and null search results are
                        // dropped before mapping.
                        events = GlobalSearchUtils.mapResultsToEventsCards(globalSearch.results.orEmpty().filterNotNull(), eventsCategories, getSavedEvents().firstOrNull().orEmpty())

                        onSuccess.invoke(
                            globalSearch.totalCount, events
                        )
                        // Example: start 20 with 20 rows gives prevKey 20 and nextKey 40. If
                        // totalCount is 35, nextKey is null and paging stops. A null totalCount
                        // counts as 0, which also ends paging.
                        val nextKey = start + rows
                        // prevKey equals start, so a later prepend uses this page's first offset
                        // as its end.
                        LoadResult.Page(
                            data = events,
                            prevKey = if (start == 0) null else start,
                            nextKey = if (globalSearch.totalCount.orZero() > nextKey) nextKey else null,
                        )
                    }
                }
            } ?: run {
                // Reached when the use case flow completes without emitting.
                val throwable = Throwable("Global Search Events API Failed")
                onFailure.invoke(ErrorEntity.GenericError(throwable))
                LoadResult.Error(throwable)
            }
        } catch (e: Exception) {
            // Exceptions thrown by the mapper or the callbacks end up here too.
            onFailure.invoke(ErrorEntity.GenericError(e))
            LoadResult.Error(e)
        }
    }
}
