/*
 * Events the customize navigation screen reacts to: a changed bottom bar tab, a snackbar to show
 * with its data, or dismissing the snackbar.
 */
package com.dormevel.app.screens.customizenavigation

import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.common.navigation.BottomBarTab

sealed class CustomizeNavigationEvent {

    data class ChangedBottomBarTabs(val bottomBarTab: BottomBarTab) : CustomizeNavigationEvent()

    data class ShowSnackBar(val snackBarData: SnackBarData) : CustomizeNavigationEvent()

    data object DismissSnackBar : CustomizeNavigationEvent()
}
