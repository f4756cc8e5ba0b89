/*
 * Defines the closed set of home screen events, so a when over HomeEvent can be exhaustive, and
 * each case carries only the data its handler needs.
 */
package com.dormevel.app.screens.home.myaarp

import com.dormevel.app.common.navigation.BottomBarTab
import com.dormevel.app.data.benefits.BenefitsOfferWithLocationResult

sealed class HomeEvent {
    data class ChangedBottomBarTabs(val bottomBarTab: BottomBarTab) : HomeEvent()
    data object ShowCustomizeBottomBarSheet : HomeEvent()
    data class NavigateToBenefitsDetailsScreen(val offerWithLocation: BenefitsOfferWithLocationResult) : HomeEvent()
    data class ShowAddedToNavigationSnackBar(val addedTabTitle: String) : HomeEvent()
}
