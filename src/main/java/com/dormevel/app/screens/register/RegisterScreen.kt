/*
 * Builds the account-registration screen: a scrolling form for name, birth date, postal code,
 * email and password, a terms and privacy notice with links, and a Register button pinned at the
 * bottom. Each field keeps its own remembered text, seeded from the view model's registerState.
 * Every edit updates that local copy and also sends a RegisterUiEvent to the model. The model
 * replies through state with error and helper messages, which set field colours and text. One-shot
 * results come through model.eventFlow and can open an error alert, start a breached-password
 * check or show an email failure. While the screen is up, the window uses adjust-resize, and
 * leaving by back restores adjust-unspecified.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dormevel.app.screens.register

import android.annotation.SuppressLint
import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.core.utils.dismissKeyboard
import com.dormevel.app.common.designsystem.components.AarpAlertDialog
import com.dormevel.app.common.designsystem.components.AarpEmailFieldWithAutoFill
import com.dormevel.app.common.designsystem.components.AarpPasswordFieldWithAutoFill
import com.dormevel.app.common.designsystem.components.AarpTextField
import com.dormevel.app.common.designsystem.components.TextFieldErrorStatement
import com.dormevel.app.common.designsystem.components.TextFieldSuccessStatement
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.AarpMediumTopBar
import com.dormevel.app.common.designsystem.components.AarpPrimaryButton
import com.dormevel.app.common.designsystem.components.blueUnderlineTextLinkStyles
import com.dormevel.app.common.designsystem.components.SemiTransparentGray
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.extensions.ObserveLifecycleEvents
import com.dormevel.app.common.extensions.setWindowSoftInputModeAdjustResize
import com.dormevel.app.common.extensions.setWindowSoftInputModeAdjustUnspecified
import com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core.ComposeElementType
import com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core.bcTracker
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import unnamed.AarpDatePicker

/**
 * Shows the agreement sentence with two inline links. A tap on a link calls its callback with the
 * link's url and its visible label as the title. Accessibility services get the same two targets
 * as custom actions. Only those accessibility actions make the RegisterAnalytics calls; a plain
 * tap goes straight to the callback.
 */
@Composable
fun AnnotatedTermsAndPrivacyPolicy(
    onTermsLinkClick: (url: String, title: String) -> Unit,
    onPrivacyPolicyLinkClick: (url: String, title: String) -> Unit,
) {
    // Each resolved label serves three roles: the visible link text, the title passed to the
    // callback and the accessibility action label.
    val termsOfService = stringResource(R.string.terms_of_service)
    val privacyPolicy = stringResource(R.string.privacy_policy)
    val textLinkStyles = blueUnderlineTextLinkStyles

    // Keyed on the callback and the label, so the listener is rebuilt only when one of them
    // changes. The cast to LinkAnnotation.Url holds because this listener is only attached to
    // LinkAnnotation.Url spans below.
    val termsOfUseIntentListener =
        remember(onTermsLinkClick, termsOfService) {
            LinkInteractionListener { onTermsLinkClick((it as LinkAnnotation.Url).url, termsOfService) }
        }

    val privacyPolicyIntentListener =
        remember(onPrivacyPolicyLinkClick, privacyPolicy) {
            LinkInteractionListener { onPrivacyPolicyLinkClick((it as LinkAnnotation.Url).url, privacyPolicy) }
        }

    // The sentence is joined from resource pieces with nothing added between them, so any spaces
    // around the links must come from the strings themselves. The pieces are the by-clicking text,
    // the agree text, the terms link, the "and" text, the privacy link and a closing period.
    val annotatedLinkStringTerms = buildAnnotatedString {
        append(stringResource(R.string.by_clicking_register))
        append(stringResource(R.string.i_agree_to_the_aarp))
        // Only the text appended inside this block carries the link span and its styles.
        withLink(
            LinkAnnotation.Url(
                TERMS_URL,
                textLinkStyles,
                termsOfUseIntentListener,
            ),
        ) {
            append(termsOfService)
        }
        append(stringResource(R.string.and))
        withLink(
            LinkAnnotation.Url(
                PRIVACY_URL,
                textLinkStyles,
                privacyPolicyIntentListener,
            ),
        ) {
            append(privacyPolicy)
        }
        append(".")
    }
    Text(
        text = annotatedLinkStringTerms,
        style = AarpTheme.typography.body,
        modifier =
            Modifier
                .testTag(RegistrationScreenTestTag.Text.TERM_OF_SERVICE_PRIVACY_POLICY)
                .semantics {
                    // Accessibility actions have no LinkAnnotation to read a url from, so they
                    // pass the constant URLs directly. Returning true reports the action as
                    // handled.
                    customActions =
                        listOf(
                            CustomAccessibilityAction(termsOfService) {
                                RegisterAnalytics.termsOfServiceClick()
                                RegisterAnalytics.trackTermsOfServiceScreen()
                                onTermsLinkClick(TERMS_URL, termsOfService)
                                true
                            },
                            CustomAccessibilityAction(privacyPolicy) {
                                RegisterAnalytics.privacyPolicyClick()
                                RegisterAnalytics.trackPrivacyPolicyScreen()
                                onPrivacyPolicyLinkClick(PRIVACY_URL, privacyPolicy)
                                true
                            },
                        )
                }
                .bcTracker(
                    ComposeElementType.ClickableText,
                    RegistrationScreenTestTag.Text.TERM_OF_SERVICE_PRIVACY_POLICY,
                    annotatedLinkStringTerms,
                ),
    )
}

