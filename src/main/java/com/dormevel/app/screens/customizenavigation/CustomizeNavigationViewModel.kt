/*
 * Keeps two editable tile lists in one UI state: the tiles pinned to the bottom navigation bar and
 * the rest of the "More" list. Taps move tiles between the lists, with the bar held to between one
 * and three tiles. Loading reads both lists from the preferences repository and falls back to
 * defaults. Add and delete change memory only, while done, reorder and reset also write the lists
 * back and then rebuild the bar tabs from the current state. UI events go out through a shared
 * flow with no replay, and tour flags from the tour manager are mirrored into a local flow that
 * init starts.
 */
package com.dormevel.app.screens.customizenavigation

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.R
import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.common.navigation.BottomBarTab
import com.dormevel.app.common.navigation.BottomTabs
import com.dormevel.app.common.navigation.createTopLevelDestination
import com.dormevel.app.data.moreaarp.MoreAarpTile
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.preferences.datastore.SharedPrefKeys
import com.dormevel.app.data.tour.TourStateFlags
import com.dormevel.app.data.tour.TourStateManager
import com.dormevel.app.screens.more.MoreAarpTiles
import com.dormevel.app.screens.more.MoreAnalytics
import com.dormevel.app.obtatia.model.ObtatiaId
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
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
class CustomizeNavigationViewModel @Inject constructor(
    val sharedPreferencesRepository: ISharedPreferencesRepository,
    private val tourStateManager: TourStateManager,
) : ViewModel() {
    /**
     * Both lists are nullable inside the state, so every reader below uses safe calls or falls
     * back to a default.
     */
    private val uiStateFlow = MutableStateFlow(CustomizeNavigationUiState())
    val uiState: StateFlow<CustomizeNavigationUiState> = uiStateFlow.asStateFlow()

    /**
     * With no replay, an event emitted while nothing collects is lost, so the screen must be
     * collecting before it acts.
     */
    private val _eventFlow = MutableSharedFlow<CustomizeNavigationEvent>()
    val eventFlow: SharedFlow<CustomizeNavigationEvent> = _eventFlow.asSharedFlow()

    /**
     * All four flags start true and stay that way until the first value arrives from the tour
     * manager.
     */
    private val tourStateFlagsSource = MutableStateFlow(TourStateFlags(true, true, true, true))
    /**
     * This exposes the same mutable flow, so outside code can overwrite the mirrored flags.
     */
    val tourStateFlags: MutableStateFlow<TourStateFlags> = tourStateFlagsSource

    init {
        observeTourStateFlags()
    }

    private fun dismissSnackBar() = sendEvent(CustomizeNavigationEvent.DismissSnackBar)

    private fun checkTourStateFlags() {
        viewModelScope.launch {
            tourStateManager.checkTourStateFlags()
        }
    }

    fun updateBottomBarTabs() {
        // This reads a snapshot of the state at call time, so callers must update the state before
        // they call it.
        val updatedWebTiles = uiStateFlow.value.tilesForBottomBar?.tiles

        val bottomTabs = if (updatedWebTiles != null) {
            updatedWebTiles.mapIndexed { index, currentWebTile ->
                val currentWebDest = currentWebTile.destination
                val currentWebTitle = currentWebTile.title
                // A web destination (http or https) becomes a top-level destination keyed by its
                // position. Any other destination is matched by the host of its URI.
                val currentWebTileUri = Uri.parse(currentWebDest)

                if (currentWebTileUri.scheme == "http" || currentWebTileUri.scheme == "https") {
                    createTopLevelDestination(
                        index,
                        currentWebTileUri,
                        currentWebTitle,
                        currentWebTile,
                    )
                } else {
                    // Exact strings are compared. The news, events and benefits tabs keep their
                    // stock titles, while savedforlater, ATM and bulletin take the tile's own
                    // title. Any other host, such as "foo", falls back to the news tab.
                    when (currentWebTileUri.host) {
                        "news" -> {
                            BottomTabs.news
                        }

                        "events" -> {
                            BottomTabs.events
                        }

                        "savedforlater" -> {
                            BottomTabs.savedForLater.copy(title = currentWebTitle)
                        }

                        "ATM" -> {
                            BottomTabs.magazine.copy(title = currentWebTitle)
                        }

                        "bulletin" -> {
                            BottomTabs.bulletin.copy(title = currentWebTitle)
                        }

                        "benefits" -> {
                            BottomTabs.benefits
                        }

                        else -> BottomTabs.news
                    }
                }
            }
        } else {
            // With no bar list in state, the bar still shows one tab.
            listOf(BottomTabs.news)
        }
        // The tabs are sent out as a one-off event, not stored in the UI state.
        sendEvent(
            CustomizeNavigationEvent.ChangedBottomBarTabs(
                BottomBarTab(
                    bottomTabs,
                ),
            ),
        )
    }

    /**
     * This runs in a coroutine, so the state is not filled yet when the call returns.
     */
    fun getUpdatedBottomBarAndMoreAarpTiles() {
        viewModelScope.launch {
            val defaultTiles =
                sharedPreferencesRepository.getMoreAarpTiles(SharedPrefKeys.defaultMoreAarpTiles)
            // When no edited More list was saved, the stored default list is shown instead.
            val getUpdatedMoreAarpTile =
                sharedPreferencesRepository.getMoreAarpTiles(SharedPrefKeys.updatedMoreAarpTiles)
                    ?: defaultTiles
            val getTilesForBottomBar =
                sharedPreferencesRepository.getTilesForBottomBar(SharedPrefKeys.tilesForBottomBar)
            // A missing saved bar list is replaced by the built-in default bar tiles.
            uiStateFlow.update { currentState ->
                currentState.copy(
                    tilesForBottomBar = getTilesForBottomBar
                        ?: MoreAarpTiles(defaultBottomTabMoreAarpTiles),
                    moreAarpTiles = getUpdatedMoreAarpTile,
                )
            }
        }
    }

    fun guidedTourAnalytics(uniqueId: String) {
        // An empty id sends no analytics call.
        if (uniqueId.isNotEmpty()) {
            MoreAnalytics.moreAarpAnalytics(ObtatiaId.getPageName(uniqueId))
        }
    }

    /**
     * Emits the given [CustomizeNavigationEvent] to the event flow
     */
    fun sendEvent(event: CustomizeNavigationEvent) {
        // Emitting suspends while collectors are busy, so each event runs in its own coroutine and
        // the caller never waits.
        viewModelScope.launch {
            _eventFlow.emit(event)
        }
    }

    fun saveUpdatedMoreAarpTiles(updatedMoreAarpTilesList: List<MoreAarpTile>) {
        viewModelScope.launch {
            sharedPreferencesRepository.saveMoreAarpTiles(
                SharedPrefKeys.updatedMoreAarpTiles,
                MoreAarpTiles(updatedMoreAarpTilesList.toMutableList()),
            )
        }
    }


    /**
     * Moves the item at the clicked position from the More AARP tiles to the bottom bar tiles,
     * or shows a snack bar if the limit has been reached
     */
    fun onAddClicked(clickedPos: Int) {
        // For example, with a bar of [A, B] and a More list of [C, D, E], tapping add on position
        // 1 moves D to give a bar of [A, B, D] and a More list of [C, E]. The next add shows the
        // limit snack bar.
        val getTilesForBottomBar = uiStateFlow.value.tilesForBottomBar
        val tile = getTilesForBottomBar?.tiles?.toMutableList()
        val moreAarpTilesList = uiStateFlow.value.moreAarpTiles?.tiles?.toMutableList()

        // orZero counts a missing bar list as zero tiles, so adding is allowed.
        if (tile?.size.orZero() < 3) {
            // getOrNull means an out-of-range position moves nothing, though the state is still
            // rewritten.
            val selectedTile: MoreAarpTile? = moreAarpTilesList?.getOrNull(clickedPos)
            if (selectedTile != null) moreAarpTilesList?.removeAt(clickedPos)
            selectedTile?.let { aarpTile ->
                CustomizeNavigationAnalytics.addButtonClick(aarpTile.title)
                tile?.add(aarpTile)
            }
            // The change is held in memory only. onDoneClick or a reorder persists it.
            uiStateFlow.update { currentState ->
                currentState.copy(
                    tilesForBottomBar = MoreAarpTiles(tile),
                    moreAarpTiles = MoreAarpTiles(moreAarpTilesList),
                )
            }
        } else {
            // The dismiss icon sends DismissSnackBar back through the same event flow.
            val snackBarData = SnackBarData(
                title = "Maximum of 3 Navigation Bar Items",
                description = "Please remove an item to add more.",
                onLeadingIconClick = { dismissSnackBar() },
                endIcon = R.drawable.ic_cross,
                startIcon = R.drawable.ic_info_blue,
            )
            CustomizeNavigationAnalytics.limitExceededMessage()
            sendEvent(CustomizeNavigationEvent.ShowSnackBar(snackBarData))
        }
    }

    fun onDeleteClicked(clickedPos: Int) {
        viewModelScope.launch {
            val getTilesForBottomBar = uiStateFlow.value.tilesForBottomBar
            val tile = getTilesForBottomBar?.tiles?.toMutableList()

            // Deleting needs at least two tiles, so the bar never drops below one.
            if (tile?.size.orZero() > 1) {
                // For example, a bar of [A, B] with delete at 0 becomes [B], and A is put at the
                // front of the More list.
                val selectedTile: MoreAarpTile? = tile?.getOrNull(clickedPos)
                if (selectedTile != null) tile?.removeAt(clickedPos)
                val getMoreAarpTilesList = uiStateFlow.value.moreAarpTiles?.tiles
                val moreAarpTilesList = getMoreAarpTilesList?.toMutableList()
                selectedTile?.let { aarpTile ->
                    CustomizeNavigationAnalytics.removeButtonClick(aarpTile.title)
                    moreAarpTilesList?.add(0, aarpTile)
                }

                uiStateFlow.update { currentState ->
                    currentState.copy(
                        tilesForBottomBar = MoreAarpTiles(tile),
                        moreAarpTiles = MoreAarpTiles(moreAarpTilesList),
                    )
                }
            } else {
                val snackBarData = SnackBarData(
                    title = "Minimum of 1 of Navigation Bar Item",
                    description = "You can keep a minimum of 1 favorite item for quick access.",
                    onLeadingIconClick = { dismissSnackBar() },
                    endIcon = R.drawable.ic_cross,
                    startIcon = R.drawable.ic_info_blue,
                )
                sendEvent(CustomizeNavigationEvent.ShowSnackBar(snackBarData))
            }
        }
    }

    /**
     * The two lists are saved one after the other before the tabs are rebuilt from the in-memory
     * state.
     */
    fun onDoneClick() {
        viewModelScope.launch {
            sharedPreferencesRepository.saveMoreAarpTiles(
                SharedPrefKeys.updatedMoreAarpTiles,
                MoreAarpTiles(uiStateFlow.value.moreAarpTiles?.tiles),
            )

            sharedPreferencesRepository.saveTilesForBottomBar(
                SharedPrefKeys.tilesForBottomBar,
                MoreAarpTiles(uiStateFlow.value.tilesForBottomBar?.tiles),
            )
            updateBottomBarTabs()
        }
    }

    /**
     * Reorder bottom bar tiles, moving an item to a new position
     */
    fun reorderBottomBarTiles(fromIndex: Int, toIndex: Int) {
        viewModelScope.launch {
            val currentTiles = uiStateFlow.value.tilesForBottomBar?.tiles ?: emptyList()
            // Only toIndex is checked against the indices, so fromIndex must be a valid position
            // or removeAt throws. For example, [A, B, C] moved from 0 to 2 loses A to give [B, C],
            // then inserts at 2 to give [B, C, A].
            if (fromIndex != toIndex && toIndex in currentTiles.indices) {
                val tiles = currentTiles.toMutableList()
                val item = tiles.removeAt(fromIndex)
                val updatedBottomTiles = tiles.apply { add(toIndex, item) }

                // The state is updated before updateBottomBarTabs, which reads it.
                uiStateFlow.update { currentState ->
                    currentState.copy(
                        tilesForBottomBar = MoreAarpTiles(updatedBottomTiles),
                    )
                }

                // Unlike add and delete, a reorder is saved at once and the bar is rebuilt right
                // away.
                sharedPreferencesRepository.saveTilesForBottomBar(
                    SharedPrefKeys.tilesForBottomBar,
                    MoreAarpTiles(updatedBottomTiles),
                )
                updateBottomBarTabs()
            }
        }
    }

    /**
     * Reorder more AARP destinations, moving an item to a new position
     */
    fun reorderMoreAarpTiles(fromIndex: Int, toIndex: Int) {
        viewModelScope.launch {
            val currentMoreAarpTiles = uiStateFlow.value.moreAarpTiles?.tiles
            // A missing More list makes the reorder do nothing.
            if (fromIndex != toIndex && currentMoreAarpTiles != null &&
                toIndex in currentMoreAarpTiles.indices
            ) {
                val tiles = currentMoreAarpTiles.toMutableList()
                val item = tiles.removeAt(fromIndex)
                val updatedMoreAarpTiles = tiles.apply { add(toIndex, item) }

                uiStateFlow.update { currentState ->
                    currentState.copy(
                        moreAarpTiles = MoreAarpTiles(updatedMoreAarpTiles),
                    )
                }
                // The save runs in a separate coroutine launched by saveUpdatedMoreAarpTiles.
                saveUpdatedMoreAarpTiles(updatedMoreAarpTiles)
            }
        }
    }

    /**
     * The More list comes back from the stored defaults and the bar from the built-in default
     * tiles. Both are written to the repository and then the tabs are rebuilt.
     */
    fun resetToDefaultDestinations() {
        viewModelScope.launch {
            val defaultTiles =
                sharedPreferencesRepository.getMoreAarpTiles(SharedPrefKeys.defaultMoreAarpTiles)
            // If no defaults are stored, the More list is built from null.
            uiStateFlow.update { currentState ->
                currentState.copy(
                    tilesForBottomBar = MoreAarpTiles(defaultBottomTabMoreAarpTiles),
                    moreAarpTiles = MoreAarpTiles(defaultTiles?.tiles),
                )
            }
            sharedPreferencesRepository.saveMoreAarpTiles(
                SharedPrefKeys.updatedMoreAarpTiles,
                MoreAarpTiles(defaultTiles?.tiles),
            )

            sharedPreferencesRepository.saveTilesForBottomBar(
                SharedPrefKeys.tilesForBottomBar,
                MoreAarpTiles(defaultBottomTabMoreAarpTiles),
            )
            updateBottomBarTabs()
        }
    }

    fun updateTourStateFlags(tourStateFlags: TourStateFlags) {
        viewModelScope.launch {
            // This runs in viewModelScope, so the update is cancelled if the view model is cleared
            // first.
            tourStateManager.updateTourStateFlags(tourStateFlags)
        }
    }

    private fun observeTourStateFlags() {
        viewModelScope.launch {
            // Each value from the manager replaces the local copy, which lets observers of
            // tourStateFlags follow the manager.
            tourStateManager.tourStateFlags.collectLatest {
                tourStateFlagsSource.value = it
            }
        }
        // The check is started after the collector is launched, so the collector is in place to
        // mirror any flags it produces.
        checkTourStateFlags()
    }
}
