/*
 * Declares paged global search over four result kinds, each returning an androidx Paging Pager
 * keyed by Int with UI models as items. Every call takes the query plus two callbacks: one
 * receives a possibly null total result count with a list of results, and the other receives an
 * ErrorEntity on failure.
 */
package com.dormevel.app.data.globalsearch.paging

import androidx.paging.Pager
import com.dormevel.app.common.core.network.ErrorEntity
import com.dormevel.app.data.events.model.EventsCategories
import com.dormevel.app.data.globalsearch.model.Facet
import com.dormevel.app.screens.events.components.EventCardUi
import com.dormevel.app.screens.globalsearch.model.GlobalSearchBenefitResult
import com.dormevel.app.screens.globalsearch.model.GlobalSearchNewsResult
import com.dormevel.app.screens.globalsearch.model.GlobalSearchPublicationResult

interface IGlobalSearchPagingRepository {

    /**
     * Events search alone takes a nullable EventsCategories filter alongside the query.
     */
    fun getEventsSearchResults(
        query: String,
        eventsCategories: EventsCategories?,
        onSuccess: ((totalResultNumber: Int?, results: List<EventCardUi>) -> Unit),
        onFailure: ((errorEntity: ErrorEntity) -> Unit)
    ): Pager<Int, EventCardUi>

    /**
     * Publications search takes only the query, with no advanced query and no facet callback.
     */
    fun getPublicationsSearchResults(
        query: String,
        onSuccess: ((totalResultNumber: Int?, results: List<GlobalSearchPublicationResult>) -> Unit),
        onFailure: ((errorEntity: ErrorEntity) -> Unit)
    ): Pager<Int, GlobalSearchPublicationResult>

    /**
     * News search, like benefits search, also takes an advancedQuery string and an
     * onFacetsReceived callback that receives a list of Facet values.
     */
    fun getNewsSearchResults(
        query: String,
        advancedQuery: String,
        onSuccess: ((totalResultNumber: Int?, results: List<GlobalSearchNewsResult>) -> Unit),
        onFacetsReceived: (List<Facet>) -> Unit,
        onFailure: ((errorEntity: ErrorEntity) -> Unit)
    ): Pager<Int, GlobalSearchNewsResult>

    fun getBenefitsSearchResults(
        query: String,
        advancedQuery: String,
        onSuccess: ((totalResultNumber: Int?, results: List<GlobalSearchBenefitResult>) -> Unit),
        onFacetsReceived: (List<Facet>) -> Unit,
        onFailure: ((errorEntity: ErrorEntity) -> Unit)
    ): Pager<Int, GlobalSearchBenefitResult>

}
