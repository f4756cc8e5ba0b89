package com.dormevel.app.common.ui

import android.annotation.SuppressLint
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import com.dormevel.app.common.core.utils.getBaseRoute
import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.common.designsystem.components.SnackBarState
import com.dormevel.app.common.navigation.AarpNavigator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * This class holds the state information specific to AARP App and its navigation module.
 *
 * @param navController The navigation controller that manages the navigation stack.
 * @param navigator The app's navigator, which also provides the destinations that show the bottom bar.
 *
 */
@Stable
class AarpAppState(
    val navController: NavHostController,
    val navigator: AarpNavigator
) {

    /**
     * Compose state so that readers of the computed shouldShowBottomBar recompose on navigation.
     * Null until the first destination change is reported.
     */
    val currentDestination: MutableState<NavDestination?> = mutableStateOf(null)
    val reloadData = mutableStateOf(false)

    /**
     * Holds one snack bar at a time, starting dismissed. A new show or a dismiss replaces the
     * current value rather than queuing.
     */
    private val mutableSnackBarState: MutableStateFlow<SnackBarState> = MutableStateFlow(SnackBarState.Dismiss)
    val snackBarState: StateFlow<SnackBarState> = mutableSnackBarState.asStateFlow()

    /**
     * A manual flag, independent of the route-based shouldShowBottomBar. Starts visible.
     */
    private val mutableBottomBarVisible = MutableStateFlow(true)
    val isBottomBarVisible: StateFlow<Boolean> = mutableBottomBarVisible.asStateFlow()

    init {
        // Registered once here. The method is public, so calling it again adds a second listener.
        registerDestinationListener()
    }

    /**
     * Registers a [NavController.OnDestinationChangedListener] to track the current destination.
     *
     * The listener ensures that [currentDestination] is updated whenever navigation occurs within the NavController.
     *
     * Note:
     * - Ensure the listener is added only once to avoid redundant callbacks.
     */
    @SuppressLint("RestrictedApi")
    fun registerDestinationListener() {
        navController.addOnDestinationChangedListener { _, destination, _ ->
            currentDestination.value = destination
        }
    }

// SnackBar State management
    fun dismissSnackBar() {
        mutableSnackBarState.value = SnackBarState.Dismiss
    }

    /**
     * Whether the bottom bar should be visible based on the current destination:
     * `true` if the bottom bar should be shown, `false` otherwise.
     */
    val shouldShowBottomBar: Boolean
        get() = navigator.getBottomBarVisibleDestinations().any {
            // A null destination or route is compared as an empty string instead of being skipped.
            // Routes are matched by base route, so argument-bearing variants of a listed route
            // also count.
            getBaseRoute(currentDestination.value?.route ?: "") == getBaseRoute(it.route)
        }

    /**
     * Updates the visibility of the bottom bar.
     *
     * @param isVisible `true` to show the bottom bar, `false` to hide it.
     */
    fun setBottomBarVisibility(isVisible: Boolean) {
        mutableBottomBarVisible.value = isVisible
    }

    /**
     * Shows a snack bar with the specified data and updates the snack bar state.
     *
     * @param snackBarData The data to be displayed in the snack bar.
     */
    fun showSnackBar(snackBarData: SnackBarData) {
        mutableSnackBarState.value = SnackBarState.Show(snackBarData)
    }
}
