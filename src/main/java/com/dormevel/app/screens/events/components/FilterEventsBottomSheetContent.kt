/*
 * Renders the event filter bottom sheet, with two venue toggles and a list of category rows with
 * counts, between a header that resets and a footer that applies. FilterEventsBottomSheetContent
 * keeps the chosen venues and categories in remembered state seeded from its arguments.
 * FilterOptions and its sections only read those lists and report taps back through callbacks that
 * replace them. The categories and counts shown are worked out from the event cards narrowed by
 * the selected venues, so choosing a venue changes which categories appear. Analytics calls for
 * page appearance, apply and reset are all skipped when the route is GLOBAL_SEARCH_FILTER.
 */
package com.dormevel.app.screens.events.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dormevel.app.R
import com.dormevel.app.common.accessibility.replaceAarp
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.analytics.pipeSeperatorString
import com.dormevel.app.common.core.extensions.containsIgnoreCase
import com.dormevel.app.common.core.extensions.toggleCaseInsensitiveListItemSelection
import com.dormevel.app.common.core.extensions.toggleListItemSelection
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.components.filter.FilterFooter
import com.dormevel.app.common.designsystem.components.filter.FilterHeader
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.data.events.model.EventsCategory
import com.dormevel.app.screens.events.EventsAnalytics
import com.dormevel.app.screens.events.FilterEventsHelper
import com.dormevel.app.screens.events.FilterEventsRoute
import com.dormevel.app.screens.events.FilterOptionsType
import java.util.Locale

/**
 * Minimum width of the inner row of every SelectableFilterItem, so the two venue boxes and the
 * category rows never shrink below it.
 */
val BOX_WIDTH = 160.dp

@Composable
fun FilterEventsBottomSheetContent(
    route: FilterEventsRoute,
    categories: List<EventsCategory>? = emptyList(),
    eventCards: List<EventCardUi>? = emptyList(),
    selectedVenue: List<String>,
    selectedCategories: List<String>,
    pageName: String,
    onApplyFiltersClick: (
        selectedVenue: List<String>,
        selectedCategories: List<String>,
    ) -> Unit,
) {
    // The logging lambda is remembered with route as its key, so the same instance is passed on
    // every recomposition and a new one only when the route changes.
    OnPageAppearAnalytics(remember(route) { { logFilterEvents(route) } })

    // remember has no key here, so both states take the incoming selections once; later changes to
    // the selectedVenue or selectedCategories arguments are ignored while this composable stays in
    // composition.
    val selectedVenueState = remember { mutableStateOf(selectedVenue) }
    val selectedCategoriesState = remember { mutableStateOf(selectedCategories) }

    // Resolved during composition because applyFilters runs inside a click lambda, where
    // stringResource cannot be called.
    val venueString = stringResource(id = R.string.venue)
    val categoryString = stringResource(id = R.string.category)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AarpTheme.color.primaryWhite),
    ) {
        // Reset clears the local state only; nothing reaches onApplyFiltersClick until the footer
        // is tapped.
        FilterHeader(
            filterText = stringResource(id = R.string.filter_events),
            style = AarpTheme.typography.title3Bold,
            onResetClick = {
                resetFilters(route, pageName, selectedVenueState, selectedCategoriesState)
            },
        )

        // weight(1f) gives the options all height left over after header and footer, which keeps
        // the footer pinned at the bottom. Reading .value here makes this call recompose whenever
        // a toggle replaces a list.
        FilterOptions(
            modifier = Modifier.weight(1f),
            categories = categories,
            selectedVenue = selectedVenueState.value,
            selectedCategories = selectedCategoriesState.value,
            onVenueSelected = { venue -> toggleVenue(selectedVenueState, venue) },
            onCategorySelected = { category ->
                toggleCategory(selectedCategoriesState, category)
            },
            eventCards = eventCards,
        )

        val buttonText = stringResource(id = R.string.btn_show_results)
        FilterFooter(
            text = buttonText,
            onApplyFiltersClick = {
                applyFilters(
                    eventCards,
                    onApplyFiltersClick,
                    route,
                    selectedVenueState,
                    selectedCategoriesState,
                    venueString,
                    categoryString,
                )
            },
        )
    }
}

/**
 * Sends the current selections to the caller, then builds an analytics summary from the same state
 * values.
 */
private fun applyFilters(
    eventCards: List<EventCardUi>?,
    onApplyFiltersClick: (
        selectedVenue: List<String>,
        selectedCategories: List<String>,
    ) -> Unit,
    route: FilterEventsRoute,
    selectedVenueState: MutableState<List<String>>,
    selectedCategoriesState: MutableState<List<String>>,
    venueString: String,
    categoryString: String,
) {
    // The callback is only invoked when eventCards is non-null; with null cards the tap still logs
    // analytics but applies nothing.
    eventCards?.let {
        onApplyFiltersClick(
            selectedVenueState.value,
            selectedCategoriesState.value,
        )
    }
    // Example with venueString "Venue", categoryString "Category", venues [A, B] and no
    // categories: the parts are "Venue: A, B" and null, the null is dropped by listOfNotNull, and
    // only the venue part goes to pipeSeperatorString.
    if (route != FilterEventsRoute.GLOBAL_SEARCH_FILTER) {
        val selectedVenueAnalytics = selectedVenueState.value
            .takeIf { it.isNotEmpty() }
            ?.let { "$venueString: ${it.joinToString()}" }
        val selectedCategoriesAnalytics = selectedCategoriesState.value
            .takeIf { it.isNotEmpty() }
            ?.let { "$categoryString: ${it.joinToString()}" }
        val filterAnalytics = listOfNotNull(selectedVenueAnalytics, selectedCategoriesAnalytics).pipeSeperatorString()
        EventsAnalytics.filterEventsResult(route, filterAnalytics)
    }
}

