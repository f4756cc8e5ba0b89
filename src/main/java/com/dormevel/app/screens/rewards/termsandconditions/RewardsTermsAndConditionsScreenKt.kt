/*
 * Renders the rewards sign-up consent screen: a scrollable body with a required terms checkbox, a
 * tappable terms link inside the agreement sentence and an optional newsletter checkbox, above a
 * fixed bottom bar holding the sign-up button. Each checkbox change updates local Compose state
 * first and then goes to the view model as a UI event. The sign-up button sends a sign-up event
 * and is enabled only while the terms box is checked. The view model answers through its one-shot
 * event flow, which the screen turns into navigation to either the fitness tracker screen or the
 * phone verification screen. A full-screen progress bar is also emitted whenever the view model's
 * state reports loading.
 */
package com.dormevel.app.screens.rewards.termsandconditions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.hilt.navigation.compose.hiltViewModel
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpCheckBox
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.AarpHorizontalDivider
import com.dormevel.app.common.designsystem.components.AarpPrimaryButton
import com.dormevel.app.common.designsystem.components.AarpTopBar
import com.dormevel.app.common.designsystem.components.SemiTransparentGray
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.rewards.RewardsAnalytics
import kotlinx.coroutines.flow.collectLatest

/**
 * Navigation is left to the caller through the callbacks. navigateToWebViewScreen receives the
 * page address, the toolbar title and a boolean flag, in that order.
 */
