/*
 * Renders a phone-number entry screen that takes up to ten characters, shows validation feedback
 * from a view model, and reports outcomes to the caller through callbacks. Text edits, focus
 * changes and submissions go to the view model as PhoneVerificationInputNumberUiEvent values, and
 * rendering reads its uiState for the error, validity and country-code flags. A separate event
 * stream from the model is turned into the caller's callbacks, so loader display, success and
 * failure are handled outside this screen. Two tappable sentences below the buttons log an
 * analytics event and open a web view for the privacy policy and the terms.
 */
package com.dormevel.app.common.screens.phoneverificationinputnumber

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.components.AarpOutlineButton
import com.dormevel.app.common.designsystem.components.AarpPrimaryButton
import com.dormevel.app.common.designsystem.components.ErrorIcon
import com.dormevel.app.common.designsystem.components.TextFieldErrorMsg
import com.dormevel.app.common.designsystem.components.TextFieldErrorStatement
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.screens.phoneverificationinputnumber.visualtransformation.formatPhoneNumber
import com.dormevel.app.screens.onboarding.OnBoardingAnalytics
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.flow.collectLatest
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.dormevel.app.R
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core.ComposeElementType
import com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core.bcTracker

/**
 * Builds the whole screen. The model defaults to an instance supplied by Hilt, and ruleType is
 * used only as the argument to the two link analytics calls. Every callback except
 * navigateToWebViewScreen defaults to a no-op, so callers wire only the outcomes they handle.
 */
