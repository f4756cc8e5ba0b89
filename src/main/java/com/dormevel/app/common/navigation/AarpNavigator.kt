/*
 * Wraps a NavHostController and decides how much of the back stack to pop based on whether a route
 * belongs to the current top-level (bottom-bar) list. That list lives in Compose state: it starts
 * from defaults and is then replaced by each value the preferences repository emits, collected
 * from init on the injected scope. updateTopLevelDestination writes edits back to the repository.
 * An inner-flow record saved by navigateInnerRoute lets navigateByInnerFlow later pop back to the
 * remembered screen and optionally push a follow-up route. Most navigation failures are caught and
 * logged rather than thrown to callers.
 */
package com.dormevel.app.common.navigation

import android.annotation.SuppressLint
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.dormevel.app.common.core.utils.getBaseRoute
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.screens.benefits.categories.BenefitsCategoriesDestination
import com.dormevel.app.screens.benefits.subcategories.BenefitsSubCategoryDestination
import com.dormevel.app.screens.events.EventsDestination
import com.dormevel.app.screens.events.MyAccountDestination
import com.dormevel.app.screens.home.HomeDestination
import com.dormevel.app.screens.login.LoginDestination
import com.dormevel.app.screens.more.MoreDestination
import com.dormevel.app.screens.myaccount.components.deletemyaccount.DeleteMyAccountDestination
import com.dormevel.app.screens.news.NewsDestination
import com.dormevel.app.screens.publications.PublicationsDestination
import com.dormevel.app.screens.rewards.details.RewardsDetailsDestination
import com.dormevel.app.screens.splash.LandingDestination
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.LogUtil

private const val TAG = "AarpNavigator"