@Composable
fun RewardsTermsAndConditionsScreen(
    model: RewardsTermsAndConditionsViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    navigateToPhoneNumberVerificationScreen: (Boolean) -> Unit,
    navigateToConnectFitnessTrackerScreen: () -> Unit,
    navigateToWebViewScreen: (String, String, Boolean) -> Unit,
) {
    // The no-argument collectAsState only exists for StateFlow, so a current value is always
    // available and each new state triggers recomposition.
    val uiState by model.uiState.collectAsState()

    // Both flags are seeded from the state at first composition and kept across recompositions by
    // remember; after that they are written only by their checkbox callbacks. terms drives the
    // sign-up button's enabled flag.
    var terms by remember { mutableStateOf(uiState.hasAgreedTermsAndConditions) }
    var newsletter by remember { mutableStateOf(uiState.hasSubscribedForNewsLetter) }

    // Handling navigations / events from ViewModel
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) starts the collector once, when the screen enters composition, and
        // cancels it when the screen leaves. collectLatest would cancel an unfinished handler if a
        // newer event arrived, but each handler here is a single synchronous navigation call.
        model.eventFlow.collectLatest { event ->
            when (event) {
                is RewardsTermsAndConditionsEvent.SignUpSuccess -> {
                    // Sent by the view model once sign-up has succeeded.
                    navigateToConnectFitnessTrackerScreen()
                }

                is RewardsTermsAndConditionsEvent.VerifyPhoneNumber -> {
                    // The newsletter choice is taken from the event itself, not from the local
                    // newsletter flag.
                    navigateToPhoneNumberVerificationScreen(event.newsLetter)
                }
            }
        }
    }

    Box(contentAlignment = Alignment.TopStart) {
        Scaffold(
            topBar = {
                AarpTopBar(
                    title = stringResource(id = R.string.toolbar_title_terms_and_conditions),
                    onBackClick = onBackClick,
                    backIconColor = AarpTheme.color.primaryDeepInk,
                    containerColor = AarpTheme.color.primaryWhite,
                    titleContentColor = AarpTheme.color.primaryDeepInk,
                )

            },
            bottomBar = {
                Box(modifier = Modifier.background(AarpTheme.color.primaryWhite)) {
                    // The bottom bar stays fixed while the body scrolls: a divider, then the
                    // button and the footer text.
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // Divider
                        AarpHorizontalDivider()

                        // Sign up button and footer
                        Column(
                            modifier = Modifier
                                .padding(
                                    horizontal = AarpTheme.spacing.spacing24,
                                    vertical = AarpTheme.spacing.spacing12,
                                ),
                        ) {
                            // Resolved here because stringResource is composable and cannot be
                            // called inside the onClick lambda.
                            val buttonText = stringResource(id = R.string.btn_sign_up)
                            // Analytics records the current local newsletter choice before the
                            // sign-up event is sent. Because enabled follows terms, this click can
                            // only happen after the user has agreed to the terms.
                            AarpPrimaryButton(
                                onClick = {
                                    RewardsAnalytics.signUpClick(newsletter)
                                    model.onEvent(RewardsTermsAndConditionsUiEvent.SignUpClicked)
                                },
                                modifier = Modifier.fillMaxWidth(),
                                text = buttonText,
                                enabled = terms,
                            )
                            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing12))
                            // Centered footnote text shown under the button.
                            Text(
                                text = stringResource(R.string.rewards_term_conditions_footer_text),
                                textAlign = TextAlign.Center,
                                color = AarpTheme.color.primaryPebble,
                                style = AarpTheme.typography.footNote,
                            )
                        }
                    }
                }
            },
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(paddingValues)
                    .background(AarpTheme.color.primaryWhite),
            ) {
                // The outer column applies verticalScroll before the Scaffold padding, so the
                // padding belongs to the scrolled content; this inner column adds the screen's own
                // 24-unit inset.
                Column(modifier = Modifier.padding(AarpTheme.spacing.spacing24)) {
                    // Almost there title
                    Text(
                        text = stringResource(R.string.almost_there),
                        color = AarpTheme.color.primaryDeepInk,
                        style = AarpTheme.typography.title2Black,
                    )

                    // Title Content
                    Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing4))
                    Text(
                        text = stringResource(R.string.rewards_term_conditions_content_desc),
                        color = AarpTheme.color.primaryDeepInk,
                        style = AarpTheme.typography.body,
                    )

                    // Terms CheckBox
                    Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Local state is set first so the box redraws at once; the view model is
                        // then told, so its state records the agreement too.
                        AarpCheckBox(
                            checked = terms,
                            onCheckedChange = { checked ->
                                terms = checked
                                model.onEvent(RewardsTermsAndConditionsUiEvent.AgreedTermsAndConditionsChanged(checked))
                            },
                        )
                        Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing12))
                        // The same text is both the visible link label and the payload of the
                        // click annotation.
                        val linkText = stringResource(
                            R.string.rewards_terms_and_conditions,
                        )
                        // Builds the sentence in three parts: a plain prefix, the link text
                        // wrapped in a click annotation and a bold, underlined blue style, and
                        // then a plain suffix.
                        val annotatedString = buildAnnotatedString {
                            append(stringResource(R.string.yes_i_agree_to))
                            // This tag must match the literal used in the onClick lookup below, or
                            // taps on the link will find nothing.
                            val tagTermsConditions = "aarpRewardsTermsAndConditionsTag"
                            pushStringAnnotation(
                                tag = tagTermsConditions,
                                annotation = linkText,
                            )
                            pushStyle(
                                SpanStyle(
                                    color = AarpTheme.color.linksAccessibleBlue,
                                    fontWeight = FontWeight.W700,
                                    textDecoration = TextDecoration.Underline,
                                ),
                            )
                            append(linkText)
                            // The first pop closes the style and the second closes the annotation,
                            // so the suffix appended next is neither styled nor clickable.
                            pop()
                            pop()
                            append(stringResource(R.string.plus_earn_1000_points))
                        }
                        // Read during composition for the same reason as buttonText, because it is
                        // used inside the click lambda.
                        val rewardsToolbarTitle = stringResource(R.string.toolbar_title_terms_and_conditions)
                        // onClick receives the character offset of the tap. Passing start = end =
                        // offset returns only annotations whose range covers that character. A tap
                        // on the prefix or suffix therefore gives an empty list, firstOrNull
                        // returns null, and nothing happens.
                        ClickableText(
                            text = annotatedString,
                            style = AarpTheme.typography.body.copy(color = AarpTheme.color.primaryDeepInk),
                            modifier = Modifier.fillMaxWidth(),
                            onClick = { offset ->
                                annotatedString
                                    .getStringAnnotations(
                                        tag = "aarpRewardsTermsAndConditionsTag",
                                        start = offset,
                                        end = offset,
                                    )
                                    .firstOrNull()?.let {
                                        // Open the terms and conditions page in the web view
                                        RewardsAnalytics.aarpRewardsTermsAndConditionsLinkClick()
                                        // Opens the rewards terms page with the terms toolbar
                                        // title, passing true as the third argument.
                                        navigateToWebViewScreen(
                                            "https://app.example/about/rewards-terms-and-conditions?EXP=app_now",
                                            rewardsToolbarTitle,
                                            true,
                                        )
                                    }
                            },
                        )
                    }

                    // Newsletter CheckBox
                    Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
                    // The newsletter row uses the same layout as the terms row, but its value does
                    // not affect whether the button is enabled.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // As with the terms box, the local flag is updated first and the view
                        // model is notified afterwards. This value later travels with the sign-up
                        // analytics call.
                        AarpCheckBox(
                            checked = newsletter,
                            onCheckedChange = { checked ->
                                newsletter = checked
                                model.onEvent(RewardsTermsAndConditionsUiEvent.SubscribedForNewsLetterChanged(checked))
                            },
                        )
                        // Same 12-unit gap between checkbox and label as in the terms row.
                        Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing12))
                        Text(
                            text = stringResource(R.string.rewards_term_conditions_content_sign_up_rewards_text),
                            color = AarpTheme.color.primaryDeepInk,
                            style = AarpTheme.typography.body,
                        )
                    }
                }
            }
        }
    }

    // Emitted after the Box and only while the state says loading; it leaves the composition on
    // the first state where isLoading is false.
    if (uiState.isLoading) {
        // The semi-transparent background leaves the screen faintly visible behind the progress
        // indicator.
        AarpFullScreenProgressBar(backgroundColor = SemiTransparentGray)
    }
}
