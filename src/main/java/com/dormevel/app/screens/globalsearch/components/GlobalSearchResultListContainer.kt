/*
 * Lays out the global search results: either a no-results view, or a count-and-filter row above a
 * lazy list whose items come from the caller's content lambda, with a back-to-top button floating
 * at the bottom. One list state feeds both the derived scroll flag and the click-triggered scroll,
 * so the button's visibility, the list's bottom padding and the scroll action all follow the same
 * scroll position. Filter and count callbacks pass straight through to the row.
 */
package com.dormevel.app.screens.globalsearch.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex

import com.dormevel.app.common.core.extensions.canScrollUp
import com.dormevel.app.common.core.extensions.safeLaunch
import com.dormevel.app.common.core.extensions.safeScrollToTop
import com.dormevel.app.common.designsystem.components.BackToTopButton
import com.dormevel.app.common.designsystem.components.StickyAnimatedButton
import com.dormevel.app.common.designsystem.theme.AarpTheme

@Composable
fun GlobalSearchResultListContainer(
    backToTopTag: String,
    resultCount: Int?,
    filterApplied: Boolean = true,
    noResults: Boolean,
    onCountClick: () -> Unit = { },
    hideFilter: Boolean = false,
    filterCount: Int = 0,
    onFilterClick: () -> Unit = { },
    onBackToTopClick: () -> Unit = { },
    content: LazyListScope.() -> Unit
) {
    val scope = rememberCoroutineScope()
    // The list state is owned here and never handed to the caller or to content, so the
    // back-to-top click is the only scroll this code starts itself.
    val listState = rememberLazyListState()
    // derivedStateOf makes readers recompose only when the boolean flips, not on every scroll
    // offset change; remember has no keys, so the lambda keeps the tag from the first composition.
    val canScrollUp = remember { derivedStateOf { listState.canScrollUp(backToTopTag) } }
    // Leaves room at the bottom of the list for the back-to-top button while it is shown
    val bottomPadding by animateDpAsState(
        if (canScrollUp.value) AarpTheme.spacing.spacing56 else AarpTheme.spacing.spacing0
    )

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // When noResults is true the whole column, count and filter row included, is replaced, so
        // no filter controls are shown for an empty search.
        if (noResults) {
            GlobalSearchNoResultFound()
        } else {
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(AarpTheme.color.primaryWhite),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                GlobalSearchCountAndFilterRow(
                    count = resultCount,
                    isFilterApplied = filterApplied,
                    onClearFiltersClick = onCountClick,
                    showClearButton = hideFilter,
                    filterCount = filterCount,
                    onFilterClick = onFilterClick
                )

                // Inside the Column, fillMaxSize takes only the height left under the count row.
                LazyColumn(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .background(AarpTheme.color.primaryWhite)
                            .zIndex(0f),
                    state = listState,
                    contentPadding = PaddingValues(bottom = bottomPadding),
                    content = content
                )
            }
        }

        // Declared last in the Box so it draws above the list; hidden while the no-results view is shown.
        StickyAnimatedButton(
            modifier = Modifier.align(Alignment.BottomCenter),
            visible = !noResults && canScrollUp.value,
            button = {
                BackToTopButton(
                    onBackToTopClick = {
                        onBackToTopClick()
                        scope.safeLaunch(backToTopTag) {
                            // Scroll position is checked again at click time, since the list may
                            // already be at the top; onBackToTopClick has already run either way.
                            if (listState.canScrollUp(backToTopTag)) listState.safeScrollToTop(backToTopTag)
                        }
                    }
                )
            }
        )
    }
}