class AarpNavigator(
    val navController: NavHostController,
    val coroutineScope: CoroutineScope,
    private val sharedPreferencesRepository: ISharedPreferencesRepository,
) {
    /**
     * Held in Compose state, so composables reading it recompose when the tabs change. The
     * defaults apply only until the repository's first emission.
     */
    private var topLevelDestinations = mutableStateOf(BottomTabs.defaultTopLevelDestinations)
    /**
     * Null means no pending return. It is set by navigateInnerRoute and consumed and cleared by
     * navigateByInnerFlow.
     */
    private var pendingInnerFlow = mutableStateOf<InnerSourceFlow?>(null)

    init {
        // Collection starts during construction, so the scope must already be running for stored
        // tabs to replace the defaults.
        collectBottomBarTabs()
    }

    @SuppressLint("RestrictedApi")
    fun navigate(route: String, clearBackStack: Boolean = false) {
        try {
            // When both conditions hold, the later popUpTo call replaces the earlier one in the
            // builder, so clearing the whole stack wins.
            navController.navigate(route) {
                // Pop up to the target route when it is a top-level destination
                if (isTopLevel(route)) {
                    // Popping the target itself (inclusive) keeps tabs from stacking duplicates.
                    // For example, [Home, A] navigating to Home becomes [Home].
                    popUpTo(route) { inclusive = true }
                }
                
                // Clear back stack only if explicitly requested
                if (clearBackStack) {
                    // Clear entire back stack
                    navController.currentBackStack.value.firstNotNullOfOrNull { it.destination.route }?.let {
                        // The bottom-most entry that has a route is popped inclusively, so the new
                        // route becomes the only entry.
                        popUpTo(it) { inclusive = true }
                    }
                }
            }
        } catch (e: Exception) {
            // A failure such as an unknown route is only logged: no navigation happens and the
            // caller gets no signal.
            LogUtil.logError("navigate: ", e.message, TAG)
        }
    }

    fun navigateByDeepLink(uri: Uri) {
        navController.navigate(uri)
    }

    fun navigateToHome() {
        // Home is reached with the entire back stack cleared, so Back cannot return to earlier
        // screens.
        navigate(HomeDestination.createNavigationRoute(false), true)
    }

    fun navigateToLogin() {
        navigate(LoginDestination.createNavigationRoute(false, false), true)
    }

    fun navigateToLandingScreen() {
        clearBackStackAndNavigate(LandingDestination.route)
    }

    /*this function handles the case where we have to navigate to parent from child screen and on the
      parent screen the last screen was some inner route of this parent*/
    fun navigateByInnerFlow() {
        val innerFlow = pendingInnerFlow.value
        if (innerFlow == null) {
            // no pending flow→ default to Home
            navigate(HomeDestination.route, clearBackStack = true)
            return
        }

        // inclusive = false keeps the remembered screen on top and removes only the screens above
        // it.
        navController.popBackStack(innerFlow.lastRoute ?: "", false)

        // The follow-up route goes through navigate, so top-level popping and error logging apply
        // to it.
        innerFlow.nextRoute?.let { nextRoute ->
            navigate(nextRoute)
        }

        // Clearing the flow means a second call falls back to Home instead of repeating the same
        // return.
        pendingInnerFlow.value = null
    }

    /**
     * Navigate to [route], remembering the current route and [nextRoute]
     * so that [navigateByInnerFlow] can return to them.
     */
    fun navigateInnerRoute(route: String, nextRoute: String? = null) {
        // The current destination's route pattern is stored, not the filled-in arguments. Any
        // earlier pending flow is overwritten.
        pendingInnerFlow.value = InnerSourceFlow(lastRoute = navController.currentDestination?.route, nextRoute = nextRoute)
        // This calls the controller directly, so no top-level popping or exception catching
        // happens here.
        navController.navigate(route)
    }

    fun navigateUp() {
        navController.navigateUp()
    }

    fun popBackStack() {
        // While a transition is running, the top entry is not RESUMED, so rapid repeated back
        // presses cannot pop extra screens.
        if (navController.currentBackStackEntry?.lifecycle?.currentState == Lifecycle.State.RESUMED) {
            navController.popBackStack()
        }
    }
    
    /**
     * Check if a route exists in the current back stack
     */
    @SuppressLint("RestrictedApi")
    fun isRoutePresentInBackStack(route: String): Boolean {
        // Each entry's destination route pattern is compared by exact string equality with the
        // argument.
        return navController.currentBackStack.value.any { backStackEntry ->
            backStackEntry.destination.route == route
        }
    }
    
    /**
     * Pop back to a specific route
     */
    fun popBackStack(route: String, inclusive: Boolean) {
        navController.popBackStack(route, inclusive = inclusive)
    }

    fun setTopLevelDestinations(destinations: List<TopLevelDestination>) {
        topLevelDestinations.value = destinations
    }

    fun getTopLevelDestinations() = topLevelDestinations.value

    private fun saveBottomBarTabs(destinations: List<TopLevelDestination>) {
        // The save is fire-and-forget: its completion and any failure are not observed here.
        coroutineScope.launch {
            sharedPreferencesRepository.saveBottomBarTab(BottomBarTab(tabs = destinations))
        }
    }

    fun updateTopLevelDestination(newDestinations: List<TopLevelDestination>) {
        // The current first and last entries are kept and the middle is replaced. For example,
        // [Home, A, B, More] with [C] becomes [Home, C, More]. The current list must be non-empty,
        // or first() throws.
        val updatedDestination =
            listOf(getTopLevelDestinations().first()) + newDestinations + getTopLevelDestinations().last()
        setTopLevelDestinations(updatedDestination)
        // State is updated immediately, and persistence follows asynchronously.
        saveBottomBarTabs(updatedDestination)
    }

    // Pops the back stack up to the Home screen and navigates to the More screen.
    fun resetToHomeAndShowMoreScreen() {
        navController.navigate(MoreDestination.route) {
            // popUpTo is non-inclusive, so Home stays and everything above it is dropped before
            // More is pushed.
            popUpTo(HomeDestination.route)
        }
    }

    /**
     * Navigate to a route after clearing the whole backstack
     */
    @SuppressLint("RestrictedApi")
    fun clearBackStackAndNavigate(route: String) {
        try {
            navController.navigate(route) {
                // This pops by the bottom entry's destination id, inclusively, leaving route as
                // the only entry.
                navController.currentBackStack.value.firstOrNull()?.destination?.id?.let {
                    popUpTo(it) { inclusive = true }
                }
            }
        } catch (e: Exception) {
            LogUtil.logError("navigate: ", e.message, TAG)
        }
    }

    /**
     * Pops the back stack and navigates to the provided route.
     *
     * @param routeToBePop The route to be popped, inclusive, if it is in the back stack.
     * @param route The route to navigate to.
     */
    fun popAndNavigate(routeToBePop: String, route: String) {
        try {
            // Presence is checked first, so popUpTo is added only when that route is actually on
            // the stack.
            val routeExists = isRoutePresentInBackStack(routeToBePop)
            Log.d(TAG, "popAndNavigate: routeToBePop=$routeToBePop, targetRoute=$route, existsInBackStack=$routeExists")
            
            navController.navigate(route) {
                if (routeExists) {
                    popUpTo(routeToBePop) { inclusive = true }
                }
            }
        } catch (e: Exception) {
            // The navigation state at the moment of failure is attached as custom keys before the
            // exception is recorded.
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.setCustomKey("navigation_action", "popAndNavigate")
            crashlytics.setCustomKey("route_to_pop", routeToBePop)
            crashlytics.setCustomKey("target_route", route)
            crashlytics.setCustomKey("current_destination", navController.currentDestination?.route ?: "null")
            crashlytics.setCustomKey("route_exists_in_backstack", isRoutePresentInBackStack(routeToBePop))
            crashlytics.setCustomKey("lifecycle_state", navController.currentBackStackEntry?.lifecycle?.currentState?.toString() ?: "null")
            crashlytics.recordException(e)
            
            LogUtil.logError("popAndNavigate: ", e.message, TAG)
            
            try {
                // The fallback pushes route without popping, so routeToBePop stays on the stack.
                navController.navigate(route)
            } catch (fallbackException: Exception) {
                LogUtil.logError("popAndNavigate fallback failed: ", fallbackException.message, TAG)
                crashlytics.setCustomKey("fallback_navigation_failed", true)
                crashlytics.recordException(fallbackException)
            }
        }
    }

    /**
     * This builds a fresh list on each call: the current top-level tabs followed by fixed extra
     * screens that also show the bottom bar.
     */
    fun getBottomBarVisibleDestinations(): ArrayList<IAarpNavigationDestination> {
        val bottomBarDestinations = arrayListOf<IAarpNavigationDestination>()
        bottomBarDestinations.addAll(getTopLevelDestinations())
        bottomBarDestinations.run {
            add(MyAccountDestination)
            add(DeleteMyAccountDestination)
            add(RewardsDetailsDestination(MoreDestination.graph))
            add(PublicationsDestination(MoreDestination.graph))
            add(NewsDestination(MoreDestination.graph))
            add(EventsDestination(MoreDestination.graph))
            add(BenefitsCategoriesDestination)
            add(BenefitsSubCategoryDestination)
        }
        return bottomBarDestinations
    }

    /**
     * The back stack is read as Compose state, so callers recompose on every navigation. It can
     * only be read inside a composition.
     */
    val currentDestination: NavDestination?
        @Composable get() = navController.currentBackStackEntryAsState().value?.destination

    /**
     * Returns a back action that pops the back stack for routes below the top level,
     * or null for top-level routes.
     */
    fun onBackBtnClickForParentChildRoute(route: String): (() -> Unit)? {
        // Top-level routes get no back action. Any other route gets a plain pop.
        return if (isTopLevel(route)) {
            null
        } else {
            { navController.popBackStack() }
        }
    }

    fun isTopLevel(route: String): Boolean {
        return getTopLevelDestinations().any {
            // Both routes pass through getBaseRoute before comparison, so routes that differ only
            // in the parts it strips count as the same tab.
            getBaseRoute(it.route) == getBaseRoute(route)
        }
    }

    private fun collectBottomBarTabs() {
        coroutineScope.launch {
            // collectLatest applies each newly stored tab list as it arrives.
            sharedPreferencesRepository.getBottomBarTabAsFlow().collectLatest {
                // A missing stored value falls back to the default tabs.
                val tabs = it?.tabs ?: BottomTabs.defaultTopLevelDestinations
                setTopLevelDestinations(tabs)
            }
        }
    }
}
