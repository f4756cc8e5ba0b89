@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dormevel.app.screens.globalsearch.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpBottomSheet
import com.dormevel.app.common.designsystem.components.FilterSheetContent
import com.dormevel.app.screens.benefits.nearby.FilterCategory
import com.dormevel.app.screens.benefits.saveorunsave.MembershipFlowBottomSheet
import com.dormevel.app.screens.events.FilterEventsRoute
import com.dormevel.app.screens.events.components.FilterEventsBottomSheetContent
import com.dormevel.app.screens.globalsearch.GlobalSearchUiState
import com.dormevel.app.screens.join.paymentinformation.PurchaseType

/**
 * Each sheet is always composed and shown only while its flag is true. The caller owns every flag
 * and must clear it in the matching dismiss callback, or the sheet stays open.
 */
@Composable
fun GlobalSearchBottomSheetsContainer(
    uiState: GlobalSearchUiState,
    isJoinNowVisible: Boolean,
    isRenewVisible: Boolean,
    navigateToMembershipTermsScreen: (PurchaseType) -> Unit,
    navigateToConnectYourMembershipScreen: () -> Unit,
    onJoinNowDismissRequest: () -> Unit,
    onRenewDismissRequest: () -> Unit,
    isNewsFilterVisible: Boolean,
    onNewsFilterBottomSheetDismiss: () -> Unit,
    onApplyNewsFilter: (List<FilterCategory>) -> Unit,
    isEventsFilterVisible: Boolean,
    onEventsFilterBottomSheetDismiss: () -> Unit,
    onApplyEventsFilter: (List<String>, List<String>) -> Unit,
    isBenefitsFilterVisible: Boolean,
    onBenefitsFilterBottomSheetDismiss: () -> Unit,
    onApplyBenefitsFilter: (List<FilterCategory>) -> Unit,
) {
    // Join-now and renew sheets share one membership flow sheet
    MembershipFlowBottomSheet(
        "",
        isJoinNowVisible,
        onJoinNowDismissRequest,
        { navigateToMembershipTermsScreen.invoke(PurchaseType.JOIN) },
        { navigateToConnectYourMembershipScreen() },
        isRenewVisible,
        onRenewDismissRequest,
        { navigateToMembershipTermsScreen.invoke(PurchaseType.RENEW) }
    )

    AarpBottomSheet(
        isVisible = isNewsFilterVisible,
        onDismissRequest = { onNewsFilterBottomSheetDismiss() }
    ) {
        // Options come from uiState.filter.newsFilters, so the sheet reflects whatever selection
        // the caller last stored.
        FilterSheetContent(
            Modifier.fillMaxWidth(),
            stringResource(id = R.string.text_filter),
            uiState.filter.newsFilters
        ) { selectedCategories ->
            onApplyNewsFilter(selectedCategories)
            // Apply runs before dismiss, so the caller receives the new selection before the sheet
            // is hidden.
            onNewsFilterBottomSheetDismiss()
        }
    }

    AarpBottomSheet(
        isVisible = isEventsFilterVisible,
        onDismissRequest = { onEventsFilterBottomSheetDismiss() }
    ) {
        // The preselected venue and categories come from the current filter state, so reopening
        // the sheet shows the choices last applied.
        FilterEventsBottomSheetContent(
            FilterEventsRoute.GLOBAL_SEARCH_FILTER,
            uiState.eventCategories,
            uiState.eventsResults,
            uiState.filter.eventsFilters.selectedVenue,
            uiState.filter.eventsFilters.selectedCategories,
            ""
        ) { selectedVenue, selectedCategories ->
            onApplyEventsFilter.invoke(selectedVenue, selectedCategories)
            onEventsFilterBottomSheetDismiss()
        }
    }

    AarpBottomSheet(
        isVisible = isBenefitsFilterVisible,
        onDismissRequest = { onBenefitsFilterBottomSheetDismiss() }
    ) {
        FilterSheetContent(
            Modifier.fillMaxWidth(),
            stringResource(id = R.string.filter_benefits),
            uiState.filter.benefitsFilters
        ) {
            // This follows the same apply-then-dismiss order as the news and events sheets.
            onApplyBenefitsFilter.invoke(it)
            onBenefitsFilterBottomSheetDismiss.invoke()
        }
    }
}
