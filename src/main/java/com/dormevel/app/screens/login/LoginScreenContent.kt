/*
 * Draws the login form inside a padded slot and sends user actions either to the LoginViewModel as
 * LoginUiEvent values or to callbacks supplied by the caller. Display data comes from the
 * read-only LoginUiState. Field text and sheet visibility live in MutableState objects handed in
 * by the caller, which this class reads during composition and writes from its handlers. The click
 * and focus handlers sit in the companion object and take everything as parameters, so they hold
 * no reference to the instance. Small top-level accessors at the end wrap reads and writes of
 * those states, so changes to them make the screen recompose.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dormevel.app.screens.login

import com.dormevel.app.common.designsystem.components.spacing4Height
import com.dormevel.app.common.designsystem.components.spacing16Height
import com.dormevel.app.common.designsystem.components.spacing24Height
import android.app.Activity
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dormevel.app.R
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.utils.dismissKeyboard
import com.dormevel.app.common.designsystem.components.AarpBottomSheet
import com.dormevel.app.common.designsystem.components.AarpEmailFieldWithAutoFill
import com.dormevel.app.common.designsystem.components.AarpLoginDivider
import com.dormevel.app.common.designsystem.components.AarpOutlineButton
import com.dormevel.app.common.designsystem.components.AarpPasswordFieldWithAutoFill
import com.dormevel.app.common.designsystem.components.AarpPrimaryButton
import com.dormevel.app.common.designsystem.components.AarpSecondaryButton
import com.dormevel.app.common.designsystem.components.TextFieldErrorStatement
import com.dormevel.app.common.designsystem.components.TextFieldWarningStatement
import com.dormevel.app.common.designsystem.components.TextWithTrailingArrow
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.onboarding.biometric.showBiometricPrompt
import com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordContentType
import com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core.ComposeElementType
import com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core.bcTracker

/**
 * Implements the composable function type, so an instance can be passed wherever content taking
 * PaddingValues is expected and is called like a lambda. emailState and passwordState hold the
 * typed text. biometricEnabledState gates the biometric button together with the UI state. The two
 * Boolean sheet states control the two bottom sheets drawn after the form.
 */
