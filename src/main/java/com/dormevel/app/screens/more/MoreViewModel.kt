/*
 * Backs the More screen by loading a tile list, overlaying any tiles saved under the updated key,
 * and publishing the tiles with a loading, result or error state in uiState. Tile clicks are
 * routed by URI scheme and title to a deep link, a one-off navigation event on eventFlow, or a
 * bottom web route. On construction it mirrors the tour manager's flags into tourStateFlags and
 * asks the manager to check them. The remaining methods forward analytics and tracking calls.
 */
package com.dormevel.app.screens.more

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.extensions.FetchType
import com.dormevel.app.common.core.extensions.isNotNull
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.ErrorEntity
import com.dormevel.app.common.core.welredor.WelredorRepository
import com.dormevel.app.common.deeplink.DeepLinkManager
import com.dormevel.app.common.ui.AppSessionEvent
import com.dormevel.app.data.moreaarp.MoreAarpTile
import com.dormevel.app.data.moreaarp.MoreAarpUiState
import com.dormevel.app.data.moreaarp.MoreState
import com.dormevel.app.data.moreaarp.remote.IMoreAarpRepository
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.preferences.datastore.SharedPrefKeys
import com.dormevel.app.data.tour.TourStateFlags
import com.dormevel.app.data.tour.TourStateManager
import com.dormevel.app.screens.bottomweb.BottomWebDestination
import com.dormevel.app.obtatia.model.ObtatiaId
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MoreViewModel @Inject constructor(
    private val sharedPreferencesRepository: ISharedPreferencesRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val deepLinkManager: DeepLinkManager,
    private val appSessionRepository: IAppSessionRepository,
    private val moreAarpRepository: IMoreAarpRepository,
    private val networkConnectivityService: INetworkConnectivityService,
    private val tourStateManager: TourStateManager,
    private val welredorRepository: WelredorRepository
) : ViewModel() {

    /**
     * Holds both the tile list and moreState, and each is changed through update with copy, so
     * setting one leaves the other as it was.
     */
    private val mutableUiState = MutableStateFlow(MoreAarpUiState())
    val uiState: StateFlow<MoreAarpUiState> = mutableUiState.asStateFlow()
    /**
     * With no replay or buffer, an event emitted while nothing is collecting is lost rather than
     * queued.
     */
    private val mutableEvents: MutableSharedFlow<MoreEvent> = MutableSharedFlow()
    val eventFlow: SharedFlow<MoreEvent> = mutableEvents.asSharedFlow()

    /**
     * Starts with all four flags true until the tour manager's flow delivers its first value.
     */
    private val mutableTourStateFlags = MutableStateFlow(TourStateFlags(true, true, true, true))
    val tourStateFlags: MutableStateFlow<TourStateFlags> = mutableTourStateFlags

    fun checkActiveConnection(): Boolean = networkConnectivityService.isNetworkAvailable()

    /**
     * Launches a coroutine so that non-suspending callers such as onItemClick's branches can emit.
     */
    private fun emitEvent(moreEvent: MoreEvent) {
        viewModelScope.launch { mutableEvents.emit(moreEvent) }
    }

    private fun updateMoreState(state: MoreState) {
        mutableUiState.update { it.copy(moreState = state) }
    }

    /**
     * Runs on ioDispatcher and shows the progress bar before the fetch; collectLatest cancels
     * handling of an older result when a newer one arrives.
     */
    fun getMoreAarpTilesList() = viewModelScope.launch(ioDispatcher) {
        updateMoreState(MoreState.ShowProgressBar)
        moreAarpRepository.getMoreAarp(FetchType.CACHE_ELSE_NETWORK).collectLatest { result ->
            when (result) {
                is ApiResult.Success -> {
                    var tiles = result.data.mapToMoreAarpTileList()
                    // Stores the fetched tiles under the default key before the updated key is
                    // read, so the default entry always holds the latest fetch.
                    sharedPreferencesRepository.saveMoreAarpTiles(
                        SharedPrefKeys.defaultMoreAarpTiles,
                        MoreAarpTiles(tiles)
                    )
                    // If nothing is stored under the updated key, updatedTiles is null and the
                    // fetched tiles are shown. A stored value replaces them with its own tiles, or
                    // with an empty list if those are null. For example, 5 fetched tiles and 3
                    // stored tiles show 3.
                    val updatedTiles =
                        sharedPreferencesRepository.getMoreAarpTiles(SharedPrefKeys.updatedMoreAarpTiles)
                            ?.let {
                                if (it.isNotNull()) {
                                    it.tiles ?: emptyList()
                                } else {
                                    tiles
                                }
                            }
                    tiles = updatedTiles ?: tiles
                    mutableUiState.update { it.copy(moreAarpTiles = tiles) }
                    updateMoreState(MoreState.MoreResults)
                }

                is ApiResult.Failure -> {
                    // Only Network and GenericError are handled, each mapped to the matching
                    // MoreState.
                    when (result.error) {
                        is ErrorEntity.Network -> updateMoreState(MoreState.NetworkError)
                        is ErrorEntity.GenericError -> updateMoreState(MoreState.GenericError)
                    }
                }
            }
        }
    }

    /**
     * Sends guided tour analytics for the page that [uniqueId] maps to.
     *
     * @param uniqueId The id of the guided tour tip
     */

    fun guidedTourAnalytics(uniqueId: String){
        // Maps the tip id to a page name, which is what the analytics call receives.
        val setTourType = ObtatiaId.getPageName(uniqueId)
        MoreAnalytics.moreAarpAnalytics(setTourType)
    }

    fun onItemClick(moreMenu: MoreAarpTile) {
        // Both analytics calls run before the scheme is checked, so every click is recorded, even
        // one whose URI has no scheme or an unlisted scheme and so leads nowhere.
        val moreAarpDestination = Uri.parse(moreMenu.destination)
        MoreAnalytics.tileClick(moreMenu.title)
        MoreAnalytics.tileDetailScreenAnalytics()
        viewModelScope.launch {
            moreAarpDestination.scheme?.let { scheme ->
                when (scheme) {
                    "aarpnow" -> {
                        // Links with the aarpnow scheme are turned into an app screen destination
                        // and handed to the session repository to open.
                        val destination = deepLinkManager.generateScreenDestination(uri = moreAarpDestination)
                        appSessionRepository.sendAppSessionEvent(AppSessionEvent.HandleDeepLink(deepLink = destination))
                    }
                    "http", "https" -> {
                        // Title checks run in order and the first match wins; a title that matches
                        // none falls through to the web route.
                        when {
                            with(MoreAarpUtils) { moreMenu.title.isGames() } -> emitEvent(
                                MoreEvent.NavigateToGamesScreen(moreMenu.destination, moreMenu.title)
                            )

                            with(MoreAarpUtils) { moreMenu.title.isRewards() } -> emitEvent(
                                MoreEvent.NavigateToRewardsDetailsScreen(
                                    moreMenu.destination, moreMenu.title
                                )
                            )

                            // These two branches ignore the tile's URL and open a store listing by
                            // package id instead.
                            with(MoreAarpUtils) { moreMenu.title.isStayingSharp() } -> emitEvent(
                                MoreEvent.NavigateToPlayStore(
                                    "org.dormevel.sharp"
                                )
                            )

                            with(MoreAarpUtils) { moreMenu.title.isSafeTrip() } -> emitEvent(
                                MoreEvent.NavigateToPlayStore(
                                    "org.dormevel.safetrip"
                                )
                            )

                            else -> {
                                // Builds a route from the tile's URL and title. Because the back
                                // stack is not cleared, going back returns to this screen.
                                val bottomNavigation =
                                    BottomWebDestination(4).createNavigationRoute(moreMenu.destination, moreMenu.title)
                                appSessionRepository.sendAppSessionEvent(
                                    AppSessionEvent.NextDestination(
                                        route = bottomNavigation,
                                        clearBackStack = false
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Forwards page tracking to welredorRepository.
     */
    fun trackMoreAarpPage(){
        welredorRepository.trackMoreAarpPage()
    }

    private fun checkTourStateOnStart() {
        viewModelScope.launch {
            tourStateManager.checkTourStateFlags()
        }
    }

    /**
     * The collector is launched before the check, so flag changes made by the check reach
     * mutableTourStateFlags.
     */
    private fun startTourStateCollection() {
        viewModelScope.launch {
            tourStateManager.tourStateFlags.collectLatest { updatedState ->
                mutableTourStateFlags.value = updatedState
            }
        }
        checkTourStateOnStart()
    }

    /**
     * The new flags go through the manager and reach tourStateFlags only through the collector
     * started in init.
     */
    fun updateTourStateFlags(tourStateFlags: TourStateFlags) {
        viewModelScope.launch {
            tourStateManager.updateTourStateFlags(tourStateFlags)
        }
    }

    init {
        startTourStateCollection()
    }
}
