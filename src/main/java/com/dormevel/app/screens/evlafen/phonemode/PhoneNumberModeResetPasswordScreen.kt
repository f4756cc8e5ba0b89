/*
 * Draws the phone-verification password-reset form: a code entry field, a resend link, a new
 * password and its repeat, and a sticky button that submits the change. The composable reads the
 * view model's uiState for errors, messages and flags. It keeps its own Compose state for what the
 * text fields display, and reports each edit back to the model as a
 * PhoneNumberModeResetPasswordUiEvent. A separate collector on the model's eventFlow handles
 * one-shot outcomes: it navigates to login, starts the breach check after validation, or clears
 * the code and shows a toast on failure. While uiState.isLoading is true, a full-screen progress
 * bar covers the form.
 */
package com.dormevel.app.screens.evlafen.phonemode

import android.annotation.SuppressLint
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.components.AarpBottomSheet
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.components.AarpMediumTopBar
import com.dormevel.app.common.designsystem.components.AarpPasswordFieldWithAutoFill
import com.dormevel.app.common.designsystem.components.BottomStickyPrimaryButton
import com.dormevel.app.common.designsystem.components.CodeInputTextField
import com.dormevel.app.common.designsystem.components.SemiTransparentGray
import com.dormevel.app.common.designsystem.components.TextFieldErrorStatement
import com.dormevel.app.common.designsystem.components.TextFieldSuccessStatement
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.evlafen.EvlaFenAnalytics
import com.dormevel.app.screens.evlafen.components.PasswordBreachedAlertText
import com.dormevel.app.screens.evlafen.components.ResetPasswordScreenTestTag
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Callers supply navigation through onBackClick and navigateToLoginScreen. The view model comes
 * from Hilt unless a caller passes its own instance.
 */
