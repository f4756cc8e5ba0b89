/*
 * Contract for producing a Pager of search result items for a text query. Callbacks take either
 * the search response or an error entity.
 */
package com.dormevel.app.data.publications

import androidx.paging.Pager
import com.dormevel.app.common.core.network.ErrorEntity
import com.dormevel.app.data.publications.model.PublicationsSearch
import com.dormevel.app.screens.publications.search.PublicationsSearchItemUi

interface IPublicationsPagingRepository {
    fun getPublicationsSearchResults(
        query: String,
        onSuccess: (PublicationsSearch) -> Unit,
        onFailure: (ErrorEntity) -> Unit
    ): Pager<Int, PublicationsSearchItemUi>
}
