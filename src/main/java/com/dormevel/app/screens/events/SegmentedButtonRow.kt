/*
 * Draws the events segment selector and the filter row together, and hides both while
 * showEventsApiFailure is set. Choosing a segment turns its index into an
 * EventsSegmentedButtonType and asks the view model to switch segment. It then calls
 * scrollListToTop with the given list state and coroutine scope. The selected tab in the UI state
 * drives both the highlighted segment and the test tag. Applying or resetting filters goes
 * straight to the view model.
 */
package com.dormevel.app.screens.events

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag

import com.dormevel.app.common.designsystem.components.AarpSegmentedButton
import com.dormevel.app.common.designsystem.components.SegmentedButtonType
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.benefits.BenefitsTestTag
import com.dormevel.app.screens.events.components.EventsUiState

import kotlinx.coroutines.CoroutineScope

@Composable
fun SegmentedButtonRow(eventsViewModel: EventsViewModel, eventsUiState: State<EventsUiState>, segmentedButtonList: List<SegmentedButtonType.Text>, listState: LazyListState, lazyListCoroutineScope: CoroutineScope) {
    // Reading State.value here makes this composable recompose whenever the UI state changes,
    // including when the failure flag flips.
    if (!eventsUiState.value.showEventsApiFailure) {
        Row(
            modifier = Modifier
                    .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            AarpSegmentedButton(
                segmentedButtonList,
                {
                    // fromValue indexes the enum entries directly, so each button's position must
                    // match the enum order. A fourth button would throw.
                    eventsViewModel.updateSegment(EventsSegmentedButtonType.fromValue(it))
                    scrollListToTop(listState, lazyListCoroutineScope)
                },
                eventsUiState.value.selectedTab.value,
                modifier = Modifier
                    .padding(horizontal = AarpTheme.spacing.spacing16)
                    .clip(RoundedCornerShape(AarpTheme.spacing.spacing40))
                    .border(
                        AarpTheme.spacing.spacing1,
                        AarpTheme.color.primaryDeepInk,
                        RoundedCornerShape(AarpTheme.spacing.spacing40),
                        )
                    .height(AarpTheme.spacing.spacing40)
                    .testTag(BenefitsTestTag.Button.segmentedButtonLabel(segmentedButtonList[eventsUiState.value.selectedTab.value].text)),
            )
        }
        Spacer(Modifier.height(AarpTheme.spacing.spacing8))
        FilterRowView(
            eventsUiState.value,
            onFiltersApplied = { venue, categories ->
                eventsViewModel.applyFilterSelection(venue, categories)
            },
            onReset = {
                eventsViewModel.resetFilters()
            }
        )
    }
}
