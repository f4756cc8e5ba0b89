/*
 * Renders paged news search results, switching on the paging refresh state between a full-screen
 * progress bar, the result list, a no-results section and a retry error sheet. NewsSearchResults
 * owns the LazyListState and passes it to NewsResultsList, so scroll position survives while the
 * progress bar temporarily replaces the list. NewsResultsList lays out each row plus a closing ad
 * row and a sticky back-to-top button. NewsSearchResultItem builds one result card from the
 * smaller private pieces, where Description highlights the query inside the description text.
 * AdView draws the ad only after the holder reports that it has loaded.
 */
package com.dormevel.app.screens.news.search.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.zIndex
import androidx.compose.runtime.collectAsState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.dormevel.app.R
import com.dormevel.app.common.accessibility.replaceAarp
import com.dormevel.app.common.ad.AdManager
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.extensions.canScrollUp
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.extensions.safeLaunch
import com.dormevel.app.common.core.extensions.safeScrollToTop
import com.dormevel.app.common.designsystem.components.AarpAd
import com.dormevel.app.common.designsystem.components.AarpAsyncImage
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.AarpNoResultFoundSection
import com.dormevel.app.common.designsystem.components.BackToTopButton
import com.dormevel.app.common.designsystem.components.LockIcon
import com.dormevel.app.common.designsystem.components.StickyAnimatedButton
import com.dormevel.app.common.designsystem.components.UnlockIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.screens.apierror.ApiErrorSheetContent
import com.dormevel.app.common.ui.AdViewHolder
import com.dormevel.app.screens.myaccount.MembershipStatusType
import com.dormevel.app.screens.news.NewsAnalytics
import com.dormevel.app.screens.news.search.NewsSearchItemUi
import com.google.android.gms.ads.AdSize

/**
 * Headline is cut with an ellipsis after this many lines.
 */
private const val HEADLINE_MAX_LINES = 3

private const val DESCRIPTION_MAX_LINES = 3
/**
 * Width-to-height ratio of each result thumbnail, so a 90dp-wide image is drawn about 50.6dp tall.
 */
private const val ASPECT_RATIO = 16f / 9f

/**
 * Passed to the scroll helpers and to safeLaunch on every call in this file, so all of them share
 * one tag.
 */
private const val TAG = "NewsSearchResults"

@Composable
fun NewsSearchResults(
    query: String,
    totalCount: Int,
    pagingItems: LazyPagingItems<NewsSearchItemUi>,
    membershipStatusType: MembershipStatusType,
    adManager: AdManager,
    adViewHolder: AdViewHolder,
    onSearchItemSelected: (NewsSearchItemUi) -> Unit,
    onRefreshClicked: () -> Unit
) {
    // The state is created here, above the `when`, so it is kept while the list is swapped out for
    // the progress bar during a refresh.
    val listState = rememberLazyListState()

    OnPageAppearAnalytics {
        NewsAnalytics.searchResults()
    }

    // Runs again each time the refresh state object changes. When a new refresh starts on a list
    // that is scrolled down, it jumps back to the top, so fresh results show from their first
    // item.
    LaunchedEffect(pagingItems.loadState.refresh) {
        if (pagingItems.loadState.refresh is LoadState.Loading && listState.canScrollUp(tag = TAG)) {
            listState.safeScrollToTop(tag = TAG)
        }
    }

    // Only the refresh state decides what fills the screen. Append loads at the end of the list do
    // not swap the list out.
    when (pagingItems.loadState.refresh) {
        is LoadState.Loading -> AarpFullScreenProgressBar()
        is LoadState.NotLoading -> {
            // A refresh that finished with zero items shows the empty section, not an empty list.
            if (pagingItems.itemCount > 0) {
                NewsResultsList(
                    state = listState,
                    query = query,
                    totalCount = totalCount,
                    items = pagingItems,
                    membershipStatusType = membershipStatusType,
                    adManager = adManager,
                    adViewHolder = adViewHolder,
                    onSearchItemSelected = onSearchItemSelected
                )
            } else {
                AarpNoResultFoundSection(
                    innerPadding = PaddingValues(),
                    descText = stringResource(R.string.no_match_found, "Articles".lowercase())
                )
            }
        }
        is LoadState.Error -> ApiErrorSheetContent(
            onRetry = { onRefreshClicked() },
            fullScreen = true
        )
    }
}

