/*
 * Builds the inbox screen: a collapsing top bar, two bottom sheets and a list of content cards,
 * with an empty-state view shown when there are no cards. InboxScreen reads the membership card
 * from the view model's UI state and keeps its sheet flags in local remembered state, which the
 * top-bar icons set through onEvent and each sheet's dismiss callback clears. Captioned-image
 * cards are drawn by CaptionImageCard, which logs the click and then opens the card either through
 * the view model's in-app web view path or in an external browser. NoMessageView fills the list
 * area when the list has nothing to show.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dormevel.app.screens.inbox

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.extensions.openExternalBrowser
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.components.AarpAsyncImage
import com.dormevel.app.common.designsystem.components.AarpBottomSheet
import com.dormevel.app.common.designsystem.components.AarpElevatedCard
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.components.AarpMediumTopBar
import com.dormevel.app.common.designsystem.components.ActionBarIcons
import com.dormevel.app.common.designsystem.components.MembershipCardIcon
import com.dormevel.app.common.designsystem.components.MyAccountIcon
import com.dormevel.app.common.designsystem.components.SemiTransparentGray
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.home.membershipcard.MembershipCardAnalytics
import com.dormevel.app.screens.home.membershipcard.MembershipCardBottomSheet
import com.dormevel.app.screens.home.membershipcard.MembershipCardOrigin
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.myaccount.components.JoinNowBottomSheetContent
import com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordContentType
import com.braze.enums.CardType
import com.braze.jetpackcompose.contentcards.ContentCardsList
import com.braze.jetpackcompose.contentcards.styling.ContentCardListStyling
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.Card

/**
 * Side length of the empty-inbox illustration in NoMessageView.
 */
val imageSize = 153.dp

/**
 * Composable entry point for the inbox; navigation is passed in as callbacks, and the view model
 * comes from Hilt unless one is supplied.
 */
