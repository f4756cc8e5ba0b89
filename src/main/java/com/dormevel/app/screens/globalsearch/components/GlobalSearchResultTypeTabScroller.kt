/*
 * Shows a horizontally scrolling row of result-type tabs with a divider below, driven by a
 * PagerState. The pager's current page picks the highlighted tab and scrolls the row to it.
 * Tapping a tab only reports its index through onTabClick, so the caller must move the pager for
 * the highlight to change.
 */
package com.dormevel.app.screens.globalsearch.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dormevel.app.common.designsystem.components.AarpHorizontalDivider
import com.dormevel.app.common.designsystem.theme.AarpTheme

@Composable
fun GlobalSearchResultTypeTabScroller(
    pagerState: PagerState,
    resultTypes: List<String>,
    onTabClick: (Int) -> Unit,
) {
    val scrollState = rememberLazyListState()
    // Reading currentPage here means a page change recomposes this function and restarts the
    // effect keyed on it.
    val selectedIndex = pagerState.currentPage

    // Keep the selected tab visible when the pager moves to another page
    LaunchedEffect(selectedIndex) {
        // scrollToItem jumps without animation and places the tab at the row's start. For example,
        // page 3 brings the fourth tab to the leading edge.
        scrollState.scrollToItem(pagerState.currentPage)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AarpTheme.color.primaryWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LazyRow(
            modifier = Modifier
                .fillMaxWidth(),
            state = scrollState,
            contentPadding = PaddingValues(horizontal = AarpTheme.spacing.spacing16),
            horizontalArrangement = Arrangement.spacedBy(
                AarpTheme.spacing.spacing12
            ),
        ) {
            // Tab positions follow resultTypes, so list index i must match pager page i for
            // highlighting and clicks to agree.
            itemsIndexed(resultTypes) { index, torqueResultType ->
                GlobalSearchResultTypeTab(
                    categoryName = torqueResultType,
                    isSelected = pagerState.currentPage == index,
                    onClick = { onTabClick(index) },
                )
            }
        }

        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing12))

        AarpHorizontalDivider()
    }
}