/**
 * Logs with pageName rather than route, and logs before clearing; the clear happens on every
 * route.
 */
private fun resetFilters(
    route: FilterEventsRoute,
    pageName: String,
    selectedVenueState: MutableState<List<String>>,
    selectedCategoriesState: MutableState<List<String>>,
) {
    if (route != FilterEventsRoute.GLOBAL_SEARCH_FILTER) {
        EventsAnalytics.resetOrClearFilter(pageName)
    }
    selectedVenueState.value = emptyList()
    selectedCategoriesState.value = emptyList()
}

private fun logFilterEvents(route: FilterEventsRoute) {
    if (route != FilterEventsRoute.GLOBAL_SEARCH_FILTER) {
        EventsAnalytics.filterEvents(route)
    }
}

/**
 * A null venue leaves the selection unchanged. A new list is assigned to the state rather than
 * changed in place, and that assignment is what triggers recomposition.
 */
private fun toggleVenue(
    selectedVenueState: MutableState<List<String>>,
    venue: String?,
) {
    venue?.let {
        selectedVenueState.value = selectedVenueState.value.toggleListItemSelection(venue)
    }
}

/**
 * Uses the case-insensitive toggle, matching the containsIgnoreCase check that
 * EventsCategorySection uses to mark a row selected.
 */
private fun toggleCategory(selectedCategoriesState: MutableState<List<String>>, category: String) {
    selectedCategoriesState.value =
        selectedCategoriesState.value.toggleCaseInsensitiveListItemSelection(category)
}

@Composable
fun FilterOptions(
    modifier: Modifier = Modifier,
    categories: List<EventsCategory>? = null,
    selectedVenue: List<String>,
    selectedCategories: List<String>,
    onVenueSelected: (String) -> Unit,
    onCategorySelected: (String) -> Unit,
    eventCards: List<EventCardUi>? = emptyList(),
) {
    // Both sections sit inside one item, so the list scrolls them as a single block and nothing
    // inside is composed lazily.
    LazyColumn(
        modifier = modifier.semantics(
            mergeDescendants = false,
        ) {
            // isTraversalGroup is set to false on the list, so the list itself is not grouped for
            // accessibility traversal.
            isTraversalGroup = false
        },
        state = rememberLazyListState(),
        contentPadding = PaddingValues(AarpTheme.spacing.spacing24),
    ) {
        item {
            // Venue selections are passed on to the category section as well, because they narrow
            // which categories appear.
            VenueSection(selectedVenue = selectedVenue, onVenueSelected = onVenueSelected)

            Spacer(Modifier.height(AarpTheme.spacing.spacing24))

            EventsCategorySection(
                categories = categories,
                eventCards = eventCards,
                selectedCategories = selectedCategories,
                selectedVenue = selectedVenue,
                onCategorySelected = onCategorySelected,
            )
        }
    }
}

@Composable
fun VenueSection(
    selectedVenue: List<String>,
    onVenueSelected: (String) -> Unit,
) {
    // Used as the title's content description, so screen readers hear this label instead of the
    // upper-cased visible text.
    val cdVenueLabel = stringResource(R.string.cd_venue_filters)
    val venueCategoryTitle = stringResource(R.string.venue)
    FilterOptionsTitle(
        venueCategoryTitle.uppercase(Locale.ROOT),
        modifier =
        Modifier.semantics(
            mergeDescendants = false,
        ) {
            contentDescription = cdVenueLabel
        },
    )

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        val venueOnline = stringResource(R.string.online)
        // Selection is an exact contains on the FilterOptionsType value, unlike categories, which
        // compare ignoring case.
        SelectableFilterItem(
            text = venueOnline,
            selected = selectedVenue.contains(FilterOptionsType.ONLINE.value),
            onSelected = { onVenueSelected(FilterOptionsType.ONLINE.value) },
            horizontal = Arrangement.Center,
        )

        Spacer(Modifier.width(AarpTheme.spacing.spacing16))

        val venueInPerson = stringResource(R.string.in_person)
        SelectableFilterItem(
            text = venueInPerson,
            selected = selectedVenue.contains(FilterOptionsType.IN_PERSON.value),
            onSelected = { onVenueSelected(FilterOptionsType.IN_PERSON.value) },
            horizontal = Arrangement.Center,
        )
    }
}

