/*
 * Builds the home screen's games section in Jetpack Compose: a ribbon image with a header, an
 * optional context navigation card and a pager of game cards drawn over it, then a call-to-action
 * button below. GamesSection creates the pager state and passes it down to GamesHorizontalPager.
 * The pager reads the current page from that state to pick its side padding from
 * getMultiGamePadding or getSingleGamePadding. Clicks travel back out through the callbacks handed
 * to GamesSection. GamesSectionPreview renders the section with two sample games.
 */
package com.dormevel.app.screens.home.myaarp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.zIndex
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpContextNavigationCard
import com.dormevel.app.common.designsystem.components.AarpHorizontalPagerWithDotsIndicator
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.designsystem.theme.DotBackgroundColor
import com.dormevel.app.screens.benefits.BenefitsConstants
import com.dormevel.app.screens.benefits.nearby.components.FillPageSize
import com.dormevel.app.screens.home.ContextNavigationCardUi
import com.dormevel.app.screens.home.GameUi
import com.dormevel.app.screens.home.HomeTestTag
import com.dormevel.app.screens.home.HomeUiState

/**
 * Forwards onClick unchanged to SectionCtaButton, labelled with the localized explore-more-games
 * string.
 */
@Composable
fun ExploreMoreGamesButton(
    onClick: () -> Unit
) {
    SectionCtaButton(
        buttonText = stringResource(id = R.string.btn_explore_more_games),
        onCurationCtaButtonClick = onClick
    )
}

/**
 * Each page looks up its game with getOrNull, so an index with no game shows GamesUnavailableCard
 * instead of failing. An empty list still gets one page from GamesSection, and that page shows the
 * unavailable card. The dots indicator is shown only when there are at least two games.
 */
@Composable
fun GamesHorizontalPager(
    gameUis: List<GameUi>,
    pagerState: PagerState,
    carouselTitle: String,
    uiState: HomeUiState,
    dotColor: Color,
    onCardClick: (GameUi) -> Unit
) {
    val spacing = AarpTheme.spacing
    Column {
        // contentPadding reads pagerState.currentPage during composition, so the padding is chosen
        // again whenever the page changes. With three games, page 0 gets 24 start and 56 end, page
        // 2 gets 56 start and 24 end, and page 1 gets 40 on both sides. With zero or one game the
        // padding is a symmetric 24.
        AarpHorizontalPagerWithDotsIndicator(
            modifier = Modifier.padding(
                start = spacing.spacing24,
                end = spacing.spacing24,
                bottom = spacing.spacing16
            ),
            indicatorModifier = Modifier
                .padding(spacing.spacing8)
                .widthIn(min = BenefitsConstants.PAGE_CONTROL_WIDTH)
                .background(
                    color = dotColor,
                    shape = RoundedCornerShape(spacing.spacing48)
                ),
            titleModifier = Modifier.padding(bottom = spacing.spacing28),
            title = carouselTitle,
            titleColor = AarpTheme.color.primaryWhite,
            titleStyle = AarpTheme.typography.title3Black,
            contentPadding = if (gameUis.size <= 1) getSingleGamePadding() else getMultiGamePadding(
                currentIndex = pagerState.currentPage, lastIndex = gameUis.lastIndex
            ),
            pageSpacing = spacing.spacing16,
            pageSize = FillPageSize(fraction = 1f),
            pagerState = pagerState,
            beyondBoundsPageCount = BenefitsConstants.BEYOND_BOUNDS_PAGE_COUNT,
            pageContent = { currentIndex ->
                gameUis.getOrNull(currentIndex)?.let { game ->
                    GamesCardItem(
                        gameUi = game,
                        modifier = Modifier
                            .fillMaxSize()
                            .align(Alignment.CenterHorizontally)
                            .heightIn(min = HomeConstants.GAMES_CARD_HEIGHT),
                        membershipStatus = uiState.membershipCardUi?.membershipStatus ?: "",
                        onCardClicked = { onCardClick(it) }
                    )
                } ?: GamesUnavailableCard()
            },
            indicatorPadding = PaddingValues(horizontal = spacing.spacing12, vertical = spacing.spacing8),
            indicatorArrangement = Arrangement.spacedBy(spacing.spacing12, Alignment.CenterHorizontally),
            showIndicator = gameUis.size > 1,
        )
    }
}

/**
 * The pager state is created here rather than inside GamesHorizontalPager, so it is remembered at
 * the section level. The context navigation card is nullable and is passed to its click callback
 * as is.
 */
