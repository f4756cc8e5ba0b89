/*
 * Shows the registration confirmation screen: a membership offer with three choices for users who
 * are not members, or a thank-you line for members, followed by a communication-confirmation
 * paragraph with a tappable phone number and a privacy section. State is read from the view
 * model's uiState flow, and one-shot navigation events from its eventFlow are turned into calls to
 * the navigation lambdas the caller supplies. Local UI state is limited to whether the bottom
 * sheet is visible. For screen readers, the three membership buttons are merged into one node that
 * exposes matching custom actions, and the phone link gets its own dial action.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dormevel.app.screens.register

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.heading
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.extensions.actionDial
import com.dormevel.app.common.designsystem.components.AarpBottomSheet
import com.dormevel.app.common.designsystem.components.BottomStickyPrimaryButton
import com.dormevel.app.common.designsystem.components.AarpLargeTopBar
import com.dormevel.app.common.designsystem.components.AarpOutlineButton
import com.dormevel.app.common.designsystem.components.AarpPrimaryButton
import com.dormevel.app.common.designsystem.components.TextWithTrailingArrow
import com.dormevel.app.common.designsystem.components.yourprivacy.YourPrivacySection
import com.dormevel.app.common.designsystem.theme.AarpTheme
import kotlinx.coroutines.flow.collectLatest

/**
 * Entry composable for the screen. The view model defaults to a Hilt-provided instance, so callers
 * usually pass only the navigation callbacks. Every branch of the layout is chosen from
 * isAlreadyAMember in the current ui state.
 */
