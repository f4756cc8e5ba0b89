/*
 * Shows paged publication search results, choosing the screen from the paging refresh state: a
 * no-match section, the result list, a full-screen progress bar, or an error sheet whose retry
 * calls the refresh callback. Each time a refresh starts, the list is scrolled back to its first
 * row. Once the list can scroll up, a back-to-top button appears, and the list's bottom padding
 * animates so the last row stays clear of it. Each row shows a category, title and image, plus an
 * optional month and a members-only label whose lock or unlock icon depends on membership status.
 */
package com.dormevel.app.screens.publications.search.components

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
import androidx.compose.foundation.lazy.LazyListScope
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.zIndex
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.dormevel.app.R
import com.dormevel.app.common.core.extensions.canScrollUp
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.extensions.safeLaunch
import com.dormevel.app.common.core.extensions.safeScrollToTop
import com.dormevel.app.common.core.utils.getUniqueId
import com.dormevel.app.common.designsystem.components.AarpAsyncImage
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.AarpHorizontalDivider
import com.dormevel.app.common.designsystem.components.AarpNoResultFoundSection
import com.dormevel.app.common.designsystem.components.BackToTopButton
import com.dormevel.app.common.designsystem.components.LockIcon
import com.dormevel.app.common.designsystem.components.StickyAnimatedButton
import com.dormevel.app.common.designsystem.components.UnlockIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.screens.apierror.ApiErrorSheetContent
import com.dormevel.app.screens.myaccount.MembershipStatusType
import com.dormevel.app.screens.publications.PublicationsAnalytics
import com.dormevel.app.screens.publications.search.PublicationsSearchItemUi

/**
 * Tag passed to the scroll and launch helpers below so they can tell which screen called them.
 */
const val SCREEN_TAG = "PublicationsSearchResults"
const val SPAN_COUNT = 4
/**
 * Width over height for result images; for example, an image 90dp wide is drawn about 50.6dp tall.
 */
const val IMAGE_ASPECT_RATIO = 16f / 9f

@Composable
fun PublicationsSearchResults(
    pagingItems: LazyPagingItems<PublicationsSearchItemUi>,
    membershipStatusType: MembershipStatusType,
    onSearchItemSelected: (PublicationsSearchItemUi) -> Unit,
    onRefreshClicked: () -> Unit,
) {
    // Created here rather than inside the list so the scroll position survives while the list is
    // replaced by the progress bar during a refresh.
    val listState = rememberLazyListState()

    // Keyed on the refresh state, so this effect restarts whenever that state changes. It acts
    // only on Loading, which sends a new search back to the top of the list.
    LaunchedEffect(pagingItems.loadState.refresh) {
        if (pagingItems.loadState.refresh is LoadState.Loading) {
            // Skips the scroll call when the list is already at its first row.
            if (listState.canScrollUp(SCREEN_TAG)) {
                listState.safeScrollToTop(SCREEN_TAG)
            }
        }
    }

    // Only the refresh state is checked here. Appending later pages does not bring up the progress
    // bar or the error sheet.
    when (pagingItems.loadState.refresh) {
        is LoadState.NotLoading -> {
            // A finished refresh with zero items means the search matched nothing. The word
            // "publications" is passed as the format argument of the no-match string.
            if (pagingItems.itemCount == 0) {
                AarpNoResultFoundSection(
                    innerPadding = PaddingValues(),
                    descText = stringResource(id = R.string.no_match_found, "Publications".lowercase()),
                )
            } else {
                // The same listState is handed down so the list and the refresh effect above act
                // on one scroll position.
                PublicationsResultsList(
                    listState = listState,
                    pagedSearchItem = pagingItems,
                    memberShipType = membershipStatusType,
                    onSearchItemSelected = onSearchItemSelected,
                )
            }
        }

        is LoadState.Loading ->
            AarpFullScreenProgressBar()

        is LoadState.Error ->
            ApiErrorSheetContent(
                fullScreen = true,
                onRetry = { onRefreshClicked() },
            )
    }
}

/**
 * Renders the publications list
 */