/**
 * One constant per page is shared by the link span and the accessibility action, so both paths
 * open the same address.
 */
private const val TERMS_URL =
    "https://app.example/content/en/home/about/terms-of-service/.now.html"
private const val PRIVACY_URL =
    "https://app.example/content/en/home/about/privacy-policy/.now.html"

/**
 * Hosts the whole registration flow. Callbacks leave the screen: back, to login, or to a web view
 * with a url and a title.
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun RegisterScreen(
    model: RegisterViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    navigateToLoginScreen: () -> Unit,
    navigateToWebViewScreen: (url: String, title: String) -> Unit,
) {
    // Hands this screen's lifecycle to the model's ObserveLifecycleEvents extension, so the model
    // follows the host lifecycle.
    model.ObserveLifecycleEvents(LocalLifecycleOwner.current.lifecycle)
    val context = LocalContext.current
    // The as? cast yields null when the context is not an Activity, and then every soft-input-mode
    // call below is skipped through the ?. operator.
    val activity = context as? Activity
    val keyboardController = LocalSoftwareKeyboardController.current

    // System back runs onBackClick first and then resets the soft input mode. The top bar's back
    // button does the same steps and also dismisses the keyboard.
    BackHandler {
        onBackClick()
        // Remove "adjustResize" mode and replace with "adjustUnspecified"
        activity?.setWindowSoftInputModeAdjustUnspecified()
    }

    // Keyed on Unit, so adjust-resize is applied once on entering the screen and not on each
    // recomposition.
    LaunchedEffect(Unit) { activity?.setWindowSoftInputModeAdjustResize() }

    // Reading .value here makes the screen recompose each time the model emits a new state.
    val state = model.registerState.collectAsState().value
    // These unkeyed remember calls seed each field once from state, with null becoming "". Later
    // state changes do not overwrite typed text, except password, which is resynced below.
    var firstName by remember { mutableStateOf(state.firstName.orEmpty()) }
    var lastName by remember { mutableStateOf(state.lastName.orEmpty()) }
    var postalCode by remember { mutableStateOf(state.postalCode.orEmpty()) }
    var email by remember { mutableStateOf(state.email.orEmpty()) }
    var password by remember {
        mutableStateOf(
            state.password.orEmpty(),
        )
    }
    var birthDate by remember {
        mutableStateOf(
            state.dateOfBirth.orEmpty(),
        )
    }
    var isPasswordHelperShow by remember { mutableStateOf(false) }
    var isPasswordInfoBottomSheetOpen by remember { mutableStateOf(false) }

    val topAppBarState = rememberTopAppBarState()
    // With exitUntilCollapsed, the medium top bar collapses as the form scrolls up. The scroll
    // reaches the bar through the nestedScroll connection on the Scaffold.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(topAppBarState)

    val focusManager = LocalFocusManager.current

    // Set to true by a RegisterError event and back to false by either button on the alert.
    var isRegisterErrorBottomSheetOpen by remember { mutableStateOf(false) }
    var isRegisterErrorShown by remember { mutableStateOf(false) }
    var errorDialog by remember { mutableStateOf<RegisterEvent.RegisterError?>(null) }

    // A non-empty passwordErrorMsg switches the helper line to red bold text showing that message.
    // With no error it shows the generic helper resource in pebble subHeadline. The test tag
    // switches along with it, so tests can tell which text is showing.
    val passwordErrorColor =
        if (!state.passwordErrorMsg.isNullOrEmpty()) AarpTheme.color.primaryAarpRed else AarpTheme.color.primaryPebble
    val passwordErrorTextStyle =
        if (!state.passwordErrorMsg.isNullOrEmpty()) AarpTheme.typography.subHeadlineBold else AarpTheme.typography.subHeadline
    val passwordsHelperText = if (!state.passwordErrorMsg.isNullOrEmpty()) {
        state.passwordErrorMsg.orEmpty()
    } else {
        stringResource(R.string.password_helper_text)
    }
    val passwordHelperTestTag =
        if (!state.passwordErrorMsg.isNullOrEmpty()) {
            RegistrationScreenTestTag.TextField.PASSWORD_ERROR_MSG
        } else {
            RegistrationScreenTestTag.TextField.HELPER_DESCRIPTION_PASSWORD
        }

    // The email failure message wins over the error statement. With failure A and statement B, the
    // line shows A in red footNoteBold. With an empty failure, it shows B in pebble subHeadline.
    val emailHelperText =
        if (state.emailFailureMsg.isNotNullOrEmpty()) state.emailFailureMsg.orEmpty() else state.emailErrorStatement.orEmpty()
    val emailErrorColor =
        if (state.emailFailureMsg.isNotNullOrEmpty()) AarpTheme.color.primaryAarpRed else AarpTheme.color.primaryPebble
    val emailErrorTextStyle =
        if (state.emailFailureMsg.isNotNullOrEmpty()) AarpTheme.typography.footNoteBold else AarpTheme.typography.subHeadline

    // Logs the screen view each time the page appears.
    OnPageAppearAnalytics {
        RegisterAnalytics.trackScreen()
    }
    // Each new state restarts this effect, which copies state.password into the local field. A
    // password set or cleared by the model therefore replaces the text shown, unlike the other
    // fields.
    LaunchedEffect(state) {
        snapshotFlow { state.password.orEmpty() }
            .distinctUntilChanged()
            .collectLatest {
                password = it
            }
    }

    // Collected for as long as the screen is composed. collectLatest cancels an unfinished handler
    // when the next event arrives. The alert's text comes from state.registerErrorMsg, not from
    // the event.
    LaunchedEffect(Unit) {
        model.eventFlow.collectLatest { event ->
            when (event) {
                is RegisterEvent.RegisterError -> {
                    errorDialog = event
                    isRegisterErrorBottomSheetOpen = true
                }
                is RegisterEvent.FormValidation -> model.checkPasswordBreached()
                is RegisterEvent.RegisterEmailFailure -> model.showEmailFailureMsg(event.error)
                else -> Unit
            }
        }
    }

    Box {
        Scaffold(
            modifier =
                Modifier
                    .nestedScroll(scrollBehavior.nestedScrollConnection)
                    .semantics {
                        // Exposes every testTag in this subtree as a resource id, so UI automation
                        // tools outside Compose can find the views.
                        testTagsAsResourceId = true
                    },
            topBar = {
                AarpMediumTopBar(
                    title = stringResource(R.string.toolbar_title_create_my_account),
                    scrollBehavior = scrollBehavior,
                    onBackClick = {
                        activity?.setWindowSoftInputModeAdjustUnspecified()
                        dismissKeyboard(context)
                        onBackClick()
                    },
                    testTag =
                        TestTagUtils.NavigationBar.createTitleTestTag(
                            stringResource(R.string.toolbar_title_create_my_account),
                        ),
                )
            },
        ) { innerPadding ->
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(
                            color = AarpTheme.color.primaryAarpRed,
                        )
                        .padding(innerPadding)
                        .fillMaxSize()
                        .clip(
                            RoundedCornerShape(
                                topStart = AarpTheme.spacing.spacing24,
                                topEnd = AarpTheme.spacing.spacing24,
                                bottomEnd = 0.dp,
                                bottomStart = 0.dp,
                            ),
                        )
                        .background(color = AarpTheme.color.primaryWhite)
                        // Tapping outside the fields clears focus
                        .pointerInput(Unit) {
                            // The earlier steps paint red, apply the Scaffold padding, clip the
                            // top corners and then paint white, so red shows only behind the
                            // rounded top corners. Keying pointerInput on Unit keeps one tap
                            // detector across recompositions.
                            detectTapGestures(onTap = { focusManager.clearFocus() })
                        }
                        .imePadding(),
                verticalArrangement = Arrangement.Center,
            ) {
                // weight(1f) gives the list all the height left after the button column, which
                // keeps Register pinned above the keyboard padding. The whole form sits in one
                // item, so no field is recycled while scrolling.
                LazyColumn(
                    modifier =
                        Modifier
                            .weight(1f)
                            .padding(horizontal = AarpTheme.spacing.spacing24),
                ) {
                    item {
                        Column {
                            // Each field updates its local text first and then notifies the model.
                            // Its error styling is on whenever the model's message for that field
                            // is non-empty.
                            AarpTextField(
                                text = firstName,
                                isError = !state.firstNameErrorMsg.isNullOrEmpty(),
                                label = stringResource(R.string.first_name),
                                errorMessage = state.firstNameErrorMsg.orEmpty(),
                                onTextChange = { firstName = it; model.onEvent(RegisterUiEvent.FirstNameChanged(it)) },
                            )
                            AarpTextField(
                                text = lastName,
                                isError = !state.lastNameErrorMsg.isNullOrEmpty(),
                                label = stringResource(R.string.last_name),
                                errorMessage = state.lastNameErrorMsg.orEmpty(),
                                onTextChange = { lastName = it; model.onEvent(RegisterUiEvent.LastNameChanged(it)) },
                            )
                            // A cancel sends whatever value the picker reports (null becomes "")
                            // to the model, but leaves the local birthDate unchanged.
                            AarpDatePicker(
                                dateOfBirth = birthDate,
                                errorMsg = state.dateOfBirthErrorMsg.orEmpty(),
                                onValueChange = { birthDate = it; model.onEvent(RegisterUiEvent.DateOfBirthChanged(it)) },
                                onCancelClick = { model.onEvent(RegisterUiEvent.DateOfBirthChanged(it.orEmpty())) },
                            )
                            AarpTextField(
                                text = postalCode,
                                isError = !state.postalCodeErrorMsg.isNullOrEmpty(),
                                label = stringResource(R.string.zip_postal_code),
                                errorMessage = state.postalCodeErrorMsg.orEmpty(),
                                onTextChange = { postalCode = it; model.onEvent(RegisterUiEvent.PostalCodeChanged(it)) },
                                keyboardType = KeyboardType.Number,
                            )
                            // Typing clears emailFailureMsg, so a failure from an earlier attempt
                            // disappears on the first keystroke. The field shows an error for
                            // either a validation message or a failure message, but errorMessage
                            // carries only the validation text. The failure text appears in the
                            // helper line below.
                            AarpEmailFieldWithAutoFill(
                                text = email,
                                isError = !state.emailErrorMsg.isNullOrEmpty() || state.emailFailureMsg.isNotNullOrEmpty(),
                                label = stringResource(R.string.email_address),
                                errorMessage = state.emailErrorMsg.orEmpty(),
                                onTextChange = { email = it; model.onEvent(RegisterUiEvent.EmailChanged(it)); model.updateEmailFailureMsg("") },
                            )
                            Text(
                                text = emailHelperText,
                                color = emailErrorColor,
                                style = emailErrorTextStyle,
                            )
                            // Confirmation and error statements shown above the password field
                            // come from passwordConfirmationMsg and passwordErrorStatement in
                            // state.
                            TextFieldSuccessStatement(confirmationMsg = state.passwordConfirmationMsg.orEmpty())
                            TextFieldErrorStatement(errorMsg = state.passwordErrorStatement.orEmpty())
                            // Shows the error state if either passwordErrorMsg or
                            // passwordErrorStatement is non-empty. The field has no errorMessage
                            // of its own; the helper line below carries the text.
                            AarpPasswordFieldWithAutoFill(
                                text = password,
                                isError = !state.passwordErrorMsg.isNullOrEmpty() || !state.passwordErrorStatement.isNullOrEmpty(),
                                label = stringResource(R.string.password),
                                onTextChange = { password = it; model.onEvent(RegisterUiEvent.PasswordChanged(it)) },
                            )
                            Text(
                                text = passwordsHelperText,
                                color = passwordErrorColor,
                                style = passwordErrorTextStyle,
                                modifier = Modifier.testTag(passwordHelperTestTag),
                            )
                            // Both links use the same web-view navigation, and the title passed
                            // with the url tells the pages apart.
                            AnnotatedTermsAndPrivacyPolicy(
                                onTermsLinkClick = navigateToWebViewScreen,
                                onPrivacyPolicyLinkClick = navigateToWebViewScreen,
                            )
                        }
                    }
                }

                Column(modifier = Modifier.background(AarpTheme.color.primaryWhite)) {
                    HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 0.5.dp)

                    // isRegisterBtnEnabled is read again on each recomposition. A click hides the
                    // keyboard and clears focus before sending RegisterClicked, so no field is
                    // still being edited when the request starts.
                    AarpPrimaryButton(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(
                                    vertical = AarpTheme.spacing.spacing12,
                                    horizontal = AarpTheme.spacing.spacing24,
                                )
                                .testTag(RegistrationScreenTestTag.Button.REGISTER),
                        text = stringResource(R.string.register),
                        enabled = model.isRegisterBtnEnabled(),
                        onClick = {
                            keyboardController?.hide()
                            focusManager.clearFocus()
                            model.onEvent(RegisterUiEvent.RegisterClicked)
                        },
                    )
                }
            }

            // The alert is composed only while the flag is true, and confirm and dismiss both
            // close it. A null registerErrorMsg shows as empty text.
            if (isRegisterErrorBottomSheetOpen) {
                val registerErrorMsg = state.registerErrorMsg ?: ""
                AarpAlertDialog(
                    isVisible = isRegisterErrorBottomSheetOpen,
                    confirmText = stringResource(R.string.dialog_btn_ok),
                    text = { Text(text = registerErrorMsg) },
                    onConfirm = {
                        isRegisterErrorBottomSheetOpen = false
                    },
                    onDismiss = { isRegisterErrorBottomSheetOpen = false },
                )
            }
        }
    }

    // While loading, a semi-transparent gray full-screen progress bar is drawn after the form,
    // which puts it above the form.
    if (state.isLoading) {
        AarpFullScreenProgressBar(backgroundColor = SemiTransparentGray)
    }
}
