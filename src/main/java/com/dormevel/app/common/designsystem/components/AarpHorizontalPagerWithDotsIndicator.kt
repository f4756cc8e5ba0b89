/*
 * Lays out an optional section heading, a horizontal pager and, below it, a row of dots that
 * follows and drives the pager. The caller owns the PagerState: the pager scrolls through it, and
 * the dots read its pageCount and currentPage, so swiping moves the highlighted dot. Tapping a dot
 * starts an animated scroll on the given coroutine scope, which updates that same state.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.dormevel.app.common.designsystem.theme.AarpTheme

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Only pagerState and pageContent lack defaults, so callers usually pass the rest by name. The
 * default coroutineScope comes from rememberCoroutineScope, so a scroll started by a dot is
 * cancelled once this composable leaves the composition.
 */
@Composable
fun AarpHorizontalPagerWithDotsIndicator(
    titleModifier: Modifier = Modifier,
    indicatorModifier: Modifier = Modifier,
    modifier: Modifier = Modifier,
    title: String = "",
    titleStyle: TextStyle = AarpTheme.typography.title2Black,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pageSpacing: Dp = 0.dp,
    pagerState: PagerState,
    pageSize: PageSize = PageSize.Fill,
    beyondBoundsPageCount: Int = 0,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
    indicatorPadding: PaddingValues = PaddingValues(0.dp),
    indicatorArrangement: Arrangement.Horizontal = Arrangement.Center,
    inactiveColor: Color = AarpTheme.color.primaryDeepInk.copy(alpha = 0.3f),
    activeColor: Color = AarpTheme.color.primaryDeepInk,
    spacerHeight: Dp = AarpTheme.spacing.spacing16,
    showIndicator: Boolean = true,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    subtitle: String = "",
    titleColor: Color = AarpTheme.color.primaryDeepInk,
    subtitleColor: Color = AarpTheme.color.primaryDeepInk,
) {
    // The heading is emitted before and outside the Column, so modifier does not apply to it and
    // the caller's parent layout places it. An empty title, the default, skips the heading,
    // including any subtitle.
    if (title.isNotEmpty()) {
        SectionTitleComponent(
            modifier = titleModifier,
            title = title,
            titleStyle = titleStyle,
            titleColor = titleColor,
            subtitle = subtitle,
            subtitleColor = subtitleColor,
        )
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // beyondBoundsPageCount is passed on as beyondViewportPageCount: the default 0
            // composes only visible pages, while 1 also keeps one page composed on each side.
            HorizontalPager(
                state = pagerState,
                contentPadding = contentPadding,
                pageSize = pageSize,
                beyondViewportPageCount = beyondBoundsPageCount,
                pageSpacing = pageSpacing,
            ) { page ->
                pageContent(page)
            }
        }
        if (showIndicator) {
            Spacer(modifier = Modifier.height(spacerHeight))
            // Keyed on coroutineScope and pagerState, the same lambda instance survives
            // recompositions and is rebuilt only when either key changes.
            val scrollToPage = remember(coroutineScope, pagerState) {
                { page: Int ->
                    coroutineScope.launch { pagerState.animateScrollToPage(page) }
                    // launch returns a Job, so ending with Unit keeps the lambda typed as (Int) ->
                    // Unit.
                    Unit
                }
            }
            // Because pageCount and currentPage are read here, the dots recompose on every page
            // change, whether it comes from a swipe or a tap.
            DotsIndicator(
                count = pagerState.pageCount,
                selectedIndex = pagerState.currentPage,
                modifier = indicatorModifier.align(Alignment.CenterHorizontally),
                horizontalArrangement = indicatorArrangement,
                contentPadding = indicatorPadding,
                unselectedColor = inactiveColor,
                selectedColor = activeColor,
                onClick = scrollToPage
            )
        }
    }
}
