/*
 * Shows the confirmation screen after a membership purchase and picks join or renewal wording from
 * the purchase type in the UI state. The entry composable collects UI state from the Hilt view
 * model, blocks system back and passes one-shot navigation events on to the caller's callbacks.
 * The content composable shows a full-screen progress bar while loading. Otherwise it shows a
 * scrollable column above a sticky continue button, holding the card image, greeting, payment
 * details, optional auto-renew terms and preferences, mailing address and privacy section.
 * Continue asks the view model to check onboarding status, and the event it then emits decides
 * between home and onboarding.
 */
package com.dormevel.app.screens.join.confirmation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.hilt.navigation.compose.hiltViewModel
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.extensions.openExternalBrowser
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.AarpHorizontalDivider
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.components.BottomStickyPrimaryButton
import com.dormevel.app.common.designsystem.components.DisableSystemBack
import com.dormevel.app.common.designsystem.components.AccessibleRichText
import com.dormevel.app.common.designsystem.components.confirmmebershippreference.ConfirmMembershipPreferencesSection
import com.dormevel.app.common.designsystem.components.yourprivacy.YourPrivacySection
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.home.membershipcard.MembershipCardAnalytics
import com.dormevel.app.screens.home.membershipcard.MembershipCardImageSection
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.myaccount.components.deletemyaccount.JoinOrRenewScreenTestTag
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest

/**
 * Screen entry point. The view model defaults to the Hilt-provided instance, and the three
 * callbacks are the only way this screen leaves itself.
 */
@Composable
fun JoinOrRenewMembershipConfirmationScreen(
    model: JoinOrRenewMembershipConfirmationViewModel = hiltViewModel(),
    navigateToHomeScreen: () -> Unit,
    navigateToOnBoardingScreen: () -> Unit,
    navigateToWebViewScreen: (String, String, Boolean) -> Unit,
) {
    // Each new state emission recomposes the content below with the latest value.
    val uiState by model.uiState.collectAsState()

    // Called before the loading check, so it is composed both while loading and after.
    DisableSystemBack()

    // Keyed on Unit, so the collector starts once when the screen enters composition and is not
    // restarted on recomposition, which would otherwise add duplicate collectors.
    LaunchedEffect(Unit) {
        // collectLatest cancels an unfinished handler when a newer event arrives. Both handlers
        // here are plain callback calls, so each event is handled in full.
        model.eventFlow.collectLatest { event ->
            when (event) {
                is JoinOrRenewMembershipConfirmationUiEvent.NavigateToHomeScreen -> navigateToHomeScreen()
                is JoinOrRenewMembershipConfirmationUiEvent.NavigateToOnboardingFlow -> navigateToOnBoardingScreen()
            }
        }
    }

    // The content gets only state and lambdas, so it never touches the view model directly.
    JoinOrRenewMembershipConfirmationContent(
        state = uiState,
        onContinue = { model.checkOnBoardingStatusAndNavigate() },
        navigateToWebViewScreen = navigateToWebViewScreen,
    )
}