@Composable
fun RegisterConfirmationScreen(
        model: RegisterConfirmationViewModel = hiltViewModel(),
        navigateToHomeScreen: () -> Unit,
        navigateToOnBoardingScreen: () -> Unit,
        navigateToMembershipTermsScreen: () -> Unit,
        onBackClick: () -> Unit,
        navigateToConnectYourMembershipScreen: () -> Unit,
        navigateToWebViewScreen: (
                url: String,
                appBarTopTitle: String,
                showSystemDarkTheme: Boolean
        ) -> Unit
) {
    // Reading uiState.value during composition subscribes this function, so any state change
    // recomposes it and re-derives isMember, firstName and price below.
    val uiState = model.uiState.collectAsState()
    // Uses remember rather than rememberSaveable, so the sheet closes again if the composition is
    // recreated. Only the Learn more link sets it to true, and only the sheet's dismiss resets it.
    var isBottomSheetShown by remember { mutableStateOf(false) }
    val isMember = uiState.value.isAlreadyAMember
    val firstName = uiState.value.firstName
    // The nestedScroll connection on the Scaffold lets scrolling in the LazyColumn collapse the
    // large top bar from the expanded title to the collapsed title.
    val scrollBehavior =
            TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    val price = uiState.value.automaticRenewalPrice

    // Analytics
    OnPageAppearAnalytics { trackRegistrationConfirmationScreen(isMember = isMember) }

    // Keyed on Unit, so a single collector starts when the screen enters composition and is
    // cancelled when it leaves. It keeps the navigation lambdas captured at that first
    // composition.
    LaunchedEffect(Unit) {
        model.eventFlow.collectLatest { event ->
            when (event) {
                is RegistrationConfirmationUiEvent.NavigateToHomeScreen -> navigateToHomeScreen()
                is RegistrationConfirmationUiEvent.NavigateToOnboardingFlow -> {
                    navigateToOnBoardingScreen()
                }
            }
        }
    }

    // Visibility is driven only by isBottomSheetShown. Resetting the flag on dismiss lets Learn
    // more open the sheet again.
    AarpBottomSheet(
            visible = isBottomSheetShown,
            onDismiss = { isBottomSheetShown = false }
    ) {}

    // pv carries the top bar insets. It is applied inside the red background so the red shows
    // behind the bar area and around the rounded corners.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            AarpLargeTopBar(
                expandTitle = stringResource(
                    R.string.toolbar_title_register_confirmation_expanded,
                    firstName
                ),
                collapseTitle = stringResource(
                    R.string.toolbar_title_register_confirmation_collapsed,
                    firstName
                ),
                scrollBehavior = scrollBehavior,
                onBackClick = onBackClick,
            )
        },
    ) { pv ->
        Column(
                modifier =
                        Modifier.fillMaxSize()
                                .background(AarpTheme.color.primaryAarpRed)
                                .padding(pv)
                                .clip(
                                        RoundedCornerShape(
                                                topStart = AarpTheme.spacing.spacing24,
                                                topEnd = AarpTheme.spacing.spacing24
                                        )
                                )
                                .background(AarpTheme.color.primaryWhite),
        ) {
            // weight(1f) gives the list all height left after the optional sticky button, which
            // keeps that button pinned under the list instead of scrolling with it.
            LazyColumn(
                    modifier =
                            Modifier.weight(1f)
                                    .padding(horizontal = AarpTheme.spacing.spacing24)
            ) {
                // The whole member or non-member block is a single lazy item, so it is composed
                // and scrolled as one unit together with the divider after it.
                item {
                    if (!isMember) {
                        // These strings are resolved here because stringResource is composable and
                        // cannot be called inside the non-composable semantics and action lambdas
                        // further down.
                        val becomeAnAarpMember = stringResource(R.string.become_an_aarp_member)
                        val cdjoinNow = stringResource(R.string.cd_join_now)
                        val cdNotReadyToJoin = stringResource(R.string.cd_not_ready_to_join)
                        val cdAlreadyAmember = stringResource(R.string.cd_already_a_member)

                        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
                        Text(
                            text = becomeAnAarpMember,
                            modifier = Modifier.semantics { heading() },
                            color = AarpTheme.color.primaryDeepInk,
                            style = AarpTheme.typography.title2Black
                        )
                        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))

                        // A missing price and a price of zero both fall back to the failure text.
                        // Any other value is formatted into the offer string with toString; for
                        // example, price 15 passes "15".
                        val termOfPurchaseText =
                                if (price == null || price == 0) {
                                    stringResource(id = R.string.term_failure)
                                } else {
                                    stringResource(
                                            id = R.string.join_now_for_only_12_your_first_year_with_automatic_renewal,
                                            price.toString()
                                    )
                                }
                        Text(
                            text = termOfPurchaseText,
                            color = AarpTheme.color.primaryDeepInk,
                            style = AarpTheme.typography.body
                        )
                        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing4))
                        // Opens the bottom sheet by flipping the remembered flag.
                        TextWithTrailingArrow(
                            text = stringResource(id = R.string.btn_learn_more),
                            onClick = { isBottomSheetShown = true }
                        )

                        val membershipCardDescription =
                                stringResource(id = R.string.cd_three_options)
                        // mergeDescendants with a single contentDescription makes the three
                        // buttons one accessibility node. The custom actions repeat each button's
                        // onClick and return true to report the action handled, so any change to a
                        // button's behaviour must be mirrored in its matching action.
                        Column(
                                modifier =
                                        Modifier.padding(vertical = AarpTheme.spacing.spacing24)
                                                .semantics(mergeDescendants = true) {
                                                    contentDescription = membershipCardDescription
                                                    customActions =
                                                            listOf(
                                                                    CustomAccessibilityAction(
                                                                            label = cdjoinNow,
                                                                            action = {
                                                                                navigateToMembershipTermsScreen()
                                                                                true
                                                                            }
                                                                    ),
                                                                    CustomAccessibilityAction(
                                                                            label =
                                                                            cdNotReadyToJoin,
                                                                            action = {
                                                                                model.checkOnBoardingFlow()
                                                                                true
                                                                            }
                                                                    ),
                                                                    CustomAccessibilityAction(
                                                                            label =
                                                                            cdAlreadyAmember,
                                                                            action = {
                                                                                navigateToConnectYourMembershipScreen()
                                                                                true
                                                                            }
                                                                    )
                                                            )
                                                },
                                verticalArrangement =
                                        Arrangement.spacedBy(AarpTheme.spacing.spacing16)
                        ) {
                            // clearAndSetSemantics with an empty block removes the button's own
                            // semantics, so only the merged parent node and its custom actions are
                            // announced.
                            AarpPrimaryButton(
                                text = stringResource(id = R.string.btn_join_now),
                                modifier =
                                        Modifier.fillMaxWidth()
                                                .clearAndSetSemantics {},
                                onClick = {
                                    navigateToMembershipTermsScreen()
                                },
                            )
                            // Unlike the other two choices, this one calls the view model instead
                            // of a navigation lambda. Any navigation this screen performs for the
                            // view model arrives through the eventFlow collector above.
                            AarpOutlineButton(
                                    text = stringResource(id = R.string.btn_not_ready_to_join),
                                    modifier =
                                            Modifier.fillMaxWidth()
                                                    .clearAndSetSemantics {},
                                    onClick = { model.checkOnBoardingFlow() }
                            )
                            AarpOutlineButton(
                                text = stringResource(id = R.string.btn_already_a_member),
                                modifier =
                                    Modifier.fillMaxWidth()
                                        .clearAndSetSemantics {},
                                onClick = {
                                    navigateToConnectYourMembershipScreen()
                                },
                            )
                        }
                    } else {
                        // The member branch formats lastJoinedDate from the ui state into the
                        // thank-you string.
                        Text(
                                text = stringResource(R.string.thank_you_for_being_a_member_since, uiState.value.lastJoinedDate),
                                modifier = Modifier.padding(vertical = AarpTheme.spacing.spacing24),
                                color = AarpTheme.color.primaryDeepInk,
                                style = AarpTheme.typography.title3
                        )
                    }
                    // This divider is shared by both branches because it sits after the if/else
                    // inside the same item.
                    HorizontalDivider()
                }

                // The second item is the same for members and non-members: a heading, the phone
                // paragraph, and the privacy section.
                item {
                    Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
                    TitleText(
                            stringResource(R.string.confirm_your_communication),
                            modifier = Modifier.semantics { heading() }
                    )
                    Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))

                    ConfirmYourAccountDescription()
                    HorizontalDivider(modifier = Modifier.padding(vertical = AarpTheme.spacing.spacing24))
                    // The web view navigation callback is passed through unchanged, so privacy
                    // links open through the caller's navigation.
                    YourPrivacySection(
                            stringResource(R.string.your_privacy),
                            navigateToWebViewScreen
                    )
                    // Bottom spacing so the last content is not flush against the edge of the
                    // list.
                    Spacer(Modifier.height(AarpTheme.spacing.spacing44))
                }
            }

            // The sticky Continue button is shown only to members and sits outside the LazyColumn,
            // so it stays visible. It triggers the same checkOnBoardingFlow as the non-member "not
            // ready" choice.
            if (isMember)
                BottomStickyPrimaryButton(
                    text = stringResource(id = R.string.btn_continue),
                    onClick = { model.checkOnBoardingFlow() }
                )
        }
    }
}

