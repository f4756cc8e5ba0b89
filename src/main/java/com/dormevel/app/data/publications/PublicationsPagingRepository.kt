/*
 * Builds a pager whose paging sources each run the search use case for one fixed query. The
 * caller's callbacks are passed through to the use case unchanged.
 */
package com.dormevel.app.data.publications

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import com.dormevel.app.common.core.network.ErrorEntity
import com.dormevel.app.data.publications.model.PublicationsSearch
import com.dormevel.app.screens.publications.search.PublicationsSearchItemUi
import javax.inject.Inject

class PublicationsPagingRepository @Inject constructor(
    private val publicationsSearchUseCase: PublicationsSearchUseCase
) : IPublicationsPagingRepository {

    /**
     * The first load asks for 20 items and later loads ask for 10. A new load starts when 5 items
     * remain before the loaded end. Without placeholders, the list holds only fetched items. The
     * factory makes a fresh source on every refresh, because a paging source cannot be reused
     * after it is invalidated.
     */
    override fun getPublicationsSearchResults(
        query: String,
        onSuccess: (PublicationsSearch) -> Unit,
        onFailure: (ErrorEntity) -> Unit
    ): Pager<Int, PublicationsSearchItemUi> =
        Pager(
            PagingConfig(
                pageSize = 10,
                prefetchDistance = 5,
                enablePlaceholders = false,
                initialLoadSize = 20
            ),
            pagingSourceFactory = { createPagingSource(query, onSuccess, onFailure) }
        )

    private fun createPagingSource(
        query: String,
        onSuccess: (PublicationsSearch) -> Unit,
        onFailure: (ErrorEntity) -> Unit
    ): PagingSource<Int, PublicationsSearchItemUi> =
        PublicationsPagingSource(
            publicationsSearchUseCase,
            query,
            onSuccess,
            onFailure
        )
}
