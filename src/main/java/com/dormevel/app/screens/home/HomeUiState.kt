/*
 * Holds the home screen's immutable view state, with defaults for a fresh screen: loading flags,
 * scroll state, membership card, content URLs, rewards opt-in and bottom bar tiles. Two helpers
 * derive view decisions from it, one by checking a title against the bottom bar tiles, the other
 * by combining the two loading flags.
 */
package com.dormevel.app.screens.home

import com.dormevel.app.common.designsystem.model.ScrollState
import com.dormevel.app.common.navigation.containsIgnoreCase
import com.dormevel.app.common.rewards.RewardsOptedInStatus
import com.dormevel.app.data.moreaarp.MoreAarpTile
import com.dormevel.app.screens.customizenavigation.defaultBottomTabMoreAarpTiles
import com.dormevel.app.screens.home.membershipcard.MembershipCardUi

/**
 * Updates go through copy; isAdLoading defaults to true, so the progress bar appears as soon as
 * isLoading is set.
 */
data class HomeUiState(
    val isLoading: Boolean = false,
    val isAdLoading: Boolean = true,
    val scrollPosition: ScrollState = ScrollState(),
    val resetScroll: Boolean = false,

    val membershipCardUi: MembershipCardUi? = null,

    val showRenewSectionForTesting: Boolean? = null,

    val myAarpUiState: List<MyAarpUiState> = emptyList(),

    val showIntermediateLoader: Boolean = false,
    val newsHeadlineUrl: String? = null,
    val publicationsUrl: String? = null,
    val hotDealsUrl: String? = null,
    val isRewardsOpted: Boolean = false,
    val showHomeApiFailure: Boolean = false,
    val bottomBarToBeAdded: MoreAarpTile? = null,
    val bottomBarItems: List<MoreAarpTile> = defaultBottomTabMoreAarpTiles,
    val bottomBarSheetSectionTitle: String = "",
    val rewardsOptedInStatus: RewardsOptedInStatus = RewardsOptedInStatus.NotOptedAsTermsNotSignedUp,
) {
    // The action card is shown only when no bottom bar item already carries this title
    fun showActionCard(title: String): Boolean {
        // With no tiles nothing can match; the loop below would also return true.
        if (bottomBarItems.isEmpty()) {
            return true
        }
        for (item in bottomBarItems) {
            // The tile's title is the receiver and the given title the argument; the first match
            // ends the scan.
            if (item.title.containsIgnoreCase(title)) {
                return false
            }
        }
        // Reached only when no tile matched.
        return true
    }

    // true only while both loads are ongoing
    fun showProgressBar() = isLoading && isAdLoading
}