/**
 * Builds a sentence that ends in a styled phone number, where both a tap on the number and an
 * accessibility action start a dial through actionDial. The tag "numberTag" is written three
 * times, and all three must match for either path to find the number.
 */
@Composable
internal fun ConfirmYourAccountDescription(
    modifier: Modifier = Modifier
) {
    val context: Context = LocalContext.current

    val number = stringResource(R.string.confirm_account_phone_number)
    val annotatedLinkString = buildAnnotatedString {
        append(stringResource(R.string.in_order_to_receive_communications))
        // The annotation covers everything appended until the pop below. Its value is the number
        // itself, so both handlers read the text to dial from the annotation's item.
        pushStringAnnotation(tag = "numberTag", annotation = number)
        withStyle(
            style = SpanStyle(
                color = AarpTheme.color.linksAccessibleBlue,
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(number)
        }
        // Closing the annotation before the period keeps the trailing "." out of the clickable
        // range.
        pop()
        append(".")
    }

    // Resolved outside the semantics block because stringResource cannot be called from it.
    val dialNumberMessage = stringResource(R.string.cd_dail_the_number)

    ClickableText(
            text = annotatedLinkString,
            modifier =
                    modifier.semantics {
                        // The semantics receiver is passed as this, so the helper can set
                        // customActions on this text's node.
                        setDialCustomAction(
                                dialNumberMessage,
                                annotatedLinkString,
                                "numberTag",
                                context,
                                this
                        )
                    },
            style =
                    AarpTheme.typography.body.copy(
                            color = AarpTheme.color.primaryDeepInk
                    )
    ) { offset ->
        val phoneNumber = annotatedLinkString
                .getStringAnnotations(tag = "numberTag", start = offset, end = offset)
                .firstOrNull()
        // Querying with start and end both equal to the tapped offset returns only annotations
        // that cover that character. A tap anywhere outside the number yields an empty list,
        // firstOrNull gives null, and nothing is dialed.
        phoneNumber?.let { context.actionDial(phoneNumber.item) }
    }
}

/**
 * Shared heading style for section titles on this screen. The caller supplies the modifier, for
 * example to add heading semantics.
 */
@Composable
internal fun TitleText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        color = AarpTheme.color.primaryDeepInk,
        style = AarpTheme.typography.title3Black
    )
}

/**
 * Called from OnPageAppearAnalytics in the screen, this picks between the member and non-member
 * page-view events based on the isAlreadyAMember value in the ui state.
 */
private fun trackRegistrationConfirmationScreen(isMember: Boolean) {
    if (isMember) {
        RegisterAnalytics.trackRegistrationConfirmationMemberScreen()
    } else {
        RegisterAnalytics.trackRegistrationConfirmationNonMemberScreen()
    }
}

// Accessibility action that dials the first number annotated with [tag] in [linkText].
private fun setDialCustomAction(
    dialNumberMessage: String,
    linkText: AnnotatedString,
    tag: String,
    context: Context,
    semantics: SemanticsPropertyReceiver
) {
    // This assignment replaces any custom actions already on the node with a one-element list. An
    // accessibility action has no touch position, so the search spans the whole text from 0 to its
    // length instead of a single offset. The action reports true even when no annotation is found
    // and nothing is dialed.
    semantics.customActions =
            listOf(
                    CustomAccessibilityAction(
                            label = dialNumberMessage,
                            action = {
                                val range =
                                        linkText.getStringAnnotations(
                                                        tag,
                                                        start = 0,
                                                        end = linkText.length
                                                )
                                                .firstOrNull()
                                range?.let { context.actionDial(it.item) }
                                true
                            }
                    )
            )
}
