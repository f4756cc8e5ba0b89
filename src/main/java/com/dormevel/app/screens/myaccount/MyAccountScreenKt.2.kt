/*
 * Top-level helpers and two Compose sections for the account screen. Most functions are small
 * adapters that write MutableState flags or forward user actions to MyAccountViewModel, so
 * composables can pass plain lambdas. The notification toggle goes through
 * NotificationPermissionHelper: one branch sends NotificationPermissionEnabled to the model and
 * the other raises the prompt flag. Dismissing that prompt can ask the model to observe on resume,
 * and onMyAccountLifecycleEvent then refreshes the permission status at each ON_RESUME. The
 * second-level auth handlers each hide the dialog before routing to validation, biometrics, login
 * or password reset.
 */
package com.dormevel.app.screens.myaccount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.CardRowWithToggleBtn
import com.dormevel.app.common.designsystem.components.CardRowWithTrailingAndLeadingIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.myaccount.components.MyAccountSectionTitle
import com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordContentType
import com.dormevel.app.screens.permission.NotificationPermissionHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Only forwards to the analytics call and holds no state.
 */
fun trackMyAccountScreen() {
    AccountAnalytics.myAccountScreen()
}

fun setStringState(
    state: MutableState<String>,
    value: String,
) {
    state.value = value
}

// Runs the permission flow; a denied permission shows the permission prompt.
fun handleNotificationToggle(
    helper: NotificationPermissionHelper,
    model: MyAccountViewModel,
    showPermissionPrompt: MutableState<Boolean>,
    enabled: Boolean,
) {
    // The first lambda sends the enabled event to the model and the second sets the prompt flag to
    // true. The helper decides which one runs for the given enabled value.
    helper.handleNotificationPermissionFlow(
        { onNotificationPermissionEnabled(model) },
        { showNotificationPermissionPrompt(showPermissionPrompt) },
        enabled,
    )
}

fun onNotificationPermissionEnabled(model: MyAccountViewModel) {
    model.onEvent(MyNotificationUiEvent.NotificationPermissionEnabled)
}

fun showNotificationPermissionPrompt(state: MutableState<Boolean>) {
    setPromptFlag(state, true)
}

// Delivers the toggle change on the main dispatcher.
fun launchNotificationToggle(
    onToggle: (Boolean) -> Unit,
    enabled: Boolean,
) {
    // Each call builds a fresh scope on Dispatchers.Main, so onToggle runs later in a coroutine
    // dispatched to the main thread, not synchronously inside this call.
    CoroutineScope(Dispatchers.Main).launch {
        onToggle(enabled)
    }
}

fun getBooleanState(state: MutableState<Boolean>): Boolean = state.value

fun dismissPromptAndObserveOnResume(
    model: MyAccountViewModel,
    state: MutableState<Boolean>,
) {
    // Clears the prompt first, then tells the model to start observing on resume. This pairs with
    // onMyAccountLifecycleEvent re-reading the permission status at ON_RESUME.
    setPromptFlag(state, false)
    model.onEvent(MyNotificationUiEvent.StartObservingOnResume)
}

/**
 * Unlike dismissPromptAndObserveOnResume, this only clears the flag and sends no event to the
 * model.
 */
fun dismissPrompt(state: MutableState<Boolean>) {
    setPromptFlag(state, false)
}

