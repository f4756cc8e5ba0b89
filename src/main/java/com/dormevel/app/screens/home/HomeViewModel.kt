package com.dormevel.app.screens.home

import android.net.Uri
import com.dormevel.app.common.core.extensions.equalsIgnoreCase
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.navigation.BottomBarTab
import com.dormevel.app.common.navigation.BottomTabs
import com.dormevel.app.common.navigation.createTopLevelDestination
import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.data.events.model.EventsCategories
import com.dormevel.app.data.moreaarp.MoreAarpTile
import com.dormevel.app.data.myaarp.model.HomeData
import com.dormevel.app.data.preferences.datastore.SharedPrefKeys
import com.dormevel.app.screens.benefits.BenefitsSorter
import com.dormevel.app.screens.customizenavigation.defaultBottomTabMoreAarpTiles
import com.dormevel.app.screens.home.myaarp.HomeEvent
import com.dormevel.app.screens.more.MoreAarpTiles
import kotlinx.coroutines.flow.update

class HomeViewModel {
    private suspend fun bottomBarTabsUpdate(bottomTabs: List<MoreAarpTile>) {
        val bottomBarTab = bottomTabs.mapIndexed { index, item ->
            val uri = Uri.parse(item.destination)
            val title = item.title
            // Web destinations get a top-level web tab; other destinations map by URI host.
            if (uri.scheme == "http" || uri.scheme == "https") {
                createTopLevelDestination(
                    indexOfList = index,
                    uri = uri,
                    title = title,
                    bottomTabTile = item
                )
            } else if (uri.host != null) {
                // Host matching is case-sensitive, and unknown hosts fall back to the News tab;
                // only bulletin, ATM and savedforlater tabs take the tile's title.
                when (uri.host) {
                    "news" -> BottomTabs.news
                    "bulletin" -> BottomTabs.bulletin.copy(title = title)
                    "ATM" -> BottomTabs.magazine.copy(title = title)
                    "benefits" -> BottomTabs.benefits
                    "events" -> BottomTabs.events
                    "savedforlater" -> BottomTabs.savedForLater.copy(title = title)
                    else -> BottomTabs.news
                }
            } else {
                BottomTabs.news
            }
        }
        emitHomeEvent(
            HomeEvent.ChangedBottomBarTabs(
                BottomBarTab(
                    bottomTabsList = bottomBarTab
                )
            )
        )
    }

    private suspend fun reviewPrompt(completed: Boolean) {
        if (completed)
            inAppReviewManager.updateIsThreeFourthVideoWatchedAndStartReview()
    }

