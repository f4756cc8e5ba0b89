/*
 * Builds the login screen by connecting a login view model and a reset-password view model, both
 * obtained from Hilt, to a Scaffold with a collapsing top bar, and forwards caller-supplied
 * callbacks for navigation and snack bars. Events from each view model are collected in their own
 * composition-scoped coroutine and passed to handler objects that trigger navigation. Email,
 * password, password visibility and biometric availability are held as local MutableStates and
 * passed down, so the content and the login event handler read and write the same values. A
 * full-screen progress overlay covers everything while either view model reports loading.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dormevel.app.screens.login

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.core.utils.SnackBarUtils
import com.dormevel.app.common.core.utils.ValidateEmail
import com.dormevel.app.common.core.utils.dismissKeyboard
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.AarpMediumTopBar
import com.dormevel.app.common.designsystem.components.ComposableLifecycle
import com.dormevel.app.common.designsystem.components.SemiTransparentGray
import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.common.extensions.ObserveLifecycleEvents
import com.dormevel.app.screens.onboarding.biometric.BiometricHelper
import com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordContentType
import com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordViewModel
import kotlinx.coroutines.flow.collectLatest

@Composable
fun LoginScreen(
    viewModel: LoginViewModel = hiltViewModel(),
    resetPasswordViewModel : ResetPasswordViewModel = hiltViewModel(),
    navigateToResetPasswordScreen: (emailOrPhoneNumber: String, resetPasswordContentType: ResetPasswordContentType) -> Unit,
    navigateToEmailModeResetPasswordScreen: (emailId: String, isUserClickedCantResetButton: Boolean) -> Unit,
    navigateToPhoneNumberModeResetPasswordScreen: (token: String, phoneNumber: String) -> Unit,
    navigateToRegistrationScreen: () -> Unit,
    navigateToPasswordLessLoginScreen: () -> Unit,
    onBackClick: () -> Unit,
    navigateToOnBoardingScreen: () -> Unit,
    onShowSnackBar: (snackBarData: SnackBarData) -> Unit,
    onDismissSnackBar: () -> Unit
) {
    // The cast requires the composable to be hosted in an Activity and throws ClassCastException
    // otherwise. The Activity is used for the biometric check, for dismissing the keyboard and for
    // building the password-changed snack bar.
    val context = LocalContext.current as Activity
    val uiState = viewModel.uiState.collectAsState().value
    val resetPasswordUiState = resetPasswordViewModel.uiState.collectAsState().value
    OnPageAppearAnalytics { trackScreen() }
    viewModel.ObserveLifecycleEvents(LocalLifecycleOwner.current.lifecycle)

    // Both fields are seeded from the first uiState only, because remember has no key. After that
    // they are owned locally, so later changes to uiState.email or uiState.password do not reach
    // them.
    val email = remember { mutableStateOf(uiState.email) }
    val password = remember { mutableStateOf(uiState.password) }
    val focusManager = LocalFocusManager.current

    val topAppBarScrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    val emailOrMobileInput = if (ValidateEmail().execute(email.value).isSuccessful) email.value else ""

    // This is checked once when the state is first created. The ON_RESUME handler below refreshes
    // it, so a change in enrollment made while the screen was in the background is picked up when
    // it returns.
    val biometricCanAuthenticate = remember { mutableStateOf(BiometricHelper.isBiometricEnrolledInDevice(context)) }

    // Re-check biometric enrollment whenever the screen resumes
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            biometricCanAuthenticate.value = BiometricHelper.isBiometricEnrolledInDevice(context)
        }
    }

    // The same state object is given to the login event handler as biometricEnrolled and to the
    // content, so a write from either side recomposes the other.
    val showOrHideCalendarToastMessage = remember { mutableStateOf(false) }
    val passwordVisible = remember { mutableStateOf(false) }

    // Keyed on Unit, this effect starts once when the screen enters composition and is cancelled
    // when it leaves. collectLatest cancels any handling that is still running when a newer event
    // arrives. A fresh LoginEventHandler is built for each event and then invoked with it.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collectLatest { event ->
            LoginEventHandler(
                onStartOnBoardingFlow = navigateToOnBoardingScreen,
                resetPasswordViewModel = resetPasswordViewModel,
                onResetContent = navigateToResetPasswordScreen,
                email = email,
                biometricEnrolled = showOrHideCalendarToastMessage
            )(event)
        }
    }

    // showSnackBar is read only once per entry into composition. If the flag is set later, no
    // snack bar is shown.
    LaunchedEffect(Unit) {
        if (viewModel.showSnackBar) {
            onShowSnackBar(SnackBarUtils.getPasswordChangedSuccess(context, onDismissSnackBar))
        }
    }

    // Reset-password events are routed only to the email-mode and phone-number-mode reset
    // callbacks.
    LaunchedEffect(Unit) {
        resetPasswordViewModel.eventFlow.collectLatest { event ->
            ResetPasswordEventHandler(
                navigateToEmailModeResetPasswordScreen,
                navigateToPhoneNumberModeResetPasswordScreen
            )(event)
        }
    }

    DisposableEffect(Unit) {
        onDispose {}
    }

    Box {
        // The nestedScroll connection lets content scrolling collapse and expand the medium top
        // bar. testTagsAsResourceId exposes Compose test tags as resource ids for UI automation.
        Scaffold(
            modifier = Modifier
                .nestedScroll(topAppBarScrollBehavior.nestedScrollConnection)
                .semantics { testTagsAsResourceId = true },
            topBar = {
                AarpMediumTopBar(
                    title = stringResource(R.string.toolbar_title_log_in),
                    scrollBehavior = topAppBarScrollBehavior,
                    showBackIcon = uiState.isBackButtonRequired,
                    onBackClick = {
                        dismissKeyboard(context)
                        onBackClick()
                    },
                    testTag = TestTagUtils.NavigationBar.createTitleTestTag(stringResource(R.string.btn_log_in))
                )
            }
        ) { paddingValues ->
            LoginScreenContent(
                paddingValues,
                focusManager,
                context,
                email,
                navigateToRegistrationScreen,
                password,
                uiState,
                navigateToPasswordLessLoginScreen,
                viewModel,
                navigateToResetPasswordScreen,
                biometricCanAuthenticate,
                passwordVisible,
                showOrHideCalendarToastMessage,
                emailOrMobileInput
            )
        }

        // The overlay is declared after the Scaffold inside the Box, so it is drawn on top of it
        // and covers the content.
        if (uiState.isLoading || resetPasswordUiState.isLoading) {
            AarpFullScreenProgressBar(backgroundColor = SemiTransparentGray)
        }
    }
}

@Composable
private fun LoginScreenContent(
    paddingValues: PaddingValues,
    focusManager: FocusManager,
    context: Context,
    email: MutableState<String>,
    navigateToRegistrationScreen: () -> Unit,
    password: MutableState<String>,
    uiState: LoginUiState,
    navigateToPasswordLessLoginScreen: () -> Unit,
    viewModel: LoginViewModel,
    navigateToResetPasswordScreen: (String, ResetPasswordContentType) -> Unit,
    biometricCanAuthenticate: MutableState<Boolean>,
    passwordVisible: MutableState<Boolean>,
    showOrHideCalendarToastMessage: MutableState<Boolean>,
    emailOrMobileInput: String
) {
    // This delegates to the other LoginScreenContent, which takes its arguments in a different
    // order, and then invokes the returned function with paddingValues. The same context is passed
    // twice: once as a Context and once cast to Activity.
    LoginScreenContent(
        focusManager,
        context,
        navigateToRegistrationScreen,
        uiState,
        navigateToPasswordLessLoginScreen,
        viewModel,
        navigateToResetPasswordScreen,
        emailOrMobileInput,
        biometricCanAuthenticate,
        context as Activity,
        email,
        password,
        passwordVisible,
        showOrHideCalendarToastMessage,
    )(paddingValues)
}

/**
 * This is passed as the lambda to OnPageAppearAnalytics in LoginScreen, so the login screen view
 * is tracked through LoginAnalytics.
 */
private fun trackScreen() {
    LoginAnalytics.trackScreen()
}