@Composable
fun GamesSection(
    sectionTitle: String,
    sectionDescription: String,
    gameUis: List<GameUi>,
    carouselTitle: String,
    contextNavigationCardUi: ContextNavigationCardUi?,
    uiState: HomeUiState,
    onGameCardClick: (GameUi) -> Unit,
    onExploreMoreGamesBtnClick: () -> Unit,
    onContextNavigationCardClick: (ContextNavigationCardUi?) -> Unit,
) {
    // The page count never drops below one: an empty list gives 1 page and three games give 3.
    // This keeps a page on screen for the unavailable card. The lambda reads gameUis each time the
    // count is queried.
    val pagerState = rememberPagerState(pageCount = { gameUis.size.takeIf { it > 0 } ?: 1 })
    Column(
        modifier = Modifier.background(AarpTheme.color.primaryWhite)
    ) {
        // Children of the Box are stacked at the top start. The ribbon is drawn first, so the
        // Column that follows it is painted on top.
        Box(contentAlignment = Alignment.TopStart) {
            // FillBounds stretches the ribbon drawable to the full width, ignoring its aspect
            // ratio.
            AarpIcon.DrawableResourceImage(
                id = R.drawable.ic_aarp_ribbon,
                contentScale = ContentScale.FillBounds,
            ).invoke(
                Modifier
                    .fillMaxWidth()
                    .zIndex(0f)
            )
            Column {
                ContentSectionHeader(
                    sectionTitle = sectionTitle,
                    sectionDescription = sectionDescription,
                )
                // The action card appears only when showActionCard returns true for the localized
                // games toolbar title.
                if (uiState.showActionCard(stringResource(R.string.toolbar_title_games))) {
                    AarpContextNavigationCard(
                        contextNavigationCard = contextNavigationCardUi,
                        onContextNavigationCardClick = {
                            onContextNavigationCardClick(contextNavigationCardUi)
                        },
                        contextNavigationImageContentDesc = stringResource(R.string.cd_games_navigation_leading_icon),
                        contextNavigationImageTestTag = HomeTestTag.Image.GAME
                    )
                }
                GamesHorizontalPager(
                    gameUis = gameUis,
                    pagerState = pagerState,
                    carouselTitle = carouselTitle,
                    uiState = uiState,
                    dotColor = DotBackgroundColor,
                    onCardClick = onGameCardClick,
                )
            }
        }
        // The button sits outside the Box, so it is laid out below the ribbon and pager rather
        // than over them.
        ExploreMoreGamesButton(onClick = onExploreMoreGamesBtnClick)
    }
}

/**
 * The preview uses two sample games so the multi-page padding and the dots indicator are shown,
 * along with a default HomeUiState.
 */
@Preview(showBackground = true)
@Composable
fun GamesSectionPreview() {
    val mockGames = listOf(
        GameUi(
            imageUrl = "https://images.example/content/games/preview-1140x655.jpg?crop=true&anchor=0,0&q=80&w=1140&h=655",
            caption = "Play now!",
            shareUrl = "",
            memberOnly = "false",
            title = "Solitaire",
            link = ""
        ),
        GameUi(
            imageUrl = "https://images.example/content/games/preview-1140x655.jpg?crop=true&anchor=0,0&q=80&w=1140&h=655",
            caption = "Try it!",
            title = "Mahjongg",
            memberOnly = "true",
            shareUrl = "",
            link = ""
        )
    )

    val mockCta = ContextNavigationCardUi(
        icon = "https://cdn.example/content/icons/navigation-icon-2x.png",
        title = "Add Games to your navigation bar for one-tap access",
        description = "Game On"
    )
    val mockUiState = HomeUiState()

    GamesSection(
        sectionTitle = "Games",
        sectionDescription = "Play free online games and puzzles.",
        carouselTitle = "Latest Games",
        gameUis = mockGames,
        contextNavigationCardUi = mockCta,
        uiState = mockUiState,
        onGameCardClick = {},
        onExploreMoreGamesBtnClick = {},
        onContextNavigationCardClick = {}
    )
}

// The first and last pages leave extra room on the side facing the neighbouring card.
@Composable
fun getMultiGamePadding(currentIndex: Int, lastIndex: Int) = when (currentIndex) {
    // The branches are checked in order, so page 0 always takes this branch. This function is only
    // called with at least two games, which means lastIndex is at least 1 and never collides with
    // 0.
    0 -> PaddingValues(start = AarpTheme.spacing.spacing24, end = AarpTheme.spacing.spacing56)
    // The branch compares currentIndex against the runtime lastIndex. With four games, page 3
    // lands here.
    lastIndex -> PaddingValues(start = AarpTheme.spacing.spacing56, end = AarpTheme.spacing.spacing24)
    else -> PaddingValues(horizontal = AarpTheme.spacing.spacing40)
}

/**
 * Used for zero or one game, where there is no neighbouring card, so both sides get the same 24.
 */
@Composable
fun getSingleGamePadding() = PaddingValues(horizontal = AarpTheme.spacing.spacing24)
