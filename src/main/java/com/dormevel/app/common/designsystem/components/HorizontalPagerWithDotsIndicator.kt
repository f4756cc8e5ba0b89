/*
 * Renders an optional section heading, then a horizontal pager whose pages the caller supplies,
 * then a row of dots under it that both shows and drives the pager position. The caller owns the
 * PagerState: the pager updates it as the user swipes, the dots read its page count and current
 * page, and tapping a dot launches an animated scroll on it in the given coroutine scope. Because
 * the pager and the dots share that one state object, they stay in step.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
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
 * The modifier parameter reaches only the section title, while columnModifier wraps the pager and
 * dots. beyondBoundsPageCount is passed through as the pager's beyondViewportPageCount, so the
 * default 0 composes no pages beyond those on screen.
 */
@Composable
fun HorizontalPagerWithDotsIndicator(
    modifier: Modifier = Modifier,
    dotIndicatorModifier: Modifier = Modifier,
    columnModifier: Modifier = Modifier,
    title: String = "",
    titleStyle: TextStyle = AarpTheme.typography.title2Black,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pageSpacing: Dp = 0.dp,
    pagerState: PagerState,
    pageSize: PageSize = PageSize.Fill,
    beyondBoundsPageCount: Int = 0,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
    dotIndicatorContentPaddingValues: PaddingValues = PaddingValues(0.dp),
    dotIndicatorHorizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    circleDotUnselectedColor: Color = AarpTheme.color.primaryDeepInk.copy(alpha = 0.3f),
    circleDotSelectedColor: Color = AarpTheme.color.primaryDeepInk,
    verticalSpacer: Dp = AarpTheme.spacing.spacing16,
    showDotIndicator: Boolean = true,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    subtitle: String = ""
) {
    // Calls a Section title component with title and subtitles passed
    if (title.isNotEmpty()) {
        // The heading is emitted before the Column rather than inside it, so where it sits depends
        // on the caller's parent layout, not on columnModifier.
        SectionTitleComponent(
            modifier = modifier,
            title = title,
            titleStyle = titleStyle,
            subtitle = subtitle,
        )
    }

    Column(
        modifier = columnModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The full-width Box centres the pager horizontally when the pager measures narrower than
        // the available width.
        Box ( modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center) {

            HorizontalPager(
                state = pagerState,
                contentPadding = contentPadding,
                pageSize = pageSize,
                beyondViewportPageCount = beyondBoundsPageCount,
                pageSpacing = pageSpacing
            ) { page ->
                pageContent(page)
            }
        }

        // The spacer is inside this check, so hiding the dots also removes the gap under the
        // pager.
        if (showDotIndicator) {
            Spacer(modifier = Modifier.height(verticalSpacer))

            // Reading pageCount and currentPage here recomposes the dots as the pager moves; for
            // example, with 5 pages and currentPage 2, the third of five dots is drawn selected.
            DotsIndicator(
                modifier = dotIndicatorModifier
                    .align(alignment = Alignment.CenterHorizontally),
                count = pagerState.pageCount,
                selectedIndex = pagerState.currentPage,
                horizontalArrangement = dotIndicatorHorizontalArrangement,
                contentPadding = dotIndicatorContentPaddingValues,
                unselectedColor = circleDotUnselectedColor,
                selectedColor = circleDotSelectedColor,
                onClick = { index ->
                    coroutineScope.launch {
                        // animateScrollToPage suspends until the scroll ends, which is why it runs
                        // inside a launched coroutine rather than directly in the click callback.
                        pagerState.animateScrollToPage(index)
                    }
                }
            )
        }
    }

}
