/*
 * Routes each HomeEvent to a UI callback or to the sheet-visibility state, turning each event's
 * payload into the form that callback takes.
 */
package com.dormevel.app.screens.home

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dormevel.app.R
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.common.core.utils.SnackBarUtils
import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.data.benefits.BenefitsOfferWithLocationResult
import com.dormevel.app.screens.home.myaarp.HomeEvent

internal suspend fun handleHomeEvent(
    event: HomeEvent,
    onBenefitsOffer: (BenefitsOfferWithLocationResult) -> Unit,
    onTabChanged: (String) -> Unit,
    context: Context,
    onSnackBar: (SnackBarData) -> Unit,
    onAction: () -> Unit,
    isSheetVisible: MutableState<Boolean>
) {
    when (event) {
        is HomeEvent.NavigateToBenefitsDetailsScreen -> {
            onBenefitsOffer(event.offerWithLocation)
        }

        is HomeEvent.ChangedBottomBarTabs -> {
            // The tab leaves as a Gson JSON string rather than as an object.
            onTabChanged(GsonUtils.gsonInstance.toJson(event.bottomBarTab))
        }

        is HomeEvent.ShowCustomizeBottomBarSheet -> {
            // Only opens the sheet here; nothing in this function ever sets it back to false.
            setBottomBarSheetVisible(isSheetVisible, true)
        }

        is HomeEvent.ShowAddedToNavigationSnackBar -> {
            // The added tab title fills the format argument of the resource string before the
            // snackbar data is built with onAction.
            val label = context.getString(R.string.added_to_your_navigation_bar, event.addedTabTitle)
            onSnackBar(SnackBarUtils.showAddedToNavigationBar(label, onAction))
        }
    }
}

private fun setBottomBarSheetVisible(isSheetVisible: MutableState<Boolean>, visible: Boolean) {
    isSheetVisible.value = visible
}
