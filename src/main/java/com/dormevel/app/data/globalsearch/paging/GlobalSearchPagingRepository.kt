/*
 * Builds one Paging 3 Pager for each global search category: benefits, events, news and
 * publications. Each Pager uses the same PagingConfig and a factory lambda that creates a new
 * category-specific paging source. The Pager calls that factory again whenever it needs a fresh
 * source, for example after invalidation. The query, filters and result callbacks go unchanged
 * into every source it creates, so the callbacks can fire once per loaded page.
 */
package com.dormevel.app.data.globalsearch.paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.dormevel.app.common.core.network.ErrorEntity
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.events.model.EventsCategories
import com.dormevel.app.data.globalsearch.GlobalSearchUseCase
import com.dormevel.app.data.globalsearch.model.Facet
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository
import com.dormevel.app.screens.events.components.EventCardUi
import com.dormevel.app.screens.globalsearch.model.GlobalSearchBenefitResult
import com.dormevel.app.screens.globalsearch.model.GlobalSearchNewsResult
import com.dormevel.app.screens.globalsearch.model.GlobalSearchPublicationResult
import javax.inject.Inject

/**
 * The injected use case and saved-for-later repository are shared by all four sources. Only the
 * benefits source also receives the local data source.
 */
class GlobalSearchPagingRepository @Inject constructor(
    private val useCase: GlobalSearchUseCase,
    private val savedForLaterRepository: ISavedForLaterRepository,
    private val localDataSource: ILocalDataSource,
) : IGlobalSearchPagingRepository {

    /**
     * Pages hold 10 items and the first load asks for 20. A new load starts when the user is
     * within 5 items of the end, and no placeholders are shown for unloaded rows.
     */
    override fun getBenefitsSearchResults(
        query: String,
        advancedQuery: String,
        onSuccess: (Int?, List<GlobalSearchBenefitResult>) -> Unit,
        onFacetsReceived: (List<Facet>) -> Unit,
        onFailure: (ErrorEntity) -> Unit,
    ) = Pager(
        PagingConfig(
            pageSize = 10,
            prefetchDistance = 5,
            enablePlaceholders = false,
            initialLoadSize = 20,
        ),
    ) {
        // The factory captures the call's arguments, so a recreated source repeats the same query
        // and filter and reports to the same callbacks.
        GlobalSearchBenefitsPagingSource(
            useCase,
            savedForLaterRepository,
            localDataSource,
            query,
            advancedQuery,
            onSuccess,
            onFacetsReceived,
            onFailure,
        )
    }

    /**
     * Events take an optional category instead of a free-form advanced query, and they have no
     * facets callback.
     */
    override fun getEventsSearchResults(
        query: String,
        eventsCategories: EventsCategories?,
        onSuccess: (Int?, List<EventCardUi>) -> Unit,
        onFailure: (ErrorEntity) -> Unit,
    ) = Pager(
        PagingConfig(
            pageSize = 10,
            prefetchDistance = 5,
            enablePlaceholders = false,
            initialLoadSize = 20,
        ),
    ) {
        GlobalSearchEventsPagingSource(
            useCase,
            savedForLaterRepository,
            eventsCategories,
            query,
            onSuccess,
            onFailure,
        )
    }

    /**
     * News takes the same query, advanced query and facets callback as benefits, but not the local
     * data source.
     */
    override fun getNewsSearchResults(
        query: String,
        advancedQuery: String,
        onSuccess: (Int?, List<GlobalSearchNewsResult>) -> Unit,
        onFacetsReceived: (List<Facet>) -> Unit,
        onFailure: (ErrorEntity) -> Unit,
    ) = Pager(
        PagingConfig(
            pageSize = 10,
            prefetchDistance = 5,
            enablePlaceholders = false,
            initialLoadSize = 20,
        ),
    ) {
        GlobalSearchNewsPagingSource(
            useCase,
            savedForLaterRepository,
            query,
            advancedQuery,
            onSuccess,
            onFacetsReceived,
            onFailure,
        )
    }

    /**
     * Publications take only the text query. Their source builds its own category filter.
     */
    override fun getPublicationsSearchResults(
        query: String,
        onSuccess: (Int?, List<GlobalSearchPublicationResult>) -> Unit,
        onFailure: (ErrorEntity) -> Unit,
    ) = Pager(
        PagingConfig(
            pageSize = 10,
            prefetchDistance = 5,
            enablePlaceholders = false,
            initialLoadSize = 20,
        ),
    ) {
        GlobalSearchPublicationPagingSource(
            useCase,
            savedForLaterRepository,
            query,
            onSuccess,
            onFailure,
        )
    }
}