@Composable
private fun NewsResultsList(
    modifier: Modifier = Modifier,
    state: LazyListState,
    query: String,
    totalCount: Int?,
    items: LazyPagingItems<NewsSearchItemUi>,
    membershipStatusType: MembershipStatusType,
    adManager: AdManager,
    adViewHolder: AdViewHolder,
    onSearchItemSelected: (NewsSearchItemUi) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // derivedStateOf means a recomposition is triggered only when the canScrollUp result flips,
    // not on every scroll offset change.
    val showBackToTop by remember { derivedStateOf { state.canScrollUp(tag = TAG) } }
    // The 56dp bottom padding is added only while the back-to-top button is shown, so the last row
    // can scroll clear of the button. At the top of the list the padding is 0dp.
    val bottomPadding =
        if (showBackToTop) AarpTheme.spacing.spacing56 else AarpTheme.spacing.spacing0
    // Animates the change between 0dp and 56dp, so the content padding slides rather than jumping
    // when the button appears or disappears.
    val animatedPadding by animateDpAsState(targetValue = bottomPadding)
    // Keyed on scope and state, so the same lambda instance is reused across recompositions until
    // one of them changes.
    val onBackToTopClick: () -> Unit = remember(coroutineScope, state) {
        {
            NewsAnalytics.backToTopClick()
            coroutineScope.safeLaunch(tag = TAG) {
                state.animateScrollToItem(0)
            }
        }
    }
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        LazyColumn(
            modifier = modifier
                .fillMaxSize()
                .background(AarpTheme.color.primaryWhite)
                .zIndex(0f),
            state = state,
            contentPadding = PaddingValues(bottom = animatedPadding)
        ) {
            // peek reads an item without triggering a page load while the key is computed. Items
            // not yet loaded get a position-based key. Keys must be unique within the LazyColumn,
            // so repeated orderingId values among loaded items are not allowed.
            items(
                count = items.itemCount,
                key = { index -> items.peek(index)?.orderingId ?: "position_$index" }
            ) { index ->
                NewsSearchItemContent(
                    items = items,
                    query = query,
                    membershipStatusType = membershipStatusType,
                    onItemClick = onSearchItemSelected
                )(this, index)
            }
            // The ad row is added only once every result has been loaded. For example, with
            // totalCount 25 the ad appears only after the paged item count reaches 25, not while
            // it is still 20. A null totalCount never shows the ad.
            totalCount?.let { count ->
                if (items.itemCount == count) item {
                    AdView(
                        adManager = adManager,
                        adViewHolder = adViewHolder
                    )
                }
            }
        }
        // Drawn after the LazyColumn inside the Box, so it sits over the list at the bottom
        // center.
        StickyAnimatedButton(
            modifier = Modifier.align(Alignment.BottomCenter),
            visible = showBackToTop
        ) {
            BackToTopButton(onBackToTopClick = onBackToTopClick)
        }
    }
}

@Composable
fun NewsSearchResultItem(
    modifier: Modifier = Modifier,
    query: String,
    headline: String?,
    imageUrl: String?,
    description: String?,
    publishDate: String?,
    category: String?,
    membersOnlyAccess: String?,
    membershipStatusType: MembershipStatusType,
    onSearchItemSelected: () -> Unit
) {
    // The whole card is one click target, and the padding is applied after clickable, so the
    // ripple covers the padded area too.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable { onSearchItemSelected() }
            .padding(
                horizontal = AarpTheme.spacing.spacing24,
                vertical = AarpTheme.spacing.spacing16
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CategoryTitleAndImage(
            headline = headline,
            image = imageUrl,
            category = category
        )
        // Empty or null descriptions are skipped entirely, so no 12dp vertical padding is left
        // behind for them.
        if (description.isNotNullOrEmpty()) {
            Description(
                description = description ?: "",
                query = query
            )
        }

        if (publishDate.isNotNullOrEmpty()) {
            PublishDate(
                text = publishDate ?: ""
            )
        }

        // toBoolean is true only for the text "true", ignoring case. Null, "yes" or "1" hide the
        // members-only row.
        if (membersOnlyAccess?.toBoolean() == true) {
            MembersOnlyLockUnLock(
                type = membershipStatusType
            )
        }
    }
}

@Composable
fun CategoryTitleAndImage(
    modifier: Modifier = Modifier,
    headline: String?,
    image: String?,
    category: String?
) {
    // Text takes 70% of the row width and the image takes 30%.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.weight(0.7f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (category.isNotNullOrEmpty()) {
                Category(text = category ?: "")
            }

            if (headline.isNotNullOrEmpty()) {
                Headline(text = headline ?: "")
            }
        }
        Column(
            modifier = Modifier.weight(0.3f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null image URL is passed on as an empty string, so the image slot and its 16:9 box
            // are still laid out.
            Image(imageUrl = image ?: "")
        }
    }
}