@Composable
private fun JoinOrRenewMembershipConfirmationContent(
    state: JoinOrRenewMembershipConfirmationUiState,
    onContinue: () -> Unit,
    navigateToWebViewScreen: (String, String, Boolean) -> Unit,
) {
    // As an expression with no else branch, this when compiles only while JOIN and RENEW cover
    // every purchase type, so adding a type forces this code to be updated. The first name fills
    // the string's placeholder.
    val membershipTitle =
        when (state.purchaseType) {
            PurchaseType.JOIN -> stringResource(R.string.thanks_for_joining, state.firstName)
            PurchaseType.RENEW -> stringResource(R.string.renew_greetings, state.firstName)
        }
    // Same branching as the title, so a join purchase pairs the joining title with the
    // congratulation message and a renewal pairs the renewal title with the benefits message.
    val membershipMessage =
        when (state.purchaseType) {
            PurchaseType.JOIN -> stringResource(R.string.congratulation_msg)
            PurchaseType.RENEW -> stringResource(R.string.renew_benefits_info)
        }

    // Placed before the loading check, so it is composed in both branches. The lambda reads
    // whatever state it is given when the page-appear hook runs it.
    OnPageAppearAnalytics { trackPurchaseAnalytics(state) }

    // While loading, the whole layout, including the continue button, is replaced, so continue
    // cannot be pressed until loading ends.
    if (state.isLoading) {
        AarpFullScreenProgressBar()
    } else {
        // weight(1f) gives the scroll area all height the button does not use, so the button stays
        // pinned at the bottom however long the content is.
        Column {
            // Scrollable content above the sticky continue button
            Column(
                modifier =
                    Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
            ) {
                // The Box stacks its children, so the wave image drawn first sits behind the
                // content column that follows.
                Box(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // The first call sets the resource and crop scaling, and its result is then
                    // invoked with the modifier that stretches the image to full width.
                    AarpIcon.DrawableResourceImage(
                        id = R.drawable.img_backwave,
                        contentScale = ContentScale.Crop,
                    )(
                        modifier = Modifier.fillMaxWidth(),
                    )

                    Column(
                        modifier =
                            Modifier
                                .padding(horizontal = AarpTheme.spacing.spacing24)
                                .padding(top = AarpTheme.spacing.spacing16),
                        verticalArrangement = Arrangement.Top,
                    ) {
                        // The pattern follows standard date-pattern letters: an abbreviated month
                        // name followed by a four-digit year.
                        MembershipCardImageSection(
                            membershipCardUi = state.membershipCardUi,
                            dateOutputFormat = "MMM yyyy",
                        )

                        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
                        // The heading semantics lets screen-reader users jump to this title. The
                        // test tag lets UI tests find it whichever purchase type is shown.
                        Text(
                            text = membershipTitle,
                            color = AarpTheme.color.primaryDeepInk,
                            style = AarpTheme.typography.title2Black,
                            modifier =
                                Modifier
                                    .testTag(JoinOrRenewScreenTestTag.Text.JOIN_OR_RENEW_TITLE)
                                    .semantics { heading() },
                        )

                        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))
                        Text(
                            text = membershipMessage,
                            color = AarpTheme.color.primaryDeepInk,
                            style = AarpTheme.typography.body,
                            modifier = Modifier.testTag(JoinOrRenewScreenTestTag.Text.JOIN_OR_RENEW_MSG),
                        )

                        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
                        PaymentDetailsSection(state = state)

                        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
                        AarpHorizontalDivider()

                        // Both conditions must hold. With auto-renew on but null or empty terms
                        // text, the heading, the rich text and their divider are all skipped.
                        if (state.isAutoRenew && state.arTermsText.isNotNullOrEmpty()) {
                            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
                            AutomaticAutoRenewalTermsAndConditionSection(arTermsText = state.arTermsText)

                            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
                            AarpHorizontalDivider()
                        }

                        // The section and its trailing divider appear or disappear together, so no
                        // dividers end up doubled.
                        if (state.shouldShowCommunicationPreferences()) {
                            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
                            ConfirmMembershipPreferencesSection()

                            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
                            AarpHorizontalDivider()
                        }

                        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
                        WhatToExpectSection(uiState = state)

                        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))
                        AarpHorizontalDivider()

                        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
                        // Privacy links go through the caller's web view navigation, unlike the
                        // auto-renew terms links, which open an external browser.
                        YourPrivacySection(
                            text = stringResource(R.string.your_privacy),
                            navigateToWebViewScreen = navigateToWebViewScreen,
                        )

                        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))
                    }
                }
            }

            // Sits outside the scrolling column, so it stays visible while the content above
            // scrolls.
            BottomStickyPrimaryButton(
                text = stringResource(R.string.btn_continue),
                onClick = { onContinue() },
            )
        }
    }
}

/**
 * Builds a labelled list of payment facts. With auto-renew on it shows five pairs: amount paid,
 * payment type, next payment amount, next payment date and membership term. With it off it shows
 * four, replacing the third with the expiration date and dropping the next payment date.
 */