@Composable
fun InboxScreen(
    model: InboxViewModel = hiltViewModel(),
    navigateToMyAccountScreen: () -> Unit,
    onBackClick: () -> Unit,
    navigateToMembershipTermsScreen: (purchaseType: PurchaseType) -> Unit,
    navigateToConnectYourMembershipScreen: () -> Unit,
    navigateToWebViewScreen: (String, String, Boolean) -> Unit,
    navigateToPasswordLessLoginScreen: (String, String) -> Unit,
    navigateToResetPasswordScreen: (contentType: ResetPasswordContentType) -> Unit
) {
    // Captured here so CaptionImageCard can open links in an external browser.
    val context = LocalContext.current
    var showMembershipCardSheet by remember { mutableStateOf(false) }
    var showJoinNowSheet by remember { mutableStateOf(false) }
    var showProgressBar by remember { mutableStateOf(false) }
    // Used both as the bar title and as the input for the title's test tag.
    val inboxTitle = stringResource(id = R.string.toolbar_title_my_inbox)
    // Exit-until-collapsed behavior shrinks the bar as the list scrolls up and expands it again
    // only when the list returns to the top. It takes effect only through the nestedScroll
    // connection on the Scaffold.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
        rememberTopAppBarState()
    )
    // Collecting here recomposes the screen on each new UI state. The click lambdas below read the
    // membershipCardUi from the composition in which they were created.
    val uiState = model.uiState.collectAsState().value
    // Remembered once, so the same lambda instance survives recomposition. It still works because
    // it writes through the remembered state delegates rather than through copies.
    val onEvent = remember {
        { uiEvent: InboxUiEvent ->
            when (uiEvent) {
                is InboxUiEvent.ShowMembershipCardBottomSheet -> showMembershipCardSheet = true
                is InboxUiEvent.ShowJoinNowBottomSheet -> showJoinNowSheet = true
            }
        }
    }
    // The inbox landing event is logged through the page-appear hook, not on every recomposition.
    OnPageAppearAnalytics {
        model.logInboxLandingEvent()
    }
    // testTagsAsResourceId exposes the testTag values below as resource ids, so UI automation
    // outside Compose can find them.
    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .semantics { this.testTagsAsResourceId = true },
        topBar = {
            val titleTag = TestTagUtils.NavigationBar.createTitleTestTag(inboxTitle)
            AarpMediumTopBar(
                Modifier,
                inboxTitle,
                // Gives MediumTopBar a collapsing effect
                scrollBehavior,
                true,
                true,
                true,
                {
                    // The membership icon and the account icon share the action slot; the account
                    // icon only forwards to navigation.
                    ActionBarIcons {
                        // Picks the sheet from the card state. A non-member card opens the
                        // join-now sheet. A member card, or a null card, opens the membership
                        // sheet. With a null card that sheet has no content because of the check
                        // on membershipCard.
                        MembershipCardIcon(onClick = {
                            MembershipCardAnalytics.membershipCardClick("NOW: My_AARP_Inbox")
                            val card = uiState.membershipCardUi
                            if (card?.isNonMember() == true) {
                                // Sets showJoinNowSheet through onEvent, which makes the second
                                // bottom sheet visible.
                                onEvent(InboxUiEvent.ShowJoinNowBottomSheet)
                            } else {
                                // Sets showMembershipCardSheet, which shows the first bottom
                                // sheet.
                                onEvent(InboxUiEvent.ShowMembershipCardBottomSheet)
                            }
                        })
                        // User's profile
                        MyAccountIcon(onClick = { navigateToMyAccountScreen() })
                    }
                },
                onBackClick,
                testTag = titleTag
            )
            val membershipCard = uiState.membershipCardUi
            AarpBottomSheet(
                visible = showMembershipCardSheet,
                onDismiss = { showMembershipCardSheet = false },
                sheetContent = {
                    if (membershipCard != null) {
                        // Composed only when a membership card exists. Its own dismiss and show
                        // callbacks toggle the same flag the top-bar icon sets.
                        MembershipCardBottomSheet(
                            screenName = "NOW: My_AARP_Inbox",
                            origin = MembershipCardOrigin.INBOX,
                            onDismiss = { showMembershipCardSheet = false },
                            membershipCardUi = membershipCard,
                            onShowMembershipCard = { showMembershipCardSheet = true },
                            onLinkClick = navigateToWebViewScreen,
                            onSubmitClick =
                            navigateToPasswordLessLoginScreen,
                            onResetClick = navigateToResetPasswordScreen
                        )
                    }
                }
            )
            AarpBottomSheet(
                visible = showJoinNowSheet,
                onDismiss = { showJoinNowSheet = false },
                sheetContent = {
                    JoinNowBottomSheetContent(
                        pageName = "NOW: My_AARP_Inbox",
                        onJoinNowBtnClick = {
                            showJoinNowSheet = false
                            navigateToMembershipTermsScreen(PurchaseType.JOIN)
                        },
                        onAlreadyMemberBtnClick = {
                            showJoinNowSheet = false
                            navigateToConnectYourMembershipScreen()
                        }
                    )
                }
            )
        },
        content = { scaffoldPadding ->
            Column(modifier = Modifier.padding(scaffoldPadding)) {
                // The content cards list provides the cards; this code only supplies the empty
                // view, the styling, the dismiss hook and the per-card renderer.
                ContentCardsList(
                    noContentCardsView = {
                        NoMessageView()
                    },
                    contentCardListStyling = ContentCardListStyling(
                        cardsSpacing = AarpTheme.spacing.spacing24,
                        backgroundColor = AarpTheme.color.secondaryChalk
                    ),
                    onCardDismissed = { card ->
                        InboxAnalytics.inboxCardDismissed()
                    },
                    contentCardView = { card ->
                        if (card.cardType == CardType.CAPTIONED_IMAGE) {
                            // Only captioned-image cards get the custom layout; the type check
                            // just above is what the cast relies on.
                            CaptionImageCard(
                                onCardClick = {
                                    model.parseAndNavigateToInAppWebViewScreen(it.url)
                                },
                                card = (card as CaptionedImageCard),
                                context = context
                            )
                            // Returning true tells the list this card was drawn here. Every other
                            // card type returns false and is left to the list's own rendering.
                            return@ContentCardsList true
                        }
                        false
                    }
                )
            }
        }
    )
    if (showProgressBar) {
        AarpFullScreenProgressBar(
            backgroundColor = SemiTransparentGray
        )
    }
}

/**
 * Renders one captioned-image card: an optional top divider, a 16:9 image, the title with an
 * optional pin, the description, and a link hint.
 */