internal class LoginScreenContent(
    private val focusManager: FocusManager,
    private val context: Context,
    private val onCreateAccount: () -> Unit,
    private val state: LoginUiState,
    private val onPasswordlessLogin: () -> Unit,
    private val viewModel: LoginViewModel,
    private val onForgotPassword: (email: String, source: ResetPasswordContentType) -> Unit,
    private val email: String,
    private val biometricEnabledState: MutableState<Boolean>,
    private val activity: Activity,
    private val emailState: MutableState<String>,
    private val passwordState: MutableState<String>,
    private val secondarySheetState: MutableState<Boolean>,
    private val helpSheetState: MutableState<Boolean>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override operator fun invoke(innerPadding: PaddingValues) {
        // Modifier order matters here. The red background covers the whole scroll area before
        // innerPadding is applied. The top corners are then clipped and the white background
        // drawn, so red shows in the padding and behind the rounded spacing24 corners. The
        // horizontal padding comes last, so it insets only the children and not the white card.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AarpTheme.color.primaryAarpRed)
                .verticalScroll(rememberScrollState())
                .padding(innerPadding)
                .clip(RoundedCornerShape(AarpTheme.spacing.spacing24, AarpTheme.spacing.spacing24, 0.dp, 0.dp))
                .background(AarpTheme.color.primaryWhite)
                .pointerInput(Unit, remember(focusManager) { TapClearFocusHandler(focusManager) })
                .padding(horizontal = AarpTheme.spacing.spacing24),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Takes the remaining height through weight, so the help row is laid out below it. It
            // holds everything from the account link down to the biometric button.
            Column(
                modifier = Modifier.fillMaxWidth().weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(modifier = Modifier.spacing24Height())

                Text(
                    text = stringResource(id = R.string.not_registered).uppercase(),
                    modifier = Modifier.testTag(LoginScreenTestTag.Text.NOT_REGISTERED),
                    style = AarpTheme.typography.bodyBold,
                )
                Spacer(modifier = Modifier.spacing4Height())
                // Tapping goes through onCreateAccountClick, which logs the click and hides the
                // keyboard before calling the caller's onCreateAccount.
                TextWithTrailingArrow(
                    text = stringResource(R.string.create_an_account),
                    onClick = { onCreateAccountClick(context, onCreateAccount) },
                )
                Spacer(modifier = Modifier.spacing24Height())
                // Visible only when showPasswordLessLogin is exactly true; the flag is nullable,
                // so null hides it just as false does. Both its body and its onClick call
                // onPasswordlessLogin directly, without the analytics call that the passwordless
                // button below makes.
                TextFieldWarningStatement(
                    visible = state.showPasswordLessLogin == true,
                    content = { ClickableSpanContent(onPasswordlessLogin) },
                    text = stringResource(R.string.password_less_login_highlight_text),
                    onClick = onPasswordlessLogin,
                )
                // A null errorMsg is passed on as an empty string.
                TextFieldErrorStatement(
                    errorMsg = state.errorMsg ?: "",
                    testTag = LoginScreenTestTag.Text.ERROR_STATEMENT,
                )

                // Marked as an error for either its own emailError or the general errorMsg, so a
                // failed login outlines the field even when the address itself passed validation.
                // The message shown under it is only emailError, or empty when that is null. The
                // focus handler reacts only to focus loss.
                AarpEmailFieldWithAutoFill(
                    text = getEmail(emailState),
                    isError = state.emailError.isNotNullOrEmpty() || state.errorMsg.isNotNullOrEmpty(),
                    label = stringResource(R.string.email_address),
                    errorMessage = state.emailError ?: "",
                    onTextChange = { onEmailChanged(viewModel, emailState, it) },
                    reportAllFocusChanges = false,
                    onFocusChange = { onEmailFocusChanged(viewModel, emailState, it) },
                )
                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing20))
                // The error outline comes from passwordError or isGenericError, whereas the email
                // field uses errorMsg. The message shown is passwordError alone.
                AarpPasswordFieldWithAutoFill(
                    label = stringResource(R.string.password),
                    text = getPassword(passwordState),
                    isError = state.passwordError.isNotNullOrEmpty() || state.isGenericError,
                    errorMessage = state.passwordError ?: "",
                    onTextChange = { onPasswordChanged(viewModel, passwordState, it) },
                    reportAllFocusChanges = false,
                    onFocusChange = { onPasswordFocusChanged(viewModel, passwordState, it) },
                )
                Spacer(modifier = Modifier.spacing4Height())
                // bcTracker is given the same tag as testTag and the same string that the Text
                // displays.
                Text(
                    text = stringResource(R.string.forgot_password),
                    modifier = Modifier.bcTracker(
                        ComposeElementType.Text,
                        LoginScreenTestTag.Text.FORGET_PASSWORD,
                        stringResource(R.string.forgot_password),
                    )
                        .padding(horizontal = AarpTheme.spacing.spacing16)
                        .clickable {
                            // Sends the email given at construction, together with
                            // ResetPasswordContentType.DEFAULT.
                            onForgotPasswordClick(onForgotPassword, email)
                        }
                        .testTag(LoginScreenTestTag.Text.FORGET_PASSWORD),
                    style = AarpTheme.typography.bodyBold,
                    color = AarpTheme.color.linksAccessibleBlue,
                )
                Spacer(modifier = Modifier.spacing24Height())
                AarpPrimaryButton(
                    modifier = Modifier.fillMaxWidth().testTag(LoginScreenTestTag.Button.LOGIN),
                    text = stringResource(id = R.string.btn_log_in),
                    textStyle = AarpTheme.typography.bodyBold,
                    onClick = {
                        onSubmitLogin(context, focusManager, viewModel)
                    },
                )
                // Uses the same nullable check as the warning statement above, so the divider and
                // the passwordless button appear and disappear with it. On a screen 360 dp wide
                // the divider is 180 dp.
                if (state.showPasswordLessLogin == true) {
                    Spacer(modifier = Modifier.spacing16Height())
                    AarpLoginDivider(width = LocalConfiguration.current.screenWidthDp.dp / 2)
                    AarpSecondaryButton(
                        modifier = Modifier.fillMaxWidth()
                            .padding(top = AarpTheme.spacing.spacing16)
                            .testTag(LoginScreenTestTag.Button.LOGIN_WITHOUT_PASSWORD),
                        text = stringResource(
                            id = R.string.btn_password_less_login,
                        ),
                        textStyle = AarpTheme.typography.bodyBold,
                        onClick = { onPasswordlessLoginClick(onPasswordlessLogin) },
                    )
                }
                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing20))
                // Both the UI state's flag (null counts as false) and the caller's
                // biometricEnabledState must be true before the divider and the biometric button
                // are drawn.
                val isEnrolled =
                    state.isBiometricLoginEnabled == true && biometricEnabledState.value

                if (isEnrolled) {
                    AarpLoginDivider(width = LocalConfiguration.current.screenWidthDp.dp / 2)
                    Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing20))

                    // A tap opens the system prompt through launchBiometricLogin. Only a
                    // successful prompt reaches the view model.
                    AarpOutlineButton(
                        modifier = Modifier.fillMaxWidth().testTag(LoginScreenTestTag.Button.LOGIN_WITH_FACE_UNLOCK),
                        text = stringResource(id = R.string.btn_log_in_with_biometrics),
                        textStyle = AarpTheme.typography.bodyBold,
                        borderWidth = AarpTheme.spacing.spacing2,
                        onClick = { launchBiometricLogin(activity, viewModel) },
                    )
                }
            }
            // Fixed-height help row below the form. A tap anywhere on it opens the secondary sheet
            // through onNeedHelpClick. Both icons have a null contentDescription, so accessibility
            // services read only the text.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(com.dormevel.app.common.designsystem.theme.AarpTheme.spacing.spacing60)
                    .clip(RoundedCornerShape(com.dormevel.app.common.designsystem.theme.AarpTheme.spacing.spacing4))
                    .background(com.dormevel.app.common.designsystem.theme.AarpTheme.color.secondaryChalk)
                    .clickable { onNeedHelpClick(secondarySheetState) }
                    .padding(vertical = com.dormevel.app.common.designsystem.theme.AarpTheme.spacing.spacing16),
                horizontalArrangement = Arrangement.spacedBy(com.dormevel.app.common.designsystem.theme.AarpTheme.spacing.spacing16),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_info),
                    contentDescription = null,
                    modifier = Modifier.padding(start = AarpTheme.spacing.spacing16).testTag(LoginScreenTestTag.Icon.INFO),
                )
                Text(
                    text = stringResource(R.string.need_help_logging_in),
                    modifier = Modifier.weight(1f).testTag(LoginScreenTestTag.Text.NEED_HELP_LOGGING_IN),
                    style = com.dormevel.app.common.designsystem.theme.AarpTheme.typography.bodyBold,
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_right),
                    contentDescription = null,
                    modifier = Modifier.padding(end = AarpTheme.spacing.spacing16).testTag(LoginScreenTestTag.Icon.RIGHT_CHEVRON),
                )
            }
            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))
        }
        // Shows FraudBottomSheetContent at half the height while helpSheetState is true, and
        // dismissing sets the state to false. Nothing in this class sets it to true, so the caller
        // decides when it opens.
        AarpBottomSheet(
            visible = getBiometricEnrolled(helpSheetState),
            heightFraction = 0.5f,
            onDismiss = { dismissHelpSheet(helpSheetState) },
            sheetContent = { FraudBottomSheetContent() },
        )
        // Shown while secondarySheetState is true, which onNeedHelpClick sets.
        // HelpLoggingSheetContent receives the forgot-password callback and the email given at
        // construction.
        AarpBottomSheet(
            visible = getFlagState(secondarySheetState),
            onDismiss = { dismissSecondarySheet(secondarySheetState) },
            sheetContent = {
                HelpLoggingSheetContent(
                    onSubmit = onForgotPassword,
                    email = email,
                    onDismiss = onPasswordlessLogin,
                )
            },
        )
    }

    companion object {
        /**
         * Sends PasswordFocusChanged only when focus is lost. The event carries the text stored in
         * passwordState at that moment.
         */
        private fun onPasswordFocusChanged(viewModel: LoginViewModel, passwordState: MutableState<String>, focused: Boolean) {
            if (!focused) {
                val currentPassword = getPassword(passwordState)
                viewModel.onEvent(
                    LoginUiEvent.PasswordFocusChanged(currentPassword),
                )
            }
        }
        /**
         * Records the analytics click before calling the navigation callback.
         */
        private fun onForgotPasswordClick(
            onForgotPassword: (email: String, source: ResetPasswordContentType) -> Unit,
            email: String,
        ) {
            LoginAnalytics.forgotPasswordBtnClick()
            onForgotPassword(email, ResetPasswordContentType.DEFAULT)
        }

        /**
         * The keyboard is hidden and focus cleared first, and the passwordless options are hidden
         * through the view model before Submit is sent. Submit carries no data, so the view model
         * can only hold the credentials sent earlier by EmailChanged and PasswordChanged.
         */
        private fun onSubmitLogin(context: Context, focusManager: FocusManager, viewModel: LoginViewModel) {
            dismissKeyboard(context)
            focusManager.clearFocus()
            viewModel.showPasswordLessLogin(false)
            viewModel.onEvent(LoginUiEvent.Submit)
        }

        private fun onPasswordlessLoginClick(onPasswordlessLogin: () -> Unit) {
            // Logs the passwordless click with a fixed source label, then hands off to the caller.
            LoginAnalytics.passwordlessLoginBtnClick("NOW: Login_App")
            onPasswordlessLogin()
        }

        private fun onCreateAccountClick(context: Context, onCreateAccount: () -> Unit) {
            LoginAnalytics.createAccountBtnClick()
            dismissKeyboard(context)
            onCreateAccount()
        }

        /**
         * Only onSuccess produces an event. The error callback ignores both arguments, so an error
         * leaves the screen as it was.
         */
        private fun launchBiometricLogin(activity: Activity, viewModel: LoginViewModel) {
            showBiometricPrompt(
                activity,
                onSuccess = { onBiometricLogin(viewModel) },
                onError = { _, _ -> },
            )
        }

        /**
         * Turns a successful prompt into a BiometricLogin event, which has no payload.
         */
        private fun onBiometricLogin(viewModel: LoginViewModel) = viewModel.onEvent(LoginUiEvent.BiometricLogin)

        /**
         * Writes the local state first so the field shows the new text on the next recomposition,
         * then informs the view model. For example, typing "a" after "x" stores "xa" and sends
         * EmailChanged("xa").
         */
        private fun onEmailChanged(viewModel: LoginViewModel, emailState: MutableState<String>, newEmail: String) {
            setEmail(emailState, newEmail)
            viewModel.onEvent(LoginUiEvent.EmailChanged(newEmail))
        }

        /**
         * Like the password handler, this acts only when focus is lost and reports the address
         * currently held in emailState.
         */
        private fun onEmailFocusChanged(viewModel: LoginViewModel, emailState: MutableState<String>, focused: Boolean) {
            if (!focused) {
                val currentEmail = getEmail(emailState)
                viewModel.onEvent(
                    LoginUiEvent.EmailFocusChanged(currentEmail),
                )
            }
        }

        /**
         * Follows the same order as onEmailChanged: local state first, then PasswordChanged with
         * the same value.
         */
        private fun onPasswordChanged(viewModel: LoginViewModel, passwordState: MutableState<String>, newPassword: String) {
            setPassword(passwordState, newPassword)
            viewModel.onEvent(LoginUiEvent.PasswordChanged(newPassword))
        }

        /**
         * Logs the click, then opens the help-logging sheet by setting secondarySheetState to
         * true.
         */
        private fun onNeedHelpClick(secondarySheetState: MutableState<Boolean>) {
            LoginAnalytics.needHelpBtnClick()
            setFlagState(secondarySheetState, true)
        }

        private fun dismissSecondarySheet(secondarySheetState: MutableState<Boolean>) {
            setFlagState(secondarySheetState, false)
        }

        /**
         * Closes the fraud sheet by writing false through setBiometricEnrolled, which only assigns
         * the flag.
         */
        private fun dismissHelpSheet(helpSheetState: MutableState<Boolean>) {
            setBiometricEnrolled(helpSheetState, false)
        }
    }
}

/**
 * Thin accessors over MutableState.value. A read during composition subscribes that composition to
 * the state, and a write schedules recomposition of its readers.
 */
private fun getEmail(state: MutableState<String>) = state.value

private fun setEmail(state: MutableState<String>, value: String) {
    state.value = value
}

private fun getPassword(state: MutableState<String>) = state.value

private fun setPassword(state: MutableState<String>, value: String) {
    state.value = value
}

/**
 * getFlagState and getBiometricEnrolled read a flag the same way. Which sheet they drive depends
 * only on the state passed in.
 */
private fun getFlagState(state: MutableState<Boolean>) = state.value

private fun setFlagState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun getBiometricEnrolled(state: MutableState<Boolean>) = state.value

private fun setBiometricEnrolled(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