@Composable
fun PhoneVerificationInputNumberScreen(
    ruleType: String,
    model: PhoneVerificationInputNumberViewModel = hiltViewModel(),
    navigateToWebViewScreen: (url: String, title: String?, isReportAbuse: Boolean) -> Unit,
    onContinueClick: () -> Unit = {},
    onNumberChanged: (String) -> Unit = {},
    onDismiss: () -> Unit = {},
    onCancel: () -> Unit = {},
    onSecondary: () -> Unit = {},
    onSubmit: () -> Unit = {},
) {
    // Collecting uiState as Compose state makes the screen recompose whenever the view model emits
    // a new state.
    val state by model.uiState.collectAsState()
    val scrollState = rememberScrollState()
    val focusManager = LocalFocusManager.current

    // Seeded from the state only on first composition, so later uiState changes do not reset it.
    // On this screen only the focus handler writes it, and it stays true once the field first
    // gains focus.
    var showCountryCode by remember { mutableStateOf(value = state.showCountryCode) }

    // Holds the text shown in the field and is seeded once from the state. Edits write to it
    // directly, so typing appears without waiting for the view model to send the value back.
    var phoneNumber by remember { mutableStateOf(value = state.phoneNumber) }

    // Loads the animation from a raw resource, and the delegated value updates once loading
    // finishes.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.phone_verification),
    )

    // Keyed on Unit, the collector starts once when the screen enters composition and is cancelled
    // when it leaves, so recomposition does not restart it.
    LaunchedEffect(key1 = Unit, block = {
        model.eventFlow.collectLatest {
            // CodeSendSuccess passes the sent number to onNumberChanged, and CodeSendFailure goes
            // to onSecondary. ShowLoader maps true to onSubmit and false to onDismiss, so the
            // loader flag drives those two callbacks, not the buttons.
            when (it) {
                is PhoneVerificationInputNumberEvent.CodeSendSuccess -> onNumberChanged(it.phoneNumber)
                is PhoneVerificationInputNumberEvent.ShowLoader -> if (it.isLoaderVisible) onSubmit() else onDismiss()
                PhoneVerificationInputNumberEvent.CodeSendFailure -> onSecondary()
            }
        }
    })

    // The outer column scrolls, so the animation and the form scroll together on short screens.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(state = scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Loops forever and fills the full width with FillBounds, which can stretch the animation
        // out of its aspect ratio.
        LottieAnimation(
            composition = composition,
            modifier = Modifier.fillMaxWidth(),
            iterations = LottieConstants.IterateForever,
            contentScale = ContentScale.FillBounds
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AarpTheme.spacing.spacing28),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing40))

            Text(
                text = stringResource(id = R.string.confirm_your_number),
                color = AarpTheme.color.primaryDeepInk,
                style = AarpTheme.typography.title1Bold,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))

            Text(
                text = stringResource(id = R.string.phone_verification_input_number_screen_desc),
                color = AarpTheme.color.primaryPebble,
                style = AarpTheme.typography.bodyLarge,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))

            // Sets the border colour of the field: red whenever the state reports an error,
            // neutral otherwise.
            val labelColor =
                if (state.isError) AarpTheme.color.primaryAarpRed else AarpTheme.color.primaryPebble

            // Colours only the placeholder, and it turns red only when all three conditions hold:
            // the country-code flag is off, the error flag is set, and errorMessage is not empty.
            // For example, an error with an empty errorMessage still leaves the placeholder
            // neutral.
            val errorColor =
                if (!state.showCountryCode && state.isError && state.errorMessage.isNotEmpty()) {
                    AarpTheme.color.errorAarpRed
                } else {
                    AarpTheme.color.primaryPebble
                }

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Shows state.errorStatement above the field, apart from errorMessage, which
                // appears below it.
                TextFieldErrorStatement(
                    errorMsg = state.errorStatement
                )

                TextField(
                    value = phoneNumber,
                    onValueChange = { it ->
                        if (it.length <= 10) {
                            phoneNumber = it
                            // Each accepted edit goes to the view model, which owns validation.
                            // The isError, isValidNumber and errorMessage values read elsewhere
                            // come back from it.
                            model.onEvent(event = PhoneVerificationInputNumberUiEvent.PhoneNumberChanged(phoneNumber = it))
                        }
                    },
                    modifier = Modifier
                        .bcTracker(
                            ComposeElementType.TextField,
                            TestTagUtils.TextField.createTestTag(stringResource(id = R.string.mobile_phone_number)),
                            stringResource(id = R.string.mobile_phone_number)
                        )
                        .fillMaxWidth()
                        .height(AarpTheme.spacing.spacing56)
                        .border(
                            BorderStroke(AarpTheme.spacing.spacing1, labelColor),
                            RoundedCornerShape(AarpTheme.spacing.spacing8)
                        )
                        .onFocusEvent {
                            // The guard records only a change from false to true, so losing focus
                            // later leaves the flag true.
                            if (!showCountryCode) {
                                showCountryCode = it.hasFocus
                            }
                            // Unlike the local flag, every focus change, gained or lost, is
                            // reported to the view model.
                            model.onEvent(event = PhoneVerificationInputNumberUiEvent.PhoneNumberFocusChanged(it.hasFocus))
                        },
                    textStyle = AarpTheme.typography.body,
                    placeholder = {
                        Text(
                            text = stringResource(id = R.string.mobile_phone_number),
                            color = errorColor
                        )
                    },
                    trailingIcon = {
                        if (state.isError &&
                            (state.errorMessage.isNotEmpty() || state.errorStatement.isNotEmpty()) &&
                            state.phoneNumber.isNotEmpty()
                        ) {
                            // Checks the view model's copy of the number, not the local text, so
                            // an error on a blank field shows no icon.
                            ErrorIcon()
                        }
                        if (state.isValidNumber) {
                            // Shown independently of the error icon, so if the state reports both
                            // an error and a valid number, both icons appear.
                            Box(
                                modifier = Modifier
                                    .size(AarpTheme.spacing.spacing24)
                                    .background(Color.Transparent),
                                contentAlignment = Alignment.Center
                            ) {
                                AarpIcon.DrawableResourceIcon(R.drawable.ic_check)()
                            }
                        }
                    },
                    prefix = {
                        if (state.showCountryCode) {
                            // Reads the state's flag rather than the local showCountryCode, so the
                            // prefix follows the view model.
                            Text(text = stringResource(id = R.string.country_code))
                        }
                    },
                    visualTransformation = { phoneNumberText ->
                        formatPhoneNumber(text = phoneNumberText)
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            focusManager.clearFocus()
                            model.onEvent(event = PhoneVerificationInputNumberUiEvent.Submit)
                        },
                    ),
                    maxLines = 1,
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                    ),
                )

                // Shows the state's errorMessage below the field when isError is set.
                TextFieldErrorMsg(
                    isError = state.isError,
                    errorMessage = state.errorMessage
                )

                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))

                // Continue calls onContinueClick and then sends Submit. The keyboard Done action
                // sends the same Submit but skips onContinueClick. Both clear focus first, which
                // ends editing and lets the field report the loss of focus.
                AarpPrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.btn_continue),
                    onClick = {
                        focusManager.clearFocus()
                        onContinueClick()
                        model.onEvent(event = PhoneVerificationInputNumberUiEvent.Submit)
                    },
                )

                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))

                // Not now only calls onCancel and sends nothing to the view model.
                AarpOutlineButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.btn_not_now),
                    onClick = { onCancel() },
                )

                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))

                // The same resource string serves as both the visible link text and the
                // annotation's value.
                val aarpPrivacyPolicyIdentifier = stringResource(R.string.aarp_privacy_policy)

                val privacyPolicyDesText = buildAnnotatedString {
                    append(stringResource(R.string.phone_verification_input_number_screen_privacy_policy_desc))
                    // pop() below closes this annotation, so only the link text is tappable.
                    pushStringAnnotation(
                        tag = "aarpPrivacyPolicyTag",
                        annotation = aarpPrivacyPolicyIdentifier
                    )
                    // Styles the link text, and the annotation pushed just before covers exactly
                    // these characters.
                    withStyle(
                        style = SpanStyle(
                            color = AarpTheme.color.linksAccessibleBlue,
                            fontWeight = FontWeight.W700,
                            textDecoration = TextDecoration.Underline
                        )
                    ) {
                        append(text = aarpPrivacyPolicyIdentifier)
                    }
                    pop()
                    // Appended after pop(), so this closing text is not tappable.
                    append(stringResource(id = R.string.to_learn_more))
                }

                // Removes one trailing period, if there is one, before the string is used as the
                // web view title. For example, "Privacy Policy." becomes "Privacy Policy".
                val privacyPolicyLink = stringResource(id = R.string.privacy_policy).removeSuffix(".")

                ClickableText(
                    text = privacyPolicyDesText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Start),
                    style = AarpTheme.typography.body.copy(
                        color = AarpTheme.color.primaryPebble,
                        fontWeight = FontWeight.W400
                    ),
                    onClick = { offset ->
                        if (privacyPolicyDesText.getStringAnnotations(
                                tag = "aarpPrivacyPolicyTag", start = offset, end = offset
                            ).firstOrNull() != null
                        ) {
                            // A query with start and end both set to the tap offset returns only
                            // annotations that cover the tapped character, so taps on the plain
                            // sentence do nothing. On a link tap, the analytics event is logged
                            // with ruleType before navigation, and true is passed as
                            // isReportAbuse.
                            OnBoardingAnalytics.confirmYourNumberPrivacyPolicyLink(ruleType)
                            navigateToWebViewScreen(
                                "https://app.example/privacy-policy",
                                privacyPolicyLink,
                                true
                            )
                        }
                    },
                )

                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))

                val termsConditionsIdentifier = stringResource(R.string.aarp_terms_and_conditions)
                val termsPolicyDesText = buildAnnotatedString {
                    append(stringResource(id = R.string.aarp_data_rates_may_apply))
                    // Unlike the privacy text, this annotation is never popped.
                    // buildAnnotatedString closes it at the end of the text, and since nothing
                    // follows the link, the tappable range still matches the link text.
                    pushStringAnnotation(
                        tag = "aarpTermsAndConditionsTag",
                        annotation = termsConditionsIdentifier
                    )
                    withStyle(
                        style = SpanStyle(
                            color = AarpTheme.color.linksAccessibleBlue,
                            fontWeight = FontWeight.W700,
                            textDecoration = TextDecoration.Underline
                        )
                    ) {
                        append(text = termsConditionsIdentifier)
                    }
                }

                // Used as the web view title as it is, without the period trimming applied to the
                // privacy title.
                val termsConditionsLink = stringResource(id = R.string.toolbar_title_terms_and_conditions)

                ClickableText(
                    text = termsPolicyDesText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Start),
                    style = AarpTheme.typography.body.copy(
                        color = AarpTheme.color.primaryPebble,
                        fontWeight = FontWeight.W400
                    ),
                    onClick = { offset ->
                        if (termsPolicyDesText.getStringAnnotations(
                                tag = "aarpTermsAndConditionsTag", start = offset, end = offset
                            ).firstOrNull() != null
                        ) {
                            // Uses the same hit test as the privacy link. It logs the terms
                            // analytics event with ruleType and then opens the terms page with
                            // isReportAbuse set to true.
                            OnBoardingAnalytics.confirmYourNumberTermsAndConditionsLink(ruleType)
                            navigateToWebViewScreen(
                                "https://app.example/terms-and-conditions",
                                termsConditionsLink,
                                true
                            )
                        }
                    },
                )
            }

            // Adds bottom padding after the form, inside the scrolling column.
            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing28))
        }
    }
}