@Composable
private fun PaymentDetailsSection(state: JoinOrRenewMembershipConfirmationUiState) {
    val isBasePayment = state.isAutoRenew
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(AarpTheme.spacing.spacing8),
        contentColor = AarpTheme.color.secondaryOffWhite,
        color = AarpTheme.color.secondaryOffWhite,
    ) {
        Column(
            modifier = Modifier.padding(AarpTheme.spacing.spacing16),
        ) {
            // Locale.ROOT keeps the uppercasing independent of the device language, so letters
            // such as i do not change under a locale's own casing rules.
            Text(
                text = stringResource(R.string.amount_paid).uppercase(Locale.ROOT),
                color = AarpTheme.color.primaryDeepInk,
                style = AarpTheme.typography.footNoteUcBlack,
            )
            Text(
                text = state.amountPaid,
                color = AarpTheme.color.primaryDeepInk,
                style = AarpTheme.typography.bodyLarge,
            )

            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))
            Text(
                text = stringResource(R.string.payment_type).uppercase(Locale.ROOT),
                color = AarpTheme.color.primaryDeepInk,
                style = AarpTheme.typography.footNoteUcBlack,
                modifier = Modifier.testTag(JoinOrRenewScreenTestTag.Text.PAYMENT_TYPE),
            )
            Text(
                text = state.paymentType,
                color = AarpTheme.color.primaryDeepInk,
                style = AarpTheme.typography.bodyLarge,
            )

            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))
            // Label, value and test tag all switch on the same flag and must change together.
            // Otherwise a test could find the next-payment tag over an expiration date.
            val nextPaymentAmountLabel =
                if (isBasePayment) {
                    stringResource(R.string.next_payment_amount).uppercase(Locale.ROOT)
                } else {
                    stringResource(R.string.expiration_date).uppercase(Locale.ROOT)
                }
            val nextPaymentAmountValue =
                if (isBasePayment) {
                    // With auto-renew on, the row headed next payment amount shows the
                    // subscription base term value from state.
                    state.getSubscriptionBaseTerm
                } else {
                    state.expirationDate
                }
            val nextPaymentAmountTagValue =
                if (isBasePayment) {
                    JoinOrRenewScreenTestTag.Text.NEXT_PAYMENT_AMOUNT
                } else {
                    JoinOrRenewScreenTestTag.Text.EXPIRATION_DATE
                }
            Text(
                text = nextPaymentAmountLabel,
                color = AarpTheme.color.primaryDeepInk,
                style = AarpTheme.typography.footNoteUcBlack,
                modifier = Modifier.testTag(nextPaymentAmountTagValue),
            )
            Text(
                text = nextPaymentAmountValue,
                color = AarpTheme.color.primaryDeepInk,
                style = AarpTheme.typography.bodyLarge,
            )

            // Only auto-renewing purchases have a next payment date, so this pair is left out
            // entirely otherwise rather than shown empty.
            if (isBasePayment) {
                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))
                Text(
                    text = stringResource(R.string.next_payment_date).uppercase(Locale.ROOT),
                    color = AarpTheme.color.primaryDeepInk,
                    style = AarpTheme.typography.footNoteUcBlack,
                    modifier = Modifier.testTag(JoinOrRenewScreenTestTag.Text.NEXT_PAYMENT_DATE),
                )
                Text(
                    text = state.nextPaymentDateText(),
                    color = AarpTheme.color.primaryDeepInk,
                    style = AarpTheme.typography.bodyLarge,
                )
            }

            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))
            Text(
                text = stringResource(R.string.membership_term).uppercase(Locale.ROOT),
                color = AarpTheme.color.primaryDeepInk,
                style = AarpTheme.typography.footNoteUcBlack,
                modifier = Modifier.testTag(JoinOrRenewScreenTestTag.Text.MEMBERSHIP_TERM),
            )
            Text(
                text = state.terms,
                color = AarpTheme.color.primaryDeepInk,
                style = AarpTheme.typography.bodyLarge,
            )
        }
    }
}

/**
 * Emits its elements with no container of its own, so they lay out in whatever Column calls it,
 * here the main content column.
 */
@Composable
fun WhatToExpectSection(uiState: JoinOrRenewMembershipConfirmationUiState) {
    Text(
        text = stringResource(R.string.what_to_expect),
        color = AarpTheme.color.primaryDeepInk,
        style = AarpTheme.typography.title3Black,
        modifier =
            Modifier
                .testTag(JoinOrRenewScreenTestTag.Text.WHAT_TO_EXPECT)
                .semantics { heading() },
    )

    Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))
    Text(
        text = stringResource(R.string.what_to_expect_description),
        color = AarpTheme.color.primaryDeepInk,
        style = AarpTheme.typography.body,
        modifier = Modifier.testTag(JoinOrRenewScreenTestTag.Text.WHAT_TO_EXPECT_DESC),
    )

    Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
    Text(
        text = stringResource(R.string.mailing_address).uppercase(Locale.ROOT),
        color = AarpTheme.color.primaryDeepInk,
        style = AarpTheme.typography.footNoteUcBlack,
        modifier = Modifier.testTag(JoinOrRenewScreenTestTag.Text.MAILING_ADDRESS),
    )
    // The formatted mailing address text from state fills the placeholder of the user_name string
    // resource.
    Text(
        text = stringResource(R.string.user_name, uiState.mailingAddressText()),
        color = AarpTheme.color.primaryDeepInk,
        style = AarpTheme.typography.body,
    )
}

/**
 * Shows the auto-renewal heading and the supplied terms as rich text whose links can be tapped.
 */
@Composable
fun AutomaticAutoRenewalTermsAndConditionSection(arTermsText: String) {
    // Read during composition because a composition local cannot be read inside the non-composable
    // click lambda below.
    val context = LocalContext.current
    Text(
        text = stringResource(R.string.your_aarp_membership_subscription),
        color = AarpTheme.color.primaryDeepInk,
        style = AarpTheme.typography.title3Black,
        modifier =
            Modifier
                .testTag(JoinOrRenewScreenTestTag.Text.AUTOMATIC_RENEWAL_TERM_AND_CONDITION)
                .semantics { heading() },
    )
    Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))
    // Each tapped link's URL opens in an external browser through the captured context.
    AccessibleRichText(
        content = arTermsText,
        onLinkClick = { url ->
            context.openExternalBrowser(url = url)
        },
    )
}

/**
 * Fires one confirmation analytics event. Every purchase type other than JOIN is recorded as a
 * renewal, which with the two types above means RENEW.
 */
private fun trackPurchaseAnalytics(state: JoinOrRenewMembershipConfirmationUiState) {
    if (state.purchaseType == PurchaseType.JOIN) {
        MembershipCardAnalytics.joinConfirmation()
    } else {
        MembershipCardAnalytics.renewConfirmation()
    }
}
