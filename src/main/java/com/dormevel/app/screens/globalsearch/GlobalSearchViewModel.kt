package com.dormevel.app.screens.globalsearch

import android.util.Log
import androidx.paging.PagingData
import androidx.paging.map
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.ErrorEntity
import com.dormevel.app.common.core.utils.DateUtils
import com.dormevel.app.data.globalsearch.model.Facet
import com.dormevel.app.screens.events.FilterOptionsType
import com.dormevel.app.screens.events.components.EventCardUi
import com.dormevel.app.screens.events.components.EventType
import com.dormevel.app.screens.globalsearch.model.GlobalSearchBenefitResult
import com.dormevel.app.screens.globalsearch.model.GlobalSearchEventResult
import com.dormevel.app.screens.globalsearch.model.GlobalSearchPublicationResult
import com.dormevel.app.screens.globalsearch.model.GlobalSearchSaveForLaterType
import kotlinx.coroutines.flow.collectLatest

private const val TAG = "GlobalSearchViewModel"

/**
 * Full weekday name, full month name and a two-digit day of month.
 */
private const val HEADER_DATE_FORMAT = "EEEE, MMMM dd"

private class BenefitsResultCallback(private val model: GlobalSearchViewModel) :
    (Int?, List<GlobalSearchBenefitResult>) -> Unit {
    override fun invoke(count: Int?, globalSearchBenefitsResults: List<GlobalSearchBenefitResult>) {
        model.showSearchResultsPage()
        model.setBenefitsResultCount(count)
    }
}

private class EventsResultCallback(private val model: GlobalSearchViewModel) :
    (Int?, List<EventCardUi>) -> Unit {
    override fun invoke(count: Int?, eventCards: List<EventCardUi>) {
        model.showSearchResultsPage()
        model.setPublicationsResultCount(count)
        model.appendEventsResults(eventCards)
    }
}

private class EventsErrorCallback(private val model: GlobalSearchViewModel) : (ErrorEntity) -> Unit {
    override fun invoke(error: ErrorEntity) {
        // The results page is shown on error too, so the screen leaves its searching state
        // whatever the outcome.
        model.showSearchResultsPage()
        Log.e(TAG, "GlobalSearchEventsApi Failed $error")
    }
}

private class BenefitsErrorCallback(private val model: GlobalSearchViewModel) : (ErrorEntity) -> Unit {
    override fun invoke(error: ErrorEntity) {
        model.showSearchResultsPage()
        Log.e(TAG, "GlobalSearchBenefitsApi Failed $error")
    }
}

private class FacetsCallback(private val model: GlobalSearchViewModel) : (List<Facet>) -> Unit {
    override fun invoke(facets: List<Facet>) {
        // A count of zero means the user has no benefits filters applied.
        val isUserHasAppliedFilters =
            model.mutableUiState.value.filter.benefitsAppliedFilterCount != 0
        // Set filter values from API only when the user hasn't interacted with filters.
        if (isUserHasAppliedFilters) return
        model.setBenefitsFacetFilters(facets)
    }
}

// Carries the saved state over from the saved result with the same trimmed title.
private suspend fun pagingSaveStateTransform(
    pagingData: PagingData<GlobalSearchPublicationResult>,
    savedResults: List<GlobalSearchPublicationResult>
): PagingData<GlobalSearchPublicationResult> {
    // Titles are compared after trimming, and the first matching saved result wins. Items with no
    // match keep their own isSaved.
    return pagingData.map { publicationResult ->
        val savedResult = savedResults.firstOrNull {
            it.title.trim() == publicationResult.title.trim()
        }
        savedResult
            ?.let { publicationResult.copy(isSaved = it.isSaved) }
            ?: publicationResult
    }
}

private suspend fun GlobalSearchViewModel.saveForLaterLauncher(type: GlobalSearchSaveForLaterType) {
    
    showIntermediateLoader(true)
    
    val savedForLaterInput = GlobalSearchUtils.createSavedForLaterInput(type)
    saveForLaterUseCase(savedForLaterInput).collectLatest { result ->
        showIntermediateLoader(false)

        when (result) {
            is ApiResult.Success -> {
                val data = result.data
                
                showSaveForLaterSnackbar(type)
            }
            
            is ApiResult.Failure -> {
                val err = result.error
                // On failure, the requested saved state goes back to onSaveForLaterToggled, and no
                // snackbar is shown.
                onSaveForLaterToggled(type, savedForLaterInput.isSaved)
            }
            
            else -> Unit
        }
    }
}

/**
 * Wraps each card so that date headers can be inserted between items of one result type.
 */
private suspend fun eventItemMapper(eventCard: EventCardUi): GlobalSearchEventResult.EventItem =
    GlobalSearchEventResult.EventItem(eventCardUi = eventCard)

// Emits a date header before the first event and wherever the event date changes.
private suspend fun dateHeaderMapper(
    previousEvent: GlobalSearchEventResult.EventItem?,
    currentEvent: GlobalSearchEventResult.EventItem?
): GlobalSearchEventResult? {
    return when {
        // The first item always gets a header, because it has no previous event.
        previousEvent == null && currentEvent != null -> {
            val date = DateUtils.toLocalDate(currentEvent.eventCardUi.date.toLong())
            GlobalSearchEventResult.Header(
                dateText = DateUtils
                    .toDateFormat(
                        DateUtils.toEpochMillis(date),
                        HEADER_DATE_FORMAT
                    ),
                date = date,
            )
        }
        
        previousEvent != null && currentEvent != null -> {
            val prev = DateUtils.toLocalDate(previousEvent.eventCardUi.date.toLong())
            val date = DateUtils.toLocalDate(currentEvent.eventCardUi.date.toLong())
            // A null result means no header goes between two events on the same local date.
            if (prev == date) null
            else GlobalSearchEventResult.Header(
                dateText = DateUtils
                    .toDateFormat(
                        DateUtils.toEpochMillis(date),
                        HEADER_DATE_FORMAT
                    ),
                date = date,
            )
        }
        
        else -> null
    }
}

private suspend fun eventFilterPredicate(
    item: EventCardUi,
    filterEventType: List<String>,
    filterEventCategory: List<String>
): Boolean {
    // Hybrid events match both the online and the in-person filter.
    val matchesType = when (filterEventType) {
        // The type filter applies only when exactly one option is selected. An empty list or both
        // options selected falls through to true.
        listOf(FilterOptionsType.ONLINE.value) ->
            item.eventType is EventType.Online ||
                    item.eventType is EventType.Hybrid
        
        listOf(FilterOptionsType.IN_PERSON.value) ->
            item.eventType is EventType.InPerson ||
                    item.eventType is EventType.Hybrid
        
        else -> true
    }
    
    // An empty category list means no category filter, so every item matches.
    val matchesCategory =
        if (filterEventCategory.isEmpty()) true
        else filterEventCategory
            .contains(item.categoryName)
    
    return matchesType && matchesCategory
}