    private suspend fun moreAarpTilesSync(
        moreAarpTilesV2: MutableList<MoreAarpTile>,
        prefUpdatedMoreAarpTilesData: List<MoreAarpTile>,
        prefSavedMoreAarpTilesBottomTabsData: List<MoreAarpTile>,
    ) {
        // Tiles are matched by title, case-insensitively, across the server list and both saved
        // lists.
        val moreAarpTilesSet = moreAarpTilesV2.toMutableSet()
        val updatedMoreTilesList = prefUpdatedMoreAarpTilesData.toMutableList()
        val updatedBottomTabsList = prefSavedMoreAarpTilesBottomTabsData.toMutableList()

        // Add new Tile
        moreAarpTilesSet.forEach { item ->
            if (prefUpdatedMoreAarpTilesData.none {
                    it.title.equalsIgnoreCase(item.title)
                } && prefSavedMoreAarpTilesBottomTabsData.none {
                    it.title.equalsIgnoreCase(item.title)
                }) {
                // Each new tile goes to the front, so several new tiles end up in reverse of their
                // iteration order.
                updatedMoreTilesList.add(0, item)
            }
        }

        // Remove existing Tile
        prefUpdatedMoreAarpTilesData.forEach { item ->
            if (moreAarpTilesSet.none {
                    it.title.equalsIgnoreCase(item.title)
                } && defaultBottomTabMoreAarpTiles.none {
                    it.title.equalsIgnoreCase(item.title)
                }) {
                // Saved tiles that are also default bottom-tab tiles are kept even when the server
                // no longer sends them.
                updatedMoreTilesList.remove(item)
            }
        }

        // Remove From Bottom Tabs Only
        prefSavedMoreAarpTilesBottomTabsData.forEach { item ->
            if (defaultBottomTabMoreAarpTiles.none {
                    it.title.equalsIgnoreCase(item.title)
                } && moreAarpTilesSet.none {
                    it.title.equalsIgnoreCase(item.title)
                }) {
                // The size check uses the saved list before any removals, so only a lone saved tab
                // is swapped for the default "News" tile; with more tabs the stale one is just
                // dropped.
                if (prefSavedMoreAarpTilesBottomTabsData.size == 1) {
                    // Remove item from updatedBottomTabsList
                    updatedBottomTabsList.remove(item)
                    // Add the default News tile instead
                    val topStoriesItem =
                        defaultBottomTabMoreAarpTiles.firstOrNull { it.title == "News" }
                    if (topStoriesItem != null) {
                        updatedBottomTabsList.add(topStoriesItem)
                        // Remove the News tile from updatedMoreTilesList
                        updatedMoreTilesList.remove(topStoriesItem)
                    }
                } else {
                    updatedBottomTabsList.remove(item)
                }
            }
        }

        // Saved tiles matching a default bottom-tab tile are replaced by the default instance at
        // the saved index.
        prefUpdatedMoreAarpTilesData.forEachIndexed { index, item ->
            defaultBottomTabMoreAarpTiles.firstOrNull { it.title.equalsIgnoreCase(item.title) }
                ?.let { tabTile ->
                    updatedMoreTilesList.remove(item)
                    updatedMoreTilesList.add(index, tabTile)
                }
        }
        // Both lists are saved before the bottom bar is rebuilt from the bottom-tab list.
        sharedPreferencesRepository.saveMoreAarpTiles(
            SharedPrefKeys.tilesForBottomBar,
            MoreAarpTiles(items = updatedBottomTabsList)
        )
        sharedPreferencesRepository.saveMoreAarpTiles(
            SharedPrefKeys.updatedMoreAarpTiles,
            MoreAarpTiles(items = updatedMoreTilesList)
        )
        saveBottomBarItems(updatedBottomTabsList)

    }

    private suspend fun myAarpUiUpdater(
        it: HomeData?,
        response: EventsCategories?,
    ) {
        mutableUiState.update { state ->
            state.copy(
                myAarpUiState = getMyAarpUiList(
                    newsUtils = { section -> saveCuratedNewsSection(section) },
                    homeUtils = homeUtils,
                    membershipCardUi = mutableUiState.value.membershipCardUi,
                    moreAarpTiles = it?.moreAarp?.results,
                    nextBestExperienceData = it?.nextBestExperienceData,
                    nextBestActionData = it?.nextBestActionData,
                    eventsCategories = response,
                    points = it?.savedForLater ?: emptyList()
                )
            )
        }
        // This runs after the update, so it sees the new MyAARP list.
        checkReceivedRewards(mutableUiState.value.myAarpUiState)
        showLoadingState(false)
    }

    private suspend fun benefitsOfferResultHandler(result: ApiResult<Offer>) {
        // Loading is hidden before branching, so it also clears on failure.
        showLoadingState(false)
        when (result) {
            is ApiResult.Success -> {
                // A success with no offer data emits no navigation event.
                result.data?.let {
                    emitHomeEvent(
                        HomeEvent.NavigateToBenefitsDetailsScreen(
                            BenefitsSorter.mapOfferUiToBenefitsOfferWithLocationResult(
                                offer = it,
                                location = null
                            )
                        )
                    )
                }
            }

            else -> Unit
        }
    }
}

/**
 * This is public and top-level, so it is not tied to the view model class.
 */
const val TAG = "HomeViewModel"