@Composable
fun EventsCategorySection(
    categories: List<EventsCategory>? = null,
    eventCards: List<EventCardUi>? = emptyList(),
    selectedCategories: List<String>,
    selectedVenue: List<String>? = emptyList(),
    onCategorySelected: (String) -> Unit,
) {
    // Cards are narrowed to the selected venues first; both the category list and every count
    // below are derived from this narrowed list.
    val filteredEventCards = FilterEventsHelper.filterEventsByVenue(
        eventCards.orEmpty(),
        selectedVenue.orEmpty(),
    )

    // Only categories kept by filterCategoriesWithNonZeroCount against the narrowed cards are
    // shown.
    val finalCategories =
        FilterEventsHelper.filterCategoriesWithNonZeroCount(
            categories.orEmpty(),
            filteredEventCards,
        )

    // When no category is left, the whole section, title included, is skipped.
    if (finalCategories.isNotEmpty()) {
        val cdCategoryLabel = stringResource(R.string.cd_category_filters)
        val distilledCategoryTitle = stringResource(R.string.category)
        FilterOptionsTitle(
            distilledCategoryTitle.uppercase(Locale.ROOT),
            modifier =
            Modifier.semantics(
                mergeDescendants = false,
            ) {
                contentDescription = cdCategoryLabel
            },
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each row's count is computed against filteredEventCards, so it changes as venues are
            // toggled.
            finalCategories.forEachIndexed { index, category ->
                SelectableFilterItem(
                    modifier = Modifier.fillMaxWidth(),
                    text = category.title.orEmpty(),
                    count = FilterEventsHelper.countMatchingCategories(
                        filteredEventCards,
                        category.title.orEmpty(),
                    ),
                    selected = selectedCategories.containsIgnoreCase(
                        category.title.toString(),
                    ),
                    onSelected = { onCategorySelected(category.title.toString()) },
                )

                // Spacers go only between rows: three categories give two spacers and no gap after
                // the last.
                if (index != finalCategories.lastIndex) {
                    Spacer(Modifier.height(AarpTheme.spacing.spacing16))
                }
            }
        }
    }
}

@Composable
fun FilterOptionsTitle(
    text: String,
    modifier: Modifier = Modifier,
) {
    // The test tag is built from the displayed text, so it is the upper-cased title for both
    // section headers.
    Text(
        text = text,
        modifier =
        modifier
            .padding(
                bottom = AarpTheme.spacing.spacing8,
            ).testTag(TestTagUtils.createTextTestTag(text)),
        color = AarpTheme.color.primaryDeepInk,
        style = AarpTheme.typography.subHeadlineUcBlack.copy(fontWeight = FontWeight.Bold),
    )
}

@Composable
fun SelectableFilterItem(
    modifier: Modifier = Modifier,
    horizontal: Arrangement.Horizontal = Arrangement.SpaceBetween,
    text: String,
    count: Int? = null,
    selected: Boolean,
    onSelected: () -> Unit,
) {
    // Selected items get a thicker dark border and the Black typography; unselected ones get a
    // thin separator-coloured border and the Bold typography.
    val (borderColor, width, fontStyle) =
        if (selected) {
            Triple(
                AarpTheme.color.primaryDeepInk,
                AarpTheme.spacing.spacing2,
                AarpTheme.typography.subHeadlineBlack,
            )
        } else {
            Triple(
                AarpTheme.color.separatorNonOpaqueLight,
                AarpTheme.spacing.spacing1,
                AarpTheme.typography.subHeadlineBold,
            )
        }

    // The selectable click target and the rounded border belong to the outer Box, so the whole
    // bordered area responds to taps.
    Box(
        modifier =
        Modifier
            .selectable(
                selected = selected,
                onClick = { onSelected() },
            ).border(
                BorderStroke(
                    width,
                    borderColor,
                ),
                shape = RoundedCornerShape(AarpTheme.spacing.spacing8),
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // With a null count the label is empty and trim removes the trailing space. Example: text
        // "Music" and count 3 give "Music " followed by the plural string for 3, passed through
        // replaceAarp and trimmed.
        val cdLabel = count?.let { pluralStringResource(R.plurals.cd_events_filter_count, it, it) }.orEmpty()
        val eventsCategoryCountContentDescription = "$text $cdLabel".replaceAarp().trim()

        // The caller's modifier goes on this inner Row, not the Box. clearAndSetSemantics drops
        // the child Texts' semantics, so a screen reader announces one combined description
        // instead of the name and the "(count)" text on their own.
        Row(
            modifier =
            modifier
                .widthIn(min = BOX_WIDTH)
                .padding(AarpTheme.spacing.spacing12)
                .clearAndSetSemantics {
                    contentDescription = eventsCategoryCountContentDescription
                },
            horizontalArrangement = horizontal,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = text,
                modifier = Modifier.testTag(TestTagUtils.createTextTestTag(text)),
                style = fontStyle,
            )

            // Venue items pass no count, so they show no bracketed number.
            if (count != null) {
                Text(
                    text = "($count)",
                    modifier = Modifier.testTag(TestTagUtils.createTextTestTag("count")),
                    style = fontStyle,
                )
            }
        }
    }
}
