/*
 * Renders one section of the home feed, picked by which variant of the section state it receives.
 * The constructor takes everything the sections need, and `invoke` is called once inside
 * composition to draw the chosen section. Each variant maps to a section composable. Its click and
 * tracking handlers are objects built inside `remember`, keyed on the inputs they capture, so one
 * instance is reused across recompositions until one of those inputs changes. The two pager
 * variants get their page count from counter objects and draw each page through separate content
 * objects, which receive the pager scope and the page index.
 */
package com.dormevel.app.screens.home

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dormevel.app.R
import com.dormevel.app.common.ad.AdManager
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.designsystem.components.AarpAd
import com.dormevel.app.common.designsystem.components.AarpHorizontalPagerWithDotsIndicator
import com.dormevel.app.common.designsystem.components.AarpOutlineButton
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.ui.AdViewHolder
import com.dormevel.app.data.myaarp.HomeCardsContentParams
import com.dormevel.app.screens.benefits.BenefitsConstants
import com.dormevel.app.screens.benefits.nearby.components.FillPageSize
import com.dormevel.app.screens.benefitsdetails.BenefitDetailsUiEvent
import com.dormevel.app.screens.home.myaarp.AdvocacySection
import com.dormevel.app.screens.home.myaarp.CuratedNewsArticleContent
import com.dormevel.app.screens.home.myaarp.CuratedSectionHeader
import com.dormevel.app.screens.home.myaarp.GamesSection
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.myaccount.components.RecommendedMemberActionSection
import com.google.android.gms.ads.AdSize
import kotlin.jvm.internal.Ref

/**
 * Holds the dependencies for one section render; nothing here is mutated after construction.
 * `cardParams`, `paramsRef`, `launcher` and `onHomeEvent` are only forwarded to page content
 * objects and are not read directly. `state` is a private `val` with no custom getter, so the
 * `when` below can smart-cast it inside each branch.
 */