@Composable
private fun CaptionImageCard(
    onCardClick: (Card) -> Unit,
    card: CaptionedImageCard,
    context: Context
) {
    // The click target is the outer column, so the horizontal padding around the elevated card
    // also responds to taps.
    Column(
        modifier = Modifier
            .background(AarpTheme.color.secondaryChalk)
            .padding(horizontal = AarpTheme.spacing.spacing24)
            .clickable {
                // handle click
                card.logClick()
                InboxAnalytics.inboxCardClick()
                // Cards flagged for the web view go through onCardClick, which passes the URL to
                // the view model. All other cards open card.url in an external browser.
                if (card.openUriInWebView) {
                    onCardClick(card)
                } else {
                    context.openExternalBrowser(card.url)
                }
            }
    ) {
        AarpElevatedCard(
            modifier = Modifier
                .padding(top = AarpTheme.spacing.spacing1)
                .wrapContentSize()
        ) {
            // The red divider is drawn only while the card's indicator is not highlighted.
            if (!card.isIndicatorHighlighted) {
                HorizontalDivider(
                    thickness = AarpTheme.spacing.spacing8,
                    color = AarpTheme.color.primaryAarpRed
                )
            }
            // aspectRatio(16 / 9f) gives about 1.78 width per unit of height; Crop fills that box
            // and trims any overflow.
            AarpAsyncImage(
                card.imageUrl,
                Modifier
                    .testTag(InboxTestTag.Image.CAPTION)
                    .aspectRatio(16 / 9f),
                ContentScale.Crop,
                null
            )
            Column(modifier = Modifier.padding(AarpTheme.spacing.spacing16)) {
                // Both children of this row are weighted. A pinned card splits the row 90/10
                // between title and pin. An unpinned card leaves the title as the only weighted
                // child, so it takes the full width.
                Row(Modifier.fillMaxWidth()) {
                    Text(
                        text = card.title,
                        modifier = Modifier
                            .weight(0.9f)
                            .testTag(InboxTestTag.Text.TITLE),
                        color = AarpTheme.color.primaryDeepInk,
                        style = AarpTheme.typography.headlineBlack
                    )
                    if (card.isPinned) {
                        AarpIcon.DrawableResourceIcon(R.drawable.ic_pin)
                            .invoke(Modifier.weight(0.1f))
                    }
                }
                Text(
                    text = card.description,
                    modifier = Modifier
                        .padding(top = AarpTheme.spacing.spacing8)
                        .testTag(InboxTestTag.Text.DESC),
                    color = AarpTheme.color.primaryDeepInk,
                    style = AarpTheme.typography.body
                )
                // Falls back to the URL when domain is null or blank. A blank domain with a URL
                // present shows the URL; a non-blank domain is shown as is.
                val textToShow = if (card.domain.isNullOrBlank()) {
                    card.url
                } else {
                    card.domain
                }
                // The hint appears only when the card has a URL, so a domain alone never produces
                // a link line.
                if (card.url != null && textToShow != null) {
                    Text(
                        text = textToShow,
                        modifier = Modifier
                            .padding(top = AarpTheme.spacing.spacing16)
                            .testTag(InboxTestTag.Text.HINT_ACTION),
                        color = AarpTheme.color.linksAccessibleBlue,
                        style = AarpTheme.typography.bodyBold
                    )
                }
            }
        }
    }
}

/**
 * Full-size centered empty state, used as the list's noContentCardsView.
 */
@Composable
private fun NoMessageView() {
    Column(
        modifier = Modifier
            .background(AarpTheme.color.secondaryChalk)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The illustration is fixed at imageSize on both sides and carries its own test tag for UI
        // tests.
        AarpIcon.DrawableResourceIcon(R.drawable.img_empty_inbox)
            .invoke(
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(imageSize)
                    .testTag(InboxTestTag.Image.EMPTY_INBOX)
            )
        // Vertical padding spaces the message from the illustration above it.
        Text(
            text = stringResource(id = R.string.inbox_no_message),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(vertical = AarpTheme.spacing.spacing24)
                .testTag(InboxTestTag.Text.EMPTY_INBOX_MESSAGE),
            color = AarpTheme.color.primaryDeepInk,
            style = AarpTheme.typography.bodyLarge
        )
    }
}
