/*
 * Forwards each event from the view model to the matching callback supplied by the caller, one
 * branch per event kind.
 */
package com.dormevel.app.screens.customizenavigation

import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.common.designsystem.components.SnackBarData

class NavigationEventCollector(
    private val onBottomBarTabChanged: (String) -> Unit,
    private val onShowSnackBar: (SnackBarData) -> Unit,
    private val onDismissSnackBar: () -> Unit,
) {
    suspend operator fun invoke(event: CustomizeNavigationEvent) =
        when (event) {
            is CustomizeNavigationEvent.ChangedBottomBarTabs ->
                onBottomBarTabChanged(GsonUtils.gsonInstance.toJson(event.bottomBarTab))
            is CustomizeNavigationEvent.ShowSnackBar -> onShowSnackBar(event.snackBarData)
            is CustomizeNavigationEvent.DismissSnackBar -> onDismissSnackBar()
        }
}