class HomeScreenLaunchContent(
    private val state: MyAarpUiState,
    private val model: HomeViewModel,
    private val showCuratedDivider: Boolean,
    private val context: Context,
    private val manager: AdManager,
    private val homeState: HomeUiState,
    private val adHolder: AdViewHolder,
    private val onAnalyticsEvent: (String, String) -> Unit,
    private val onBenefitEvent: (BenefitDetailsUiEvent) -> Unit,
    private val isMembersOnly: Boolean,
    private val showAd: Boolean,
    private val membersAdHolder: AdViewHolder,
    private val columnScope: ColumnScope,
    private val cardParams: MutableState<HomeCardsContentParams>,
    private val onHomeEvent: (HomeUiEvent) -> Unit,
    private val paramsRef: Ref.ObjectRef<HomeCardsContentParams>,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val onPurchaseType: (PurchaseType) -> Unit,
    private val onPublicationClick: (String, String) -> Unit,
) {

    /**
     * Declared as `operator fun invoke`, so an instance is called like a function, and it must be
     * called from composition. `launchActivity` is not stored on the class; it is captured by the
     * click handlers that open other screens, and it is part of their `remember` keys. A caller
     * that passes a new lambda on every recomposition therefore rebuilds those handlers each time.
     */
    @Composable
    operator fun invoke(launchActivity: (Intent) -> Unit) {
        
        // Exactly one section is emitted per call; a branch whose guard fails emits nothing,
        // leaving no header or spacing behind.
        when (state) {
            is MyAarpUiState.NextBestAction -> {
                // A null or empty action list skips the whole section, including its padding.
                if (!state.nextBestAction.isNullOrEmpty()) {
                    // No bottom padding is given here, so the spacing below the section comes from
                    // whatever follows it.
                    val itemPadding = PaddingValues(
                        start = AarpTheme.spacing.spacing16,
                        top = AarpTheme.spacing.spacing16,
                        end = AarpTheme.spacing.spacing16,
                    )
                    // Rebuilt only when `model` changes; otherwise the section keeps getting the
                    // same click handler instance.
                    val recommendationClick = remember(model) { RecommendationClickHandler(model) }
                    RecommendedMemberActionSection(
                        pageName = "NOW: My_AARP",
                        items = state.nextBestAction,
                        paddingValues = itemPadding,
                        onActionClick = recommendationClick,
                    )
                }
            }

            is MyAarpUiState.TopAndMoreCuratedNews -> {
                // Missing title or description become empty strings, so the header is still drawn
                // even when both are null.
                CuratedSectionHeader(
                    modifier = Modifier.padding(
                        start = AarpTheme.spacing.spacing24,
                        top = AarpTheme.spacing.spacing24,
                        end = AarpTheme.spacing.spacing24
                    ),
                    state.topCuratedNewsSectionTitle ?: "",
                    state.topCuratedNewsSectionDescription ?: ""
                )
                // Ads inside this list are switched by `showCuratedDivider`. A null article list
                // is drawn as an empty list rather than skipping the composable.
                CuratedNewsArticleContent(
                    showAds = showCuratedDivider,
                    modifier = Modifier.padding(
                        start = AarpTheme.spacing.spacing24,
                        end = AarpTheme.spacing.spacing24,
                        bottom = AarpTheme.spacing.spacing24
                    ),
                    curatedNewsContentList = state.curatedNewsArticle ?: listOf(),
                    onClick = remember(context, model, state, launchActivity) {
                        // Keyed on all four captured values, so a new `state` object from the view
                        // model yields a handler that reads the new articles.
                        CuratedNewsItemClickHandler(
                            context, model, state, launchActivity
                        )
                    },
                    adManager = manager,
                    memberStatus = homeState.membershipCardUi?.membershipStatus,
                    homeEmbeddedAdViewHolder = adHolder
                )

                // Scope tied to this composition, so work the pager launches in it is cancelled
                // when the section leaves the screen.
                val coroutineScope = rememberCoroutineScope()
                // Supplies the page count of the more-news pager
                val moreCuratedNewsPageCount = remember(state) { TopAndMoreCuratedNewsCount(state) }

                // `rememberPagerState` takes the page count as a function, so the counter object
                // is called whenever the pager needs the count. The count therefore follows the
                // `state` it was built from, and a new counter is remembered only when `state`
                // changes.
                val moreCuratedNewsPagerState = rememberPagerState(pageCount = moreCuratedNewsPageCount)
                // `copy(alpha = 0.4f)` replaces the alpha written in the literal, so only its RGB
                // part affects the indicator background.
                val inactiveColor =
                    Color(0x70BFBFBF).copy(alpha = 0.4f)
                // Pages fill the full width with a 2dp gap. The dots indicator is hidden only when
                // `moreCuratedNews` has exactly one item. Each page builds a
                // `MoreCuratedNewsPagerItemContent` and invokes it with the pager scope as
                // receiver and the page index.
                AarpHorizontalPagerWithDotsIndicator(
                    modifier = Modifier.padding(
                        start = AarpTheme.spacing.spacing24,
                        end = AarpTheme.spacing.spacing24,
                        bottom = AarpTheme.spacing.spacing12
                    ),
                    indicatorModifier = Modifier
                        .padding(AarpTheme.spacing.spacing8)
                        .widthIn(min = BenefitsConstants.PAGE_CONTROL_WIDTH)
                        .background(
                            color = inactiveColor,
                            shape = RoundedCornerShape(AarpTheme.spacing.spacing48)
                        ),

                    title = state.moreCuratedNewsSectionTitle ?: "",
                    contentPadding = if (moreCuratedNewsPagerState.currentPage == 0) {
                        // Padding depends on the current page. Page 0 gets 24 at the start and 56
                        // at the end, so the next card peeks in on the right. This check comes
                        // first, so with a single item (lastIndex 0) page 0 still gets this
                        // padding.
                        PaddingValues(
                            start = AarpTheme.spacing.spacing24,
                            end = AarpTheme.spacing.spacing56
                        )
                    } else if (moreCuratedNewsPagerState.currentPage == state.moreCuratedNews.lastIndex) {
                        // Mirror of the first case: on the last page, for example page 2 of three
                        // items where lastIndex is 2, the wider inset moves to the start so the
                        // previous card peeks in on the left.
                        PaddingValues(
                            start = AarpTheme.spacing.spacing56,
                            end = AarpTheme.spacing.spacing24
                        )
                    } else {
                        // Any middle page gets an even 40 on both sides, so neighbours peek in on
                        // both edges.
                        PaddingValues(horizontal = AarpTheme.spacing.spacing40)
                    },
                    pageSize = FillPageSize(1.0f),
                    pageSpacing = 2.dp,
                    pagerState = moreCuratedNewsPagerState,
                    pageContent = { page ->
                        MoreCuratedNewsPagerItemContent(
                            state, columnScope, homeState, context, model, launchActivity, cardParams
                        )(this, page)
                    },
                    indicatorPadding = PaddingValues(
                        horizontal = AarpTheme.spacing.spacing12,
                        vertical = AarpTheme.spacing.spacing8
                    ),
                    indicatorArrangement = Arrangement.spacedBy(
                        AarpTheme.spacing.spacing12, Alignment.CenterHorizontally
                    ),
                    showIndicator = state.moreCuratedNews.size != 1,
                    coroutineScope = coroutineScope,
                    subtitle = state.moreCuratedNewsSectionDescription
                        ?: ""
                )
                // All news button
                AarpOutlineButton(
                    onClick = remember(model) {
                        // The outline button below the pager opens the full news list through this
                        // handler, rebuilt only when `model` changes.
                        NavigateToNewsScreenClickHandler(model)
                    },
                    text = stringResource(R.string.btn_more_news),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = AarpTheme.spacing.spacing24,
                            vertical = AarpTheme.spacing.spacing12
                        ),
                    contentColor = AarpTheme.color.primaryDeepInk,
                    trailingIcon = R.drawable.ic_chevron_right_bold,
                )
            }

            is MyAarpUiState.RecommendedNbx -> {
                // With no experiences, neither the section nor its appearance tracking is
                // composed.
                if (!state.bestExperiences.isNullOrEmpty()) {
                    // The tracker is created only inside the non-empty guard and is remembered per
                    // `state`, so a new state object gives `OnPageAppearAnalytics` a new tracker
                    // instance.
                    OnPageAppearAnalytics(
                        remember(state) {
                            RecommendedNbxImpressionTracker(state)
                        }
                    )
                    // `navigateToEventDetailsScreen` receives the constructor's `onAnalyticsEvent`
                    // callback unchanged. `roomId` receives the membership status, or an empty
                    // string when the membership card or its status is null.
                    NextBestExperienceSection(
                        sectionHeading = state.sectionTitle,
                        sectionSubTitle = state.sectionDescription,
                        nbxCards = state.bestExperiences,
                        navigateToEventDetailsScreen = onAnalyticsEvent,
                        navigateToBenefitOfferDetailsScreen = remember(model) {
                            // Offer-detail navigation goes through the view model via this loader,
                            // kept until `model` changes.
                            BenefitOfferLoader(model)
                        },
                        onArticleClick = remember(context, state, launchActivity) {
                            // Captures `state` along with `context` and `launchActivity`, so it is
                            // rebuilt for each new state object.
                            CuratedNewsClickHandler(context, state, launchActivity)
                        },
                        onActionClick = remember(model) {
                            // Handles the card action buttons; it depends only on `model`.
                            HomeActionHandler(model)
                        },
                        roomId = homeState.membershipCardUi?.membershipStatus
                            ?: "",
                        onAction = onBenefitEvent,
                        onSaveClick = remember(model) {
                            // Save clicks are forwarded to `model` through this handler, which is
                            // reused until `model` changes.
                            SaveBestExperienceHandler(model)
                        }
                    )
                }
            }

            is MyAarpUiState.CuratedVideos -> {

                // Each pager branch gets its own scope; the news branch and this branch never
                // compose together, since only one state variant is drawn per call.
                val coroutineScope = rememberCoroutineScope()
                // Counter object used as the pager's page-count function, recreated only when
                // `state` changes.
                val curatedVideosCount = remember(state) { CuratedVideosCount(state) }

                // The pager state is remembered at this call site, so the current page is kept
                // across recompositions while this branch stays composed.
                val videosPagerState = rememberPagerState(pageCount = curatedVideosCount)
                val inactiveColor =
                    Color(0x70BFBFBF).copy(alpha = 0.4f)

                // Each page is 0.85 of the width with a fixed 24 inset on both sides, so the next
                // card always shows at the edge. The same inactive indicator styling as the news
                // pager is used. Each page builds a `MoreCuratedNewsCardContent` with the
                // launcher, card params and event callbacks, then invokes it with the pager scope
                // and page. The indicator is hidden only when `curatedVideosArticle` has exactly
                // one entry.
                AarpHorizontalPagerWithDotsIndicator(
                    modifier = Modifier.padding(
                        start = AarpTheme.spacing.spacing24,
                        top = AarpTheme.spacing.spacing24,
                        end = AarpTheme.spacing.spacing24,
                        bottom = AarpTheme.spacing.spacing12
                    ),
                    indicatorModifier = Modifier
                        .padding(AarpTheme.spacing.spacing8)
                        .widthIn(min = BenefitsConstants.PAGE_CONTROL_WIDTH)
                        .background(
                            color = inactiveColor,
                            shape = RoundedCornerShape(AarpTheme.spacing.spacing48)
                        ),
                    titleModifier = Modifier.padding(
                        bottom = AarpTheme.spacing.spacing24
                    ),
                    title = state.sectionTitle ?: "",
                    contentPadding = PaddingValues(horizontal = AarpTheme.spacing.spacing24),
                    pageSize = FillPageSize(0.85f),
                    pageSpacing = 2.dp,
                    pagerState = videosPagerState,
                    pageContent = { page ->
                        MoreCuratedNewsCardContent(
                            state,
                            columnScope,
                            homeState,
                            onBenefitEvent,
                            model,
                            cardParams,
                            onHomeEvent,
                            paramsRef,
                            launcher,
                            context
                        )(this, page)
                    },
                    indicatorPadding = PaddingValues(
                        horizontal = AarpTheme.spacing.spacing12,
                        vertical = AarpTheme.spacing.spacing8
                    ),
                    indicatorArrangement = Arrangement.spacedBy(
                        AarpTheme.spacing.spacing12, Alignment.CenterHorizontally
                    ),
                    showIndicator = state.curatedVideosArticle.size != 1,
                    coroutineScope = coroutineScope,
                    subtitle = state.sectionDescription
                        ?: ""
                )
            }

            is MyAarpUiState.Games -> {
                // Resolved during composition because the context-card handler is keyed on it, so
                // a configuration change that alters the string also rebuilds that handler.
                val sectionHeaderTitle = stringResource(R.string.toolbar_title_games)
                GamesSection(
                    sectionTitle = state.sectionTitle,
                    sectionDescription = state.sectionDescription,
                    gameUis = state.games,
                    carouselTitle = state.carouselTitle,
                    contextNavigationCardUi = state.contextNavigationCardUi,
                    uiState = homeState,
                    onGameCardClick = remember(model, context, launchActivity, state) {
                        // The game-card handler captures `state` so it can look up the clicked
                        // game and open it through `launchActivity`.
                        GameClickHandler(
                            model, context, launchActivity, state
                        )
                    },
                    onExploreMoreGamesBtnClick = remember(model, context, launchActivity, state) {
                        // Same inputs and keys as the game-card handler, but used for the
                        // explore-more button.
                        GamesExploreMoreClickHandler(
                            model, context, launchActivity, state
                        )
                    },
                    onContextNavigationCardClick = remember(state, model, sectionHeaderTitle) {
                        // Needs no `context` or launcher; it works through `model` with the
                        // resolved section title.
                        ContextGamesCardClickHandler(
                            state, model, sectionHeaderTitle
                        )
                    }
                )
            }

            is MyAarpUiState.Advocacy -> {
                // `advocacy` is a non-null list here, and an empty one hides the section.
                if (state.advocacy.isNotEmpty()) {
                    // Resolved text shared by two handlers and part of their remember keys.
                    val advocacyText =
                        stringResource(id = R.string.more_menu_item_title_advocacy)
                    AdvocacySection(
                        sectionTitle = state.sectionTitle,
                        sectionDescription = state.sectionDescription,
                        contextNavigationCardUi = state.contextNavigationCardUi,
                        uiState = homeState,
                        advocacyButtonText = state.ctaButtonText,
                        advocacyButtonLink = state.ctaButtonLink,
                        advocacyTitle = homeState.membershipCardUi?.membershipStatus,
                        advocacyUis = state.advocacy,
                        onAdvocacyCtaButtonClick = remember(model, state, advocacyText, context, launchActivity) {
                            // Captures the resolved advocacy text along with the launcher, so a
                            // change in either rebuilds the handler.
                            AdvocacyMoreNewsClickHandler(
                                model, state, advocacyText, context, launchActivity
                            )
                        },
                        onContextNavigationCardClick = remember(state, model, advocacyText) {
                            // The context-card click reaches `model` together with the same
                            // advocacy text.
                            ContextAdvocacyCardClickHandler(
                                state, model, advocacyText
                            )
                        },
                        onAdvocacyItemClick = remember(context, model, state, launchActivity) {
                            // Item clicks capture `context` and the launcher so an item can open
                            // outside this screen.
                            AdvocacyCenterItemClickHandler(
                                context,
                                model,
                                state,
                                launchActivity
                            )
                        }
                    )
                }
            }

            is MyAarpUiState.Publications -> {
                // Wraps the publications section in an off-white background sized to its content.
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .background(color = AarpTheme.color.secondaryOffWhite),
                    contentAlignment = Alignment.TopStart
                ) {
                    // `membersOnlyTerms` receives the membership status; both navigation callbacks
                    // are wrapped so they are kept across recompositions.
                    PublicationSection(
                        title = state.sectionTitle,
                        subtitle = state.sectionDescription,
                        isMembersOnly = isMembersOnly,
                        membersOnlyTerms = homeState.membershipCardUi?.membershipStatus,
                        navigateToMembershipTermsScreen = remember(
                            model, onPurchaseType
                        ) {
                            // Rebuilt only when `model` or the `onPurchaseType` callback changes.
                            PurchaseTypeClickHandler(
                                model, onPurchaseType
                            )
                        },
                        navigateToPublicationDetailsScreen = remember(model, onPublicationClick) {
                            // Forwards publication selection to `onPublicationClick` through the
                            // view model handler.
                            PublicationClickHandler(
                                model, onPublicationClick
                            )
                        }
                    )
                }

                // An empty `Spacer` with bottom padding measures 24dp tall, so it adds a gap below
                // the section only when it is not members-only.
                if (!isMembersOnly) {
                    Spacer(
                        modifier = Modifier.padding(
                            bottom = AarpTheme.spacing.spacing24
                        )
                    )
                }
            }

            is MyAarpUiState.AdContent -> {
                // Drawn only when `showAd` is true and the holder already has an ad view;
                // otherwise the branch emits nothing.
                if (showAd) {
                    // The ad is shown in the Mobile Ads medium-rectangle size, with an off-white
                    // backdrop.
                    membersAdHolder.adView?.let { adView ->
                        AarpAd(
                            modifier = Modifier
                                .padding(
                                    top = AarpTheme.spacing.spacing8,
                                    bottom = AarpTheme.spacing.spacing24
                                ),
                            adSize = AdSize.MEDIUM_RECTANGLE,
                            color = AarpTheme.color.secondaryOffWhite,
                            adView = adView,
                            adManager = manager,
                        )
                    }
                }
            }

            is MyAarpUiState.HotDeals -> {
                // Same wrapper pattern as the publications section, but with a white background.
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .background(color = AarpTheme.color.primaryWhite),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Takes no arguments, so nothing from this class's state reaches it.
                    HotDealsSection()
                }
            }
        }
    }
}