@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun PhoneNumberModeResetPasswordScreen(
    model: PhoneNumberModeResetPasswordViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    navigateToLoginScreen: () -> Unit
) {
    OnPageAppearAnalytics {
        EvlaFenAnalytics.trackSetPasswordScreen()
    }
    // Reading .value here subscribes this composition to the StateFlow, so each new uiState
    // recomposes the screen and every derived value below is recomputed from it.
    val uiState = model.uiState.collectAsState().value
    // exitUntilCollapsed lets the medium top bar shrink as the list scrolls up. It only reacts
    // because the Scaffold modifier passes scrollBehavior.nestedScrollConnection into
    // nestedScroll.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    // These states hold what the fields display. remember has no key, so they are seeded from
    // uiState only on first composition. After that, the password pair is refreshed by the effects
    // below, and the code field changes only through typing or a failure event.
    var passwordState = remember { mutableStateOf(uiState.password) }
    val reEnteredPasswordState = remember { mutableStateOf(uiState.reEnteredPassword) }
    val enteredOtpCodeState = remember { mutableStateOf(uiState.enteredOtpCode) }
    // The help sheet starts hidden, and its visibility lives only in this local state, not in
    // uiState.
    val showHelpSheet = remember { mutableStateOf(false) }
    val localFocusManager = LocalFocusManager.current
    val context = LocalContext.current
    // The message is resolved during composition because stringResource is composable and cannot
    // be called inside the coroutine that later shows the toast.
    val failedToastMsg = stringResource(id = R.string.toast_password_change_failed)

    // Keyed on uiState, this effect restarts whenever a different uiState arrives and copies its
    // password into the field state, so a value set by the model replaces what the field shows.
    // distinctUntilChanged skips repeated identical values within one run.
    LaunchedEffect(uiState) {
        snapshotFlow { uiState.password }
            .distinctUntilChanged()
            .collectLatest {
                passwordState.value = it
            }
    }

    // Mirrors uiState.reEnteredPassword into the second field's state in the same way as the
    // password effect above.
    LaunchedEffect(uiState) {
        snapshotFlow { uiState.reEnteredPassword }
            .distinctUntilChanged()
            .collectLatest {
                reEnteredPasswordState.value = it
            }
    }

    // Keyed on Unit, this collector starts once and runs for as long as the screen stays in
    // composition. collectLatest cancels work still running for an earlier event when a newer one
    // arrives.
    LaunchedEffect(key1 = Unit) {
        model.eventFlow.collectLatest {
            when(it) {
                PhoneNumberModeResetPasswordEvent.LoginFailure -> {
                    navigateToLoginScreen()
                }

                // The breach check runs only after the model reports successful validation, so the
                // two steps are chained through the event flow rather than called together.
                PhoneNumberModeResetPasswordEvent.ValidationSuccessful -> {
                    model.checkPasswordBreached()
                }
                is PhoneNumberModeResetPasswordEvent.PasswordChangedFailure -> {
                    // Only failures flagged with clearCodeField empty the code field. The toast is
                    // shown for every PasswordChangedFailure.
                    if(it.clearCodeField) {
                        enteredOtpCodeState.value = ""
                    }
                    Toast.makeText(context, failedToastMsg, Toast.LENGTH_SHORT).show()
                }
            }

        }
    }

    // With an empty passwordError, the helper line shows password_helper_text in pebble
    // subHeadline. With a non-empty passwordError, the same line shows that message instead, in
    // red bold.
    val explanationTextColor = if(!uiState.passwordError.isEmpty())
        AarpTheme.color.primaryAarpRed else AarpTheme.color.primaryPebble
    val explanationTextStyle = if(!uiState.passwordError.isEmpty())
        AarpTheme.typography.subHeadlineBold else AarpTheme.typography.subHeadline
    val explanationText = if(uiState.passwordError.isEmpty())
        stringResource(id = R.string.password_helper_text) else uiState.passwordError
    val passwordBreached = uiState.isPasswordBreached

    Box {
        // The content column paints red across its full area, including the Scaffold padding. It
        // then clips to a shape with 24-unit rounded top corners and paints white, so the form
        // appears as a white card over red. Reordering background, padding and clip changes which
        // areas turn red.
        Scaffold(
            modifier = Modifier
                .nestedScroll(scrollBehavior.nestedScrollConnection)
                .semantics {
                    // testTagsAsResourceId exposes every testTag below as a resource id, so UI
                    // automation tools working outside Compose can locate these elements.
                    @OptIn(ExperimentalComposeUiApi::class)
                    testTagsAsResourceId = true
                },
            topBar = {
                AarpMediumTopBar(
                    title = stringResource(R.string.toolbar_title_password_assistance),
                    scrollBehavior = scrollBehavior,
                    onBackClick = onBackClick,
                    testTag = TestTagUtils.NavigationBar.createTitleTestTag(
                        stringResource(id = R.string.toolbar_title_password_assistance)
                    )
                )
            }
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AarpTheme.color.primaryAarpRed)
                    .padding(innerPadding)
                    .fillMaxSize()
                    .clip(
                        RoundedCornerShape(
                            topStart = AarpTheme.spacing.spacing24,
                            topEnd = AarpTheme.spacing.spacing24,
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp
                        )
                    )
                    .background(AarpTheme.color.primaryWhite),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) gives the list all the height left after the button, which keeps the
                // change-password button pinned at the bottom while the form scrolls.
                LazyColumn(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = AarpTheme.spacing.spacing24),
                ) {

                    // All form content sits in one lazy item, so it is composed and scrolled as a
                    // single block rather than lazily row by row.
                    item {
                        // The breach alert and its spacer appear above the instructions only while
                        // uiState.isPasswordBreached is true.
                        if (passwordBreached) {
                            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
                            PasswordBreachedAlertText()
                        }

                        // A null phoneNumber is formatted into the description as an empty string.
                        Text(
                            text = stringResource(
                                id = R.string.phone_verification_code_description,
                                uiState.phoneNumber ?: ""
                            ),
                            modifier = Modifier
                                .padding(top = AarpTheme.spacing.spacing24)
                                .testTag(ResetPasswordScreenTestTag.Text.VERIFICATION_CODE_MSG),
                            style = AarpTheme.typography.bodyLarge
                        )

                        Text(
                            text = stringResource(id = R.string.code_check_msg),
                            modifier = Modifier
                                .padding(vertical = AarpTheme.spacing.spacing24)
                                .testTag(ResetPasswordScreenTestTag.Text.ENTER_CODE_MSG),
                            style = AarpTheme.typography.bodyLarge
                        )

                        // The field's error look and its message both come from uiState.codeError,
                        // where an empty string means no error. Pressing Done asks the model to
                        // validate the code and then moves focus down toward the password fields.
                        CodeInputTextField(
                            length = OTP_CODE_MAX_LENGTH,
                            code = enteredOtpCodeState.value,
                            isError = uiState.codeError.isNotEmpty(),
                            errorMessage = uiState.codeError,
                            imeAction = ImeAction.Done,
                            keyboardActions = KeyboardActions(
                                onDone = {
                                    model.checkCodeValidation()
                                    localFocusManager.moveFocus(FocusDirection.Down)
                                }
                            ),
                            onValueChange = {
                                // Keep the field at most OTP_CODE_MAX_LENGTH characters. For
                                // example, pasting 7 characters leaves the field and the model at
                                // their previous value.
                                if (it.length <= OTP_CODE_MAX_LENGTH) {
                                    enteredOtpCodeState.value = it
                                    model.onEvent(PhoneNumberModeResetPasswordUiEvent.CodeChanged(it))
                                }
                            }
                        )

                        Row(
                            modifier = Modifier.padding(vertical = AarpTheme.spacing.spacing24)
                        ) {
                            Text(
                                text = stringResource(id = R.string.didn_t_get_the_code),
                                modifier = Modifier.testTag(ResetPasswordScreenTestTag.Text.DIDNT_GET_CODE),
                                style = AarpTheme.typography.bodyBold
                            )
                            Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing8))
                            // Tapping resend asks the model for a new verification code, passing
                            // uiState.email as read at the latest composition.
                            Text(
                                text = stringResource(id = R.string.resend),
                                modifier = Modifier
                                    .clickable { model.getResetPasswordVerificationCode(uiState.email) }
                                    .testTag(ResetPasswordScreenTestTag.Text.RESEND),
                                color = AarpTheme.color.linksAccessibleBlue,
                                textDecoration = TextDecoration.Underline,
                                style = AarpTheme.typography.bodyLarge
                            )
                        }

                        // The divider separates the verification-code section from the
                        // new-password section.
                        HorizontalDivider(
                            modifier = Modifier.padding(horizontal = AarpTheme.spacing.spacing8),
                            thickness = 0.5.dp
                        )

                        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))

                        Text(
                            text = stringResource(id = R.string.change_your_password),
                            modifier = Modifier
                                .padding(bottom = AarpTheme.spacing.spacing16)
                                .testTag(ResetPasswordScreenTestTag.Text.CHANGE_YOUR_PASSWORD),
                            style = AarpTheme.typography.title3Bold
                        )

                        Text(
                            text = stringResource(id = R.string.please_enter_your_new_password),
                            modifier = Modifier
                                .padding(bottom = AarpTheme.spacing.spacing24)
                                .testTag(ResetPasswordScreenTestTag.Text.ENTER_NEW_PASSWORD),
                            style = AarpTheme.typography.bodyLarge
                        )

                        // The success and error statements above the new-password field display
                        // whatever text the model stored in passwordSuccessMsg and
                        // passwordErrorStatement.
                        TextFieldSuccessStatement(
                            uiState.passwordSuccessMsg,
                            TestTagUtils.TextField.createSuccessStatementTestTag(stringResource(id = R.string.new_password))
                        )

                        TextFieldErrorStatement(
                            uiState.passwordErrorStatement,
                            TestTagUtils.TextField.createErrorStatementTestTag(stringResource(id = R.string.new_password))
                        )

                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Box(modifier = Modifier.weight(1f)) {
                                // The field is marked as an error when either passwordError or
                                // passwordErrorStatement is non-empty. The field keeps the raw
                                // input, while the model receives it with trailing whitespace
                                // removed: typing "abc  " shows "abc  " but sends "abc".
                                AarpPasswordFieldWithAutoFill(
                                    label = stringResource(id = R.string.new_password),
                                    text = passwordState.value,
                                    isError = uiState.passwordError.isNotEmpty() || uiState.passwordErrorStatement.isNotEmpty(),
                                    onTextChange = { updatePassword ->
                                        val trimmedPassword = updatePassword.trimEnd()
                                        passwordState.value = updatePassword
                                        model.onEvent(PhoneNumberModeResetPasswordUiEvent.PasswordChanged(trimmedPassword))
                                    })
                            }
                            Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing8))
                            // Tapping the assistance icon sets showHelpSheet, which opens the help
                            // bottom sheet below.
                            AarpIcon.DrawableResourceIcon(R.drawable.ic_assitance).invoke(
                                Modifier
                                    .clickable { showHelpSheet.value = true }
                                    .testTag(ResetPasswordScreenTestTag.Icon.ASSISTANCE)
                            )
                        }

                        // The sheet's visibility follows showHelpSheet, and dismissing it resets
                        // the flag so the icon can open it again.
                        AarpBottomSheet(
                            showHelpSheet.value,
                            onDismiss = { showHelpSheet.value = false }
                        ) {
                            ComposableSingletons.PhoneNumberModeResetPasswordScreen.lambda_1()
                        }

                        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing8))

                        // Shows the helper or error text chosen earlier, with its matching color
                        // and style.
                        Text(
                            text = explanationText,
                            modifier = Modifier
                                .padding(horizontal = AarpTheme.spacing.spacing16)
                                .testTag(ResetPasswordScreenTestTag.TextField.NEW_PASSWORD_HELPER),
                            color = explanationTextColor,
                            style = explanationTextStyle
                        )

                        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))

                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Box(modifier = Modifier.weight(1f)) {
                                // Unlike the first field, this one sets no error state. Its input
                                // is trimmed at the end in the same way before it reaches the
                                // model.
                                AarpPasswordFieldWithAutoFill(
                                    label = stringResource(id = R.string.re_enter_new_password),
                                    text = reEnteredPasswordState.value,
                                    onTextChange = { inputValue ->
                                        val trimmedPassword = inputValue.trimEnd()
                                        reEnteredPasswordState.value = inputValue
                                        model.onEvent(PhoneNumberModeResetPasswordUiEvent.ReEnteredPasswordChanged(trimmedPassword))
                                    })
                            }
                            Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing8))
                            // Invisible icon that keeps this field aligned with the one above
                            AarpIcon.DrawableResourceIcon(R.drawable.ic_assitance).invoke(
                                Modifier.testTag(ResetPasswordScreenTestTag.Icon.ASSISTANCE),
                                AarpTheme.color.primaryWhite
                            )
                        }
                    }
                }


                // enabled is recomputed from model.isChangePasswordBtnEnabled() on each
                // recomposition. A click only sends ChangePasswordBtnClicked, and the result comes
                // back through eventFlow.
                BottomStickyPrimaryButton(
                    text = stringResource(id = R.string.change_password),
                    enabled = model.isChangePasswordBtnEnabled(),
                    onClick = {
                        model.onEvent(PhoneNumberModeResetPasswordUiEvent.ChangePasswordBtnClicked)
                    }
                )


            }
        }

        // Because it is drawn after the Scaffold inside the Box, the progress bar sits on top of
        // the whole screen while loading.
        if (uiState.isLoading) {
            AarpFullScreenProgressBar(backgroundColor = SemiTransparentGray)
        }
    }

}

/**
 * Sets both the code field's length and the limit that onValueChange uses to reject longer input.
 */
const val OTP_CODE_MAX_LENGTH = 6
