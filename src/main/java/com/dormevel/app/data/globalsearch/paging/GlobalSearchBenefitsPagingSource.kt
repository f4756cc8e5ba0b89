/*
 * Loads benefit search results a page at a time by item offset, and merges each page with the
 * locally stored offers and the user's saved benefits. Each load reads the first value from the
 * saved-benefits flow and then the cached offers. It then reads the first value of the search call
 * for the computed offset and size. Results also go out through callbacks: facets only for the
 * page at offset zero, the total count on every success, and the error on every failure path.
 */
package com.dormevel.app.data.globalsearch.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dormevel.app.common.core.extensions.getData
import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.ErrorEntity
import com.dormevel.app.common.core.network.getGenericError
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.globalsearch.GlobalSearchUseCase
import com.dormevel.app.data.globalsearch.model.Facet
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.data.savedforlater.model.SavedForLaterItem
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository
import com.dormevel.app.screens.globalsearch.GlobalSearchUtils
import com.dormevel.app.screens.globalsearch.model.GlobalSearchBenefitResult
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class GlobalSearchBenefitsPagingSource(
    private val globalSearchUseCase: GlobalSearchUseCase,
    private val savedForLaterRepository: ISavedForLaterRepository,
    private val localDataSource: ILocalDataSource,
    private val query: String,
    private val advancedQuery: String,
    private val onSuccess: (Int?, List<GlobalSearchBenefitResult>) -> Unit,
    private val onFacetsReceived: (List<Facet>) -> Unit,
    private val onFailure: (ErrorEntity) -> Unit
) : PagingSource<Int, GlobalSearchBenefitResult>() {

    /**
     * Keys are item offsets, so the anchor item index can be reused directly as the offset to
     * reload from.
     */
    override fun getRefreshKey(state: PagingState<Int, GlobalSearchBenefitResult>): Int? {
        return state.anchorPosition
    }

    /**
     * A failed or empty saved-for-later result becomes an empty list, so search still works
     * without saved state.
     */
    private suspend fun getSavedBenefits() = savedForLaterRepository
        .getSavedForLater(SavedForLaterCategoryType.BENEFITS)
        .map { it.getData()?.aarpSaveForLater ?: listOf() }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GlobalSearchBenefitResult> =
        try {
            // Prepend reads the window just before the key, and is clamped at zero: key 20 with
            // loadSize 30 gives offset 0.
            val offset = if (params is LoadParams.Prepend) {
                (params.key - params.loadSize).coerceAtLeast(0)
            } else {
                params.key.orZero()
            }
            // Prepend asks only for the items between offset and key (20 in the example above), so
            // the pages do not overlap.
            val pageSize = if (params is LoadParams.Prepend) params.key - offset else params.loadSize

            val savedBenefits: List<SavedForLaterItem> = getSavedBenefits().firstOrNull() ?: emptyList()

            val benefitsOffers = localDataSource.getBenefitsOffers()

            val offers = benefitsOffers?.results?.offers?.orEmpty() ?: listOf()

            val response =
                globalSearchUseCase.invoke(query, advancedQuery, offset, pageSize).firstOrNull() ?: run {
                    val throwable = Throwable("Global Search Benefits API Failed")
                    onFailure(ErrorEntity.GenericError(throwable))
                    return LoadResult.Error(throwable)
                }

            when (response) {
                is ApiResult.Success -> {
                    val data = response.data
                    val benefitsResult = GlobalSearchUtils.mapResultsToGlobalSearchBenefitsResults(
                        globalSearchResults = data.results.orEmpty().filterNotNull(),
                        offerList = offers,
                        savedBenefits = savedBenefits
                    )

                    // Facets are reported only for the first page, so later pages do not report
                    // the same facets again.
                    if (offset == 0) {
                        onFacetsReceived(data.facets.orEmpty())
                    }

                    onSuccess(data.totalCount, benefitsResult)
                    // With offset 40, pageSize 20 and totalCount 45, nextIndex is 60 and is not
                    // below 45, so nextKey is null and paging stops.
                    val nextIndex = offset + pageSize
                    LoadResult.Page(
                        data = benefitsResult,
                        prevKey = if (offset == 0) null else offset,
                        nextKey = nextIndex.takeIf { data.totalCount.orZero() > it }
                    )
                }

                is ApiResult.Failure -> {
                    onFailure(response.error)
                    val throwable =
                        response.error.getGenericError()?.throwable
                            ?: Throwable("Global Search Benefits API Failed")
                    LoadResult.Error(throwable)
                }
            }
        } catch (exception: Exception) {
            // Any exception from the steps above still reaches the failure callback before paging
            // gets the error.
            onFailure(ErrorEntity.GenericError(exception))
            LoadResult.Error(exception)
        }
}