@Composable
private fun Category(
    modifier: Modifier = Modifier,
    text: String
) {
    // Only the displayed text is uppercased. The accessibility description is built from the
    // original text passed through replaceAarp.
    Text(
        text = text.uppercase(),
        modifier = modifier
            .wrapContentSize()
            .padding(bottom = AarpTheme.spacing.spacing8)
            .semantics(mergeDescendants = false) {
                contentDescription = text.replaceAarp()
            },
        color = AarpTheme.color.primaryAarpRed,
        style = AarpTheme.typography.footNoteUcBlack
    )
}

@Composable
private fun Headline(
    modifier: Modifier = Modifier,
    text: String
) {
    // The 12dp end padding keeps the headline off the thumbnail column.
    Text(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .padding(end = AarpTheme.spacing.spacing12)
            .semantics(mergeDescendants = false) {
                contentDescription = text.replaceAarp()
            },
        color = AarpTheme.color.primaryDeepInk,
        overflow = TextOverflow.Ellipsis,
        maxLines = HEADLINE_MAX_LINES,
        style = AarpTheme.typography.title3Black
    )
}

@Composable
fun Description(
    modifier: Modifier = Modifier,
    description: String,
    query: String
) {
    // Highlights every occurrence of the query inside the description
    val split = description.split(query)
    val annotatedString = buildAnnotatedString {
        repeat(split.size) {
            append(split[it])
            // A styled query is inserted only between pieces, never after the last one, so N
            // matches produce N highlighted copies.
            if (it < split.size - 1) {
                withStyle(
                    style = SpanStyle(
                        color = AarpTheme.color.primaryAarpRed,
                        fontWeight = FontWeight.W800
                    )
                ) {
                    // The query text is appended as typed, which equals the matched text because
                    // split matched it exactly.
                    append(query)
                }
            }
        }
    }
    Text(
        text = annotatedString,
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = AarpTheme.spacing.spacing12)
            .semantics(mergeDescendants = false) {
                // toString drops the span styles, so screen readers hear the plain description.
                contentDescription = annotatedString.toString().replaceAarp()
            },
        color = AarpTheme.color.primaryDeepInk,
        overflow = TextOverflow.Ellipsis,
        maxLines = DESCRIPTION_MAX_LINES,
        style = AarpTheme.typography.body
    )
}

@Composable
private fun PublishDate(
    modifier: Modifier = Modifier,
    text: String
) {
    Text(
        text = text,
        modifier = modifier.wrapContentSize(),
        color = AarpTheme.color.primaryDeepInk,
        style = AarpTheme.typography.caption1
    )
}

@Composable
private fun Image(
    modifier: Modifier = Modifier,
    imageUrl: String
) {
    AarpAsyncImage(
        imageUrl,
        modifier = modifier
            .clip(RoundedCornerShape(AarpTheme.spacing.spacing8))
            .aspectRatio(ASPECT_RATIO)
    )
}

@Composable
private fun MembersOnlyLockUnLock(
    modifier: Modifier = Modifier,
    type: MembershipStatusType
) {
    Row(
        modifier = modifier
            .wrapContentSize()
            .padding(top = AarpTheme.spacing.spacing12),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Cancelled, expired and non-members see the lock icon. Only active members see the unlock
        // icon. The text label is the same in every case.
        when (type) {
            MembershipStatusType.CANCELLED_MEMBER,
            MembershipStatusType.EXPIRED_MEMBER,
            MembershipStatusType.NON_MEMBER -> LockIcon(modifier = Modifier.align(Alignment.CenterVertically))
            MembershipStatusType.ACTIVE_MEMBER -> UnlockIcon(modifier = Modifier.align(Alignment.CenterVertically))
        }

        // The weight makes the label take the rest of the row after the icon.
        Text(
            modifier = Modifier
                .weight(1.0f)
                .padding(start = AarpTheme.spacing.spacing4),
            text = stringResource(id = R.string.members_only),
            color = AarpTheme.color.primaryDeepInk,
            style = AarpTheme.typography.caption1Bold
        )
    }
}

@Composable
private fun AdView(
    modifier: Modifier = Modifier,
    adManager: AdManager,
    adViewHolder: AdViewHolder
) {
    // Recomposes this row whenever the holder's loaded flag changes. Until it turns true the row
    // has no content.
    val adState = adViewHolder.adLoaded.collectAsState()
    if (adState.value) {
        // A loaded flag with no view in the holder also renders nothing.
        adViewHolder.adView?.let {
            AarpAd(
                modifier = modifier.padding(
                    start = AarpTheme.spacing.spacing24,
                    end = AarpTheme.spacing.spacing24,
                    bottom = AarpTheme.spacing.spacing24
                ),
                adSize = AdSize.FLUID,
                color = AarpTheme.color.primaryWhite,
                adView = it,
                adManager = adManager
            )
        }
    }
}
