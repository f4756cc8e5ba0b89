/*
 * Loads search results in offset-based pages, where the key is the index of the first item to
 * fetch. Each load requests one range from the use case and maps the first emitted result to list
 * items.
 */
package com.dormevel.app.data.publications

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.ErrorEntity
import com.dormevel.app.common.core.network.getGenericError
import com.dormevel.app.data.publications.model.PublicationsSearch
import com.dormevel.app.screens.publications.search.PublicationsSearchItemUi
import com.dormevel.app.screens.publications.search.mapToPublicationsSearchItemUi
import kotlinx.coroutines.flow.firstOrNull

class PublicationsPagingSource(
    private val publicationsSearchUseCase: PublicationsSearchUseCase,
    private val query: String,
    private val onSuccess: (PublicationsSearch) -> Unit,
    private val onFailure: (ErrorEntity) -> Unit
) : PagingSource<Int, PublicationsSearchItemUi>() {

    /**
     * Keys are item offsets, so the anchor position works directly as the offset to reload from. A
     * refresh then resumes near the item in view.
     */
    override fun getRefreshKey(state: PagingState<Int, PublicationsSearchItemUi>): Int? {
        return state.anchorPosition
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PublicationsSearchItemUi> {
        return try {
            val key = params.key.orZero()
            // A prepend key is the offset where the already loaded items begin, so the page ends there.
            val page = if (params is LoadParams.Prepend) maxOf(0, key - params.loadSize) else key
            // Example: a prepend with key 20 and load size 10 fetches offset 10, count 10. With
            // key 5 it fetches offset 0, count 5, so it never overlaps the items already loaded.
            val loadSize = if (params is LoadParams.Prepend) key - page else params.loadSize

            when (val result = publicationsSearchUseCase.invoke(
                query,
                page,
                loadSize,
                onSuccess,
                onFailure
            ).firstOrNull()) {
                is ApiResult.Failure -> {
                    // Uses the error's own throwable when getGenericError gives one; otherwise a
                    // generic message is used.
                    val throwable = result.error.getGenericError()?.throwable
                        ?: Throwable("PublicationsSearchResults API Failed")
                    LoadResult.Error(throwable)
                }

                is ApiResult.Success -> {
                    // Example: offset 0 with size 20 gives next key 20. If totalCount is 15, then
                    // 15 > 20 is false, so nextKey is null and appending stops. The prev key is
                    // the current offset, which the prepend branch treats as the end of the
                    // earlier range. It is null at offset 0.
                    val nextKey = page + loadSize
                    LoadResult.Page(
                        data = result.data.mapToPublicationsSearchItemUi(),
                        prevKey = if (page == 0) null else page,
                        nextKey = if (result.data.totalCount.orZero() > nextKey) nextKey else null
                    )
                }

                // firstOrNull yields null when the flow completes without emitting.
                null -> {
                    LoadResult.Error(Throwable("PublicationsSearchResults API Failed"))
                }
            }
        } catch (e: Exception) {
            // Exceptions from the use case or the mapping become an error result for the paging
            // library to report, instead of escaping load.
            LoadResult.Error(e)
        }
    }
}