@Composable
fun PublicationsResultsList(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    pagedSearchItem: LazyPagingItems<PublicationsSearchItemUi>,
    memberShipType: MembershipStatusType,
    onSearchItemSelected: (PublicationsSearchItemUi) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()

    // derivedStateOf recomposes readers only when the boolean flips, not on every scroll frame.
    val showBackToTopButton by remember {
        derivedStateOf { listState.canScrollUp(SCREEN_TAG) }
    }

    // Animates between 56 and 0 spacing units so the last row can scroll above the button while it
    // is shown.
    val listContentPadding by animateDpAsState(
        targetValue = if (showBackToTopButton) AarpTheme.spacing.spacing56 else AarpTheme.spacing.spacing0,
    )

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The list is drawn beneath the back-to-top button, which comes later in the Box and is
        // aligned to its bottom center.
        LazyColumn(
            modifier = modifier
                .fillMaxSize()
                .background(AarpTheme.color.primaryWhite)
                .zIndex(0f),
            state = listState,
            contentPadding = PaddingValues(bottom = listContentPadding),
            content = {
                buildResultItems(
                    items = pagedSearchItem,
                    memberShipType = memberShipType,
                    onSearchItemSelected = onSearchItemSelected,
                )
            },
        )

        /**
         * Back To Top Button
         */
        StickyAnimatedButton(
            modifier = Modifier.align(Alignment.BottomCenter),
            visible = showBackToTopButton,
        ) {
            // The click logs the analytics event first, then scrolls inside a coroutine because
            // scrolling suspends. canScrollUp is checked again, since the list may already be at
            // its top by the time the coroutine runs.
            BackToTopButton(
                onBackToTopClick = {
                    PublicationsAnalytics.backToTopClick()
                    coroutineScope.safeLaunch(SCREEN_TAG) {
                        if (listState.canScrollUp(SCREEN_TAG)) {
                            listState.safeScrollToTop(SCREEN_TAG)
                        }
                    }
                },
            )
        }
    }
}

/**
 * An extension on LazyListScope so it can add rows inside the LazyColumn content lambda. Keys are
 * list positions, so a row's key follows its index and not the item's identity.
 */
private fun LazyListScope.buildResultItems(
    items: LazyPagingItems<PublicationsSearchItemUi>,
    memberShipType: MembershipStatusType,
    onSearchItemSelected: (PublicationsSearchItemUi) -> Unit,
) {
    // Reading items[index] also lets the paging library load more pages as rows near the end are
    // composed. A null entry renders nothing for that slot, divider included.
    items(
        count = items.itemCount,
        key = { index -> index },
    ) { index ->
        items[index]?.let { item ->
            PublicationsSearchResultItem(
                category = item.category,
                title = item.title,
                image = item.image,
                publicationMonth = item.publicationMonth,
                membersOnlyAccess = item.isMembersOnlyAccess,
                membershipStatusType = memberShipType,
                onSearchItemSelected = { onSearchItemSelected(item) },
            )

            // A divider follows every row, including the last one.
            AarpHorizontalDivider(
                modifier = Modifier.padding(horizontal = AarpTheme.spacing.spacing24),
            )
        }
    }
}

/**
 * Composes each row item in list
 */
@Composable
fun PublicationsSearchResultItem(
    modifier: Modifier = Modifier,
    category: String?,
    title: String?,
    image: String?,
    publicationMonth: String?,
    membersOnlyAccess: String?,
    membershipStatusType: MembershipStatusType,
    onSearchItemSelected: () -> Unit,
) {
    // clickable comes before padding, so the touch area covers the padded space as well as the
    // content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable { onSearchItemSelected() }
            .padding(
                horizontal = AarpTheme.spacing.spacing24,
                vertical = AarpTheme.spacing.spacing16,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Category, title and image always come first. The month and members-only label stack
        // below them only when their data allows.
        CategoryTitleAndImage(
            category = category,
            title = title,
            image = image,
        )

        /**
         * Month Label
         */
        if (publicationMonth.isNotNullOrEmpty()) {
            // Reached only when the month is non-null and non-empty.
            PublicationMonthLabel(text = publicationMonth ?: "")
        }

        /**
         * Locked Or Un Locked Label
         */
        if (membersOnlyAccess?.toBoolean() == true) {
            // Only a string that toBoolean reads as true (case-insensitive "true") shows this
            // label. Null or any other text hides it.
            MembersOnlyLock(memberShipType = membershipStatusType)
        }
    }
}

