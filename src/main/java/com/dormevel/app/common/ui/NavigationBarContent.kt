/*
 * Draws a bottom navigation bar inside the caller's RowScope: a thin gray divider sits above a row
 * that gives every tab an equal-width cell. Each cell stacks a colored indicator strip over a
 * NavigationBarItem. Both the strip color and the item's selected state come from one check
 * against the current destination's hierarchy. The Home and More tabs are marked as tooltip
 * anchors, using models built by the companion object. A click first records analytics for the
 * tab's title and then hands the tab to onTabSelected.
 */
package com.dormevel.app.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import com.dormevel.app.common.designsystem.components.AarpNavigationDefaults
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.designsystem.theme.NoRippleInteractionSource
import com.dormevel.app.common.navigation.TopLevelDestination
import com.dormevel.app.screens.customizenavigation.getBottomTabsIcon
import com.dormevel.app.screens.home.HomeDestination
import com.dormevel.app.screens.more.MoreDestination
import com.dormevel.app.obtatia.compose.extension.tooltipAnchor
import com.dormevel.app.obtatia.model.HighlightType
import com.dormevel.app.obtatia.model.TooltipModel
import com.dormevel.app.obtatia.model.ObtatiaId
import com.dormevel.app.obtatia.theme.obtatiaPrimaryWhite

/**
 * Content is an extension on RowScope, so it can only be called inside a row; the items are added
 * to that outer row's scope rather than to the inner layouts.
 */
internal class NavigationBarContent(
    private val tabs: List<TopLevelDestination>,
    private val destination: NavDestination?,
    private val onTabSelected: (TopLevelDestination) -> Unit,
) {
    @Composable
    @Suppress("LongMethod")
    fun RowScope.Content() {
        Column(
            modifier = Modifier.then(
                Modifier
                    .fillMaxWidth()
                    .height(bottomBarHeight),
            ),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start,
        ){
            HorizontalDivider(
                modifier = Modifier
                    .then(Modifier.fillMaxWidth()),
                thickness = 0.5.dp,
                color = Color.Gray
            )
            Row(
                modifier = Modifier.then(
                    Modifier.fillMaxWidth(),
                ),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top,
            ) {
                // Cells appear in the same order as the tabs list, and an empty list leaves only
                // the top divider.
                for (destinationItem in tabs) {
                    // Selected when any entry in the destination's hierarchy (itself, then its
                    // parent graphs) has a route equal to the tab's graph. For example, a screen
                    // nested inside the graph "home" selects the tab whose graph is "home". A null
                    // destination gives null == true, which is false, so no tab is selected.
                    val selected = destination
                        ?.hierarchy
                        ?.any { it.route == destinationItem.graph } == true
                    val icon = getBottomTabsIcon(destinationItem.title)
                    // This matches on the tab's route, while the selection check uses its graph;
                    // tabs other than Home and More get no anchor.
                    val tabModifier = when (destinationItem.route) {
                        // The remembered lambda reads the getter on each call, so every call
                        // returns a freshly built TooltipModel.
                        HomeDestination.route -> Modifier.tooltipAnchor(remember { { homepageTooltip } })
                        MoreDestination.route -> Modifier.tooltipAnchor(remember { { moreValueTooltip } })
                        else -> Modifier
                    }

                    // A weight of 1 on every cell splits the outer row's width evenly; with four
                    // tabs, each cell gets a quarter.
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // This is the same selected flag that is passed to the item below, so
                            // the strip and the item always agree.
                            val dividerColor = if(selected) AarpTheme.color.primaryAarpRed else AarpTheme.color.primaryWhite
                            // The strip is 80% of the column's width, centered, and rounded only
                            // on its bottom corners, so it hangs from the top edge of the cell.
                            HorizontalDivider(
                                modifier = Modifier
                                    .fillMaxWidth(0.8f)
                                    .clip(
                                        shape = RoundedCornerShape(
                                            topStart = 0.dp,
                                            topEnd = 0.dp,
                                            bottomEnd = 15.dp,
                                            bottomStart = 15.dp
                                        )
                                    )
                                    .align(Alignment.CenterHorizontally),
                                thickness = AarpTheme.spacing.spacing4,
                                color = dividerColor
                            )

                            // The item belongs to the navigation bar's own row scope
                            this@Content.NavigationBarItem(
                                selected = selected,
                                onClick = remember(destinationItem, onTabSelected) {
                                    { (destinationItem to onTabSelected).selectBottomTab() }
                                },
                                icon = { BottomTabIconContent(selected, icon)() },
                                modifier = tabModifier,
                                label = { BottomTabTitleContent(destinationItem)() },
                                alwaysShowLabel = true,
                                colors = NavigationBarItemDefaults.colors(
                                    selectedTextColor = AarpTheme.color.primaryAarpRed,
                                    selectedIconColor = AarpNavigationDefaults.navigationSelectedItemColor(),
                                    indicatorColor = AarpTheme.color.primaryWhite,
                                    unselectedIconColor = AarpNavigationDefaults.navigationContentColor(),
                                    unselectedTextColor = AarpTheme.color.primaryDeepInk
                                ),
                                interactionSource = NoRippleInteractionSource()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Both tooltip properties are getters rather than stored values, so no TooltipModel is kept
     * between calls.
     */
    private companion object {
        val moreValueTooltip get() = createMoreValueTooltip()
        val homepageTooltip get()= createHomepageTooltip()
        /**
         * The two models differ only in index, id and text; both use a white caret and a circular
         * highlight.
         */
        fun createHomepageTooltip(): TooltipModel = TooltipModel(
            index = 3,
            uniqueId = ObtatiaId.YOUR_NEW_HOMEPAGE.uniqueId,
            title = AarpAppTourHomeTitleLambda,
            message = AarpAppTourHomeMessageLambda,
            caretColor = obtatiaPrimaryWhite,
            highlightType = HighlightType.Circle
        )

        fun createMoreValueTooltip(): TooltipModel = TooltipModel(
            index = 4,
            uniqueId = ObtatiaId.MORE_VALUE_FROM_AARP.uniqueId,
            title = AarpAppTourMoreTitleLambda,
            message = AarpAppTourMoreMessageLambda,
            caretColor = obtatiaPrimaryWhite,
            highlightType = HighlightType.Circle
        )

        /**
         * The pair carries the tab and the callback. Analytics is recorded with the tab's title
         * before the callback runs, so the click is logged before the selection is handed on.
         */
        fun Pair<TopLevelDestination, (TopLevelDestination) -> Unit>.selectBottomTab() {
            BottomTabsAnalytics.trackBottomTabClick(tabName = first.title)
            second(first)
        }
    }
}