/**
 * testTagsAsResourceId exposes Compose test tags as view resource ids for UI tooling. The opt-in
 * is required because the API is marked experimental.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun SemanticsPropertyReceiver.enableTestTagsAsResourceId() {
    testTagsAsResourceId = true
}

fun onSecondLevelPasswordChanged(
    model: MyAccountViewModel,
    password: String,
) {
    model.onPasswordChanged(password)
}

fun onSecondLevelAuthCancel(
    showDialog: MutableState<Boolean>,
    error: MutableState<Boolean>,
) {
    // Analytics fires first, then the dialog is hidden and the error flag reset, so reopening the
    // dialog does not show an earlier error.
    AccountAnalytics.secondLevelAuthDialogCancelBtnClick()
    setBooleanState(showDialog, false)
    setFlagState(error, false)
}

// An empty password only runs validation; otherwise the login goes through biometrics or the password.
fun onSecondLevelAuthConfirm(
    model: MyAccountViewModel,
    showDialog: MutableState<Boolean>,
    loginId: MutableState<String>,
    isBiometricLogin: MutableState<Boolean>,
    password: String,
) {
    AccountAnalytics.secondLevelAuthDialogConfirmBtnClick()
    // The dialog is hidden before any branch runs, so every path closes it, even when validation
    // or login later fails.
    setBooleanState(showDialog, false)
    if (password.isEmpty()) {
        model.checkPasswordValidation(password, loginId.value)
    } else if (isEnabledState(isBiometricLogin)) {
        // The biometric path receives only the password, while the other two branches also pass
        // loginId.value.
        model.enableBiometricFlow(password)
    } else {
        // A failed login hands its message to onSecondLevelLoginFailure, which passes it to
        // model.handleLoginFailure.
        model.performLogin(password, loginId.value) { onSecondLevelLoginFailure(model, it) }
    }
}

fun onSecondLevelLoginFailure(
    model: MyAccountViewModel,
    message: String,
) {
    model.handleLoginFailure(message)
}

fun onSecondLevelAuthForgotPassword(
    onForgotPasswordClick: (ResetPasswordContentType) -> Unit,
    showDialog: MutableState<Boolean>,
) {
    AccountAnalytics.secondLevelAuthDialogForgotPasswordLink()
    // The dialog is closed before navigating, and the reset flow is always opened with
    // ResetPasswordContentType.DEFAULT.
    setBooleanState(showDialog, false)
    onForgotPasswordClick(ResetPasswordContentType.DEFAULT)
}

// Refreshes the notification permission state whenever the screen resumes.
fun onMyAccountLifecycleEvent(
    helper: NotificationPermissionHelper,
    model: MyAccountViewModel,
    owner: LifecycleOwner,
    event: Lifecycle.Event,
) {
    // Every lifecycle event other than ON_RESUME is ignored.
    if (event == Lifecycle.Event.ON_RESUME) {
        // The status is updated before isNotificationsPermissionEnabled is read, so the model
        // receives the current value rather than one from before the screen resumed.
        helper.updateNotificationPermissionStatus()
        model.observePushNotificationStatus(helper.isNotificationsPermissionEnabled)
    }
}

fun invokeAction(action: () -> Unit) {
    action()
}

fun setBooleanState(
    state: MutableState<Boolean>,
    value: Boolean,
) {
    state.value = value
}

fun onDailyRewardsToggle(
    onToggleChange: (Boolean) -> Unit,
    enabled: Boolean,
) {
    // Passes the value through unchanged, with no permission check, unlike the notification
    // toggle.
    onToggleChange(enabled)
}

/**
 * Reads the state exactly as getBooleanState does.
 */
fun isEnabledState(state: MutableState<Boolean>): Boolean = state.value

fun setFlagState(
    state: MutableState<Boolean>,
    value: Boolean,
) {
    state.value = value
}

@Composable
fun AlertsSection(
    state: NotificationUiState,
    onToggleChange: (Boolean) -> Unit,
) {
    Column(
        modifier = Modifier.padding(
            horizontal = AarpTheme.spacing.spacing24
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MyAccountSectionTitle(stringResource(R.string.alerts))
        // The checked value is read from state.isDailyRewardsEnabled on each recomposition, and
        // changes reach onToggleChange through onDailyRewardsToggle.
        CardRowWithToggleBtn(
            onToggleChange = { onDailyRewardsToggle(onToggleChange, it) },
            title = stringResource(R.string.aarp_daily_rewards),
            description = stringResource(R.string.aarp_daily_rewards_description),
            subHeadline = AarpTheme.typography.subHeadline,
            horizontalPadding = AarpTheme.spacing.spacing8,
            verticalPadding = AarpTheme.spacing.spacing8,
            isToggleChecked = state.isDailyRewardsEnabled,
            showDivider = true,
            dividerColor = AarpTheme.color.primaryPebble
        )
    }
}

@Composable
fun AppTipsSection(
    onViewGuidedTourClick: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(
            horizontal = AarpTheme.spacing.spacing24
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MyAccountSectionTitle(stringResource(R.string.app_tips))
        // Taps go through onViewTourGuideClick with the caller's callback. This row has its
        // divider off, while the alerts row shows one.
        CardRowWithTrailingAndLeadingIcon(
            title = stringResource(R.string.view_guided_tour),
            description = stringResource(R.string.easily_find_tour),
            subHeadline = AarpTheme.typography.subHeadline,
            textColor = AarpTheme.color.primaryDeepInk,
            verticalPadding = AarpTheme.spacing.spacing8,
            horizontalPadding = AarpTheme.spacing.spacing8,
            showDivider = false,
            trailingIconTestTag = MyAccountScreenTestTag.Icon.RIGHT_CHEVRON,
            onClick = {
                onViewTourGuideClick(onViewGuidedTourClick)
            },
        )
    }
}