@Composable
fun CategoryTitleAndImage(
    modifier: Modifier = Modifier,
    category: String?,
    title: String?,
    image: String?,
) {
    // The 0.7 and 0.3 weights split the row width. For example, a 300dp row gives 210dp to the
    // text and 90dp to the image.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier.weight(0.7f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            /**
             * Category Label
             */
            if (category.isNotNullOrEmpty()) {
                // Category and title are each skipped when null or empty, so the text column can
                // be left with no content.
                CategoryLabel(text = category ?: "")
            }

            /**
             * Title
             */
            if (title.isNotNullOrEmpty()) {
                SearchResultTitle(text = title ?: "")
            }
        }

        // The image column is always laid out. A null image is passed on as an empty URL.
        Column(
            modifier = Modifier.weight(0.3f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            /**
             * Image
             */
            ResultImage(image = image ?: "")
        }
    }
}

/**
 * Category Label For [PublicationsSearchResultItem]
 */
@Composable
fun CategoryLabel(
    modifier: Modifier = Modifier,
    text: String,
) {
    // Shown in uppercase, with bottom padding to separate it from the title.
    Text(
        modifier = modifier
            .wrapContentSize()
            .padding(bottom = AarpTheme.spacing.spacing8),
        text = text.uppercase(),
        style = AarpTheme.typography.footNoteUcBlack,
        color = AarpTheme.color.primaryAarpRed,
    )
}

/**
 * Title Part For [PublicationsSearchResultItem]
 */
@Composable
fun SearchResultTitle(
    modifier: Modifier = Modifier,
    text: String,
) {
    // Capped at four lines and then ellipsized. The end padding keeps a gap before the image
    // column.
    Text(
        modifier = modifier
            .fillMaxWidth()
            .padding(end = AarpTheme.spacing.spacing12),
        text = text,
        style = AarpTheme.typography.title3Black,
        color = AarpTheme.color.primaryDeepInk,
        maxLines = 4,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * Image Part For [PublicationsSearchResultItem]
 */
@Composable
fun ResultImage(
    modifier: Modifier = Modifier,
    image: String,
) {
    // Clipped to 8-unit rounded corners. Its height comes from the column width through the 16:9
    // ratio.
    AarpAsyncImage(
        modifier = modifier
            .clip(shape = RoundedCornerShape(AarpTheme.spacing.spacing8))
            .aspectRatio(ratio = IMAGE_ASPECT_RATIO),
        imageUrl = image,
    )
}

/**
 * Month Label For [PublicationsSearchResultItem]
 */
@Composable
fun PublicationMonthLabel(
    modifier: Modifier = Modifier,
    text: String,
) {
    // Uppercased, with top padding to separate it from the category, title and image row above.
    Text(
        modifier = modifier
            .wrapContentSize()
            .padding(top = AarpTheme.spacing.spacing12),
        text = text.uppercase(),
        style = AarpTheme.typography.caption1,
        color = AarpTheme.color.primaryDeepInk,
    )
}

/**
 * Members only label with a lock or unlock icon depending on the membership status
 */
@Composable
fun MembersOnlyLock(
    modifier: Modifier = Modifier,
    memberShipType: MembershipStatusType,
) {
    // Holds the icon and the members-only text side by side, vertically centered.
    Row(
        modifier = modifier
            .wrapContentSize()
            .padding(top = AarpTheme.spacing.spacing12),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Active members get the unlock icon. Cancelled, non-members and expired members get the
        // lock icon.
        when (memberShipType) {
            MembershipStatusType.ACTIVE_MEMBER -> {
                UnlockIcon(modifier = Modifier.align(Alignment.CenterVertically))
            }

            MembershipStatusType.CANCELLED_MEMBER,
            MembershipStatusType.NON_MEMBER,
            MembershipStatusType.EXPIRED_MEMBER,
            -> {
                LockIcon(modifier = Modifier.align(Alignment.CenterVertically))
            }
        }

        // Weight 1f gives the text whatever width the icon leaves, with a small start gap after
        // the icon.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(start = AarpTheme.spacing.spacing4),
            text = stringResource(id = R.string.members_only),
            style = AarpTheme.typography.caption1Bold,
            color = AarpTheme.color.primaryDeepInk,
        )
    }
}
