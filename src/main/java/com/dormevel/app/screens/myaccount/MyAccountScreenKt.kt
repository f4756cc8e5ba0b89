/*
 * Builds the My Account screen: a view model supplies state and one-shot events, and section
 * composables in a LazyColumn render that state and report user actions back. Data goes one way:
 * the view model's StateFlows are collected into uiState and notificationUiState, which feed the
 * sections. Actions come back as lambdas or as MyAccountUiEvent values, which
 * handleMyAccountUiEvent turns into view model calls or bottom sheet flags. The view model's
 * eventFlow goes through handleMyAccountEvent, which navigates, shows biometric prompts or opens
 * the password dialog. The navigatingToScreen and isBiometricLogin states are written by that
 * handler and read later by onSecondLevelAuthConfirm and the biometric success callbacks, so a
 * prompt event has to come before the confirm.
 */
package com.dormevel.app.screens.myaccount

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.dormevel.app.BuildConfig
import com.dormevel.app.R
import com.dormevel.app.common.accessibility.replaceAarp
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.components.AarpAlertDialog
import com.dormevel.app.common.designsystem.components.AarpBottomSheet
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.AarpMediumTopBar
import com.dormevel.app.common.designsystem.components.AlertDescriptionText
import com.dormevel.app.common.designsystem.components.CardRowWithToggleBtn
import com.dormevel.app.common.designsystem.components.CardRowWithTrailingAndLeadingIcon
import com.dormevel.app.common.designsystem.components.ComposableLifecycle
import com.dormevel.app.common.designsystem.components.SemiTransparentGray
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.extensions.ObserveLifecycleEvents
import com.dormevel.app.common.rewards.RewardsOptedInStatus
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.screens.games.getIntentGamesDetailActivity
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.myaccount.MyAccountScreenTestTag.Icon.RIGHT_CHEVRON
import com.dormevel.app.screens.myaccount.components.MyAccountSectionTitle
import com.dormevel.app.screens.myaccount.components.SecondLevelAuthenticationDialog
import com.dormevel.app.screens.myaccount.components.toSecondLevelAuthDialogState
import com.dormevel.app.screens.onboarding.biometric.BiometricHelper
import com.dormevel.app.screens.onboarding.biometric.showBiometricPrompt
import com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordContentType
import com.dormevel.app.screens.permission.NotificationPermissionHelper
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.flow.collectLatest

/**
 * Root composable of the screen. Every destination arrives as a lambda from the caller, so this
 * code only leaves the screen through those callbacks and through the games activity launcher. The
 * model defaults to a Hilt-provided view model, and callers can pass their own.
 */
@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun MyAccountScreen(
    model: MyAccountViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    navigateToWebViewScreen: (String, String, Boolean) -> Unit,
    navigateToDeleteMyAccountScreen: () -> Unit,
    navigateToInboxScreen: () -> Unit,
    navigateToMembershipTermsScreen: (PurchaseType) -> Unit,
    navigateToRewardsSignUpScreen: () -> Unit,
    navigateToPhoneVerificationInputNumberScreen: () -> Unit,
    navigateToSyncFitnessTrackerScreen: () -> Unit,
    navigateToResetPasswordScreen: (ResetPasswordContentType) -> Unit,
    navigateToConnectYourMembershipScreen: () -> Unit,
    navigateToRewardsDetailWebViewScreen: (String, String, Boolean) -> Unit,
    navigateToSavedItemSettingsScreen: (SavedForLaterCategoryType) -> Unit,
    navigateToSavedForLaterScreen: () -> Unit,
    navigateToHomeScreen: () -> Unit,
    navigateToGeofenceTesting: () -> Unit,
    navigateToPasswordLessLoginScreen: (
        memberId: String,
        lastName: String,
    ) -> Unit,
) {
    // The context is used for three things: the notification permission helper, the Activity cast
    // below and the games intent built in handleMyAccountUiEvent.
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Hands this composition's lifecycle to the view model through the ObserveLifecycleEvents
    // extension.
    model.ObserveLifecycleEvents(lifecycleOwner.lifecycle)
    // Built from the context and the view model's sharedPreferencesRepository. It is not wrapped
    // in remember, so each recomposition creates a new instance.
    val notificationPermissionHelper =
        NotificationPermissionHelper(context, model.sharedPreferencesRepository)
    // Precondition: LocalContext must be an Activity, because a plain cast throws otherwise. The
    // Activity is needed by showBiometricPrompt in the click handlers and the event handler.
    val activity = context as Activity

    // Delegated collection: a new value from the view model recomposes the readers of uiState, and
    // the same holds for notificationUiState below.
    val uiState by model.uiState.collectAsState()
    val notificationUiState by model.notificationUiState.collectAsState()

    // Kept as a State object, not delegated, so the top bar content receives the State itself and
    // reads the count where it draws it.
    val inboxCount = model.inboxCount.collectAsState()
    // The nestedScroll modifier on the Scaffold connects this behavior to the list, so the medium
    // top bar collapses as the LazyColumn scrolls up.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // Holds the screen that was asked for before password re-entry, so the value can be passed to
    // onSecondLevelAuthConfirm once the user submits; it stays empty until the event handler sets it.
    val navigatingToScreen = remember { mutableStateOf("") }
    // Resolved here in composition because stringResource cannot be called inside the event
    // handler or the URL lambdas. Those plain lambdas reuse this value as the web view title.
    val toolbarTitle = stringResource(id = R.string.toolbar_title_my_account)
    // Set true only by the SecondLevelAuthenticationPrompt event. Dismiss, confirm and
    // forgot-password in the dialog set it back to false.
    val showPasswordDialog = remember { mutableStateOf(false) }
    // Chooses the confirm path: when true, a non-empty password goes to enableBiometricFlow, and
    // otherwise to performLogin.
    val isBiometricLogin = remember { mutableStateOf(false) }
    // Reset to false when a prompt opens and on dismiss or confirm, so a new dialog does not start
    // in the error state.
    val passwordError = remember { mutableStateOf(false) }
    // Opens the membership card sheet. ShowMembershipCardBottomSheet sets it, and the sheet's
    // onDismiss clears it.
    val showSignInBottomSheet = remember { mutableStateOf(false) }
    // Opens the join-now sheet. ShowJoinNowBottomSheet sets it, and the sheet's onDismiss clears
    // it.
    val showMembershipBottomSheet = remember { mutableStateOf(false) }
    // Set when notification permission is denied. Both buttons of the permission alert dialog
    // clear it.
    val showNotificationPermissionDialog = remember { mutableStateOf(false) }
    // The guided tour callback reads these flags when it writes back a copy with the last flag
    // set.
    val tourStateFlags by model.tourStateFlags.collectAsState()

    // Activity Result Launchers
    val intentHandler: (Intent) -> Unit = remember(model) {
        { intent ->
            model.openMembershipRoute(
                intent.getStringExtra("hyperlink_key") ?: "",
            )
        }
    }
    // Only RESULT_OK results are forwarded; a cancelled or failed result does nothing. On OK,
    // intentHandler reads the "hyperlink_key" extra and passes it to openMembershipRoute, using an
    // empty string when the extra is missing.
    val onResult: (ActivityResult) -> Unit = remember(intentHandler) {
        { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                intentHandler(result.data!!)
            }
        }
    }
    // The only launcher for activities that return a result. handleMyAccountUiEvent launches the
    // games detail activity with it, and the outcome comes back through onResult.
    val activityLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = onResult,
    )

    // Event Handler for UiEvent
    val handleUiEvent: (MyAccountUiEvent) -> Unit = remember(
        model,
        context,
        activityLauncher,
    ) {
        { event ->
            handleMyAccountUiEvent(
                event = event,
                context = context,
                activityLauncher = activityLauncher,
                showSignInBottomSheet = showSignInBottomSheet,
                showMembershipBottomSheet = showMembershipBottomSheet,
                viewModel = model,
            )
        }
    }

    // Logs the My Account page view through the shared page-appear analytics wrapper.
    OnPageAppearAnalytics {
        AccountAnalytics.myAccountScreen()
    }

    // Notification permission request
    val onNotificationPermissionResult: (Boolean) -> Unit =
        remember(notificationPermissionHelper, model) {
            { isGranted ->
                if (isGranted) {
                    // Permission granted, so push notifications are turned on in the view model
                    // right away.
                    model.togglePushNotifications(true)
                } else {
                    // Permission denied, so the alert dialog is shown. Its confirm button records
                    // push as off.
                    showNotificationPermissionDialog.value = true
                }
            }
        }
    // Wraps the result callback in the exact shape the permission launcher takes. The toggle flow
    // also calls onNotificationPermissionResult(false) directly, without this launcher.
    val onNotificationPermissionLauncherResult: (Boolean) -> Unit =
        remember(onNotificationPermissionResult) {
            { isGranted -> onNotificationPermissionResult(isGranted) }
        }
    // checkAndLaunchNotificationPermissionFlow launches this with a permission id when it decides
    // the system has to be asked. The granted flag then goes through the wrapper to
    // onNotificationPermissionResult.
    val notificationPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = onNotificationPermissionLauncherResult,
    )

    // Keyed on Unit, so the collector starts once when the screen enters composition and is not
    // restarted on recomposition. The callbacks and activity it captured at that point stay in
    // use.
    LaunchedEffect(Unit) {
        // collectLatest cancels the handler of an older event when a newer one arrives. The
        // handlers shown do not suspend, so each one finishes before the next event.
        model.eventFlow.collectLatest { event ->
            handleMyAccountEvent(
                event = event,
                viewModel = model,
                navigateToWebViewScreen = navigateToWebViewScreen,
                toolbarTitle = toolbarTitle,
                navigateToPasswordLessLoginScreen = navigateToPasswordLessLoginScreen,
                activity = activity,
                navigateToHomeScreen = navigateToHomeScreen,
                showPasswordDialog = showPasswordDialog,
                isBiometricLogin = isBiometricLogin,
                passwordError = passwordError,
                navigatingToScreen = navigatingToScreen,
            )
        }
    }

    // Children of a Box draw in order, so the permission dialog, Scaffold, auth dialog and loading
    // overlay stack with the last one on top.
    Box {
        // The first lambda hides the dialog and records push as off in the view model. The second
        // only hides it. The boolean argument controls whether the dialog is visible.
        notificationPermissionHelper.NotificationPermissionAlertDialog(
            {
                showNotificationPermissionDialog.value = false
                model.togglePushNotifications(false)
            },
            { showNotificationPermissionDialog.value = false },
            showNotificationPermissionDialog.value,
        )

        // The Scaffold carries the collapsing scroll connection. The top bar slot also hosts both
        // bottom sheets, so they are composed with the bar.
        Scaffold(
            modifier = Modifier
                .nestedScroll(scrollBehavior.nestedScrollConnection)
                .semantics {},
            topBar = {
                AarpMediumTopBar(
                    Modifier,
                    toolbarTitle,
                    scrollBehavior,
                    true,
                    true,
                    true,
                    {
                        // The top bar's action area gets the UI state, the UI event handler, the
                        // inbox navigation and the inbox count State.
                        MyAccountTopBarContent(
                            uiState,
                            handleUiEvent,
                            navigateToInboxScreen,
                            inboxCount,
                        ).Content()
                    },
                    onBackClick,
                    testTag = TestTagUtils.NavigationBar.createTitleTestTag(
                        toolbarTitle,
                    ),
                )
                AarpBottomSheet(
                    showSignInBottomSheet.value,
                    onDismiss = { showSignInBottomSheet.value = false },
                ) {
                    // The sheet content receives the same showSignInBottomSheet state that the
                    // sheet uses for visibility, along with the web view, passwordless login and
                    // reset-password navigation.
                    MyAccountMembershipCardSheet(
                        uiState,
                        navigateToWebViewScreen,
                        navigateToPasswordLessLoginScreen,
                        navigateToResetPasswordScreen,
                        showSignInBottomSheet,
                    ).Content()
                }
                AarpBottomSheet(
                    showMembershipBottomSheet.value,
                    onDismiss = { showMembershipBottomSheet.value = false },
                ) {
                    // The constructed content object is invoked right away to emit its UI. It
                    // shares showMembershipBottomSheet with the surrounding sheet.
                    JoinNowSheetContent(
                        navigateToMembershipTermsScreen,
                        navigateToConnectYourMembershipScreen,
                        showMembershipBottomSheet,
                    )()
                }
            },
            content = { innerPadding ->
                MyAccountScreenContent(
                    uiState,
                    notificationUiState,
                    handleUiEvent,
                    innerPadding,
                    navigateToWebViewScreen,
                    navigateToDeleteMyAccountScreen,
                    navigateToGeofenceTesting,
                    {
                        // Logout is a two-step flow. This click logs analytics and calls onLogout,
                        // and the dialog's visibility then comes from uiState.showLogoutDialog.
                        AccountAnalytics.logoutBtnClick()
                        model.onLogout()
                    },
                    {
                        // The dialog is hidden before checkInternetAndLogout, so it does not stay
                        // on screen during the logout check.
                        model.hideLogOutDialog()
                        model.checkInternetAndLogout()
                    },
                    { model.hideLogOutDialog() },
                    navigateToMembershipTermsScreen,
                    { url -> navigateToRewardsDetailWebViewScreen(url, toolbarTitle, true) },
                    navigateToRewardsSignUpScreen,
                    navigateToPhoneVerificationInputNumberScreen,
                    navigateToSyncFitnessTrackerScreen,
                    navigateToConnectYourMembershipScreen,
                    { categoryType -> navigateToSavedItemSettingsScreen(categoryType) },
                    { isEnabled ->
                        AccountAnalytics.loginBiometricsClick(isEnabled)
                        // Switching biometrics on goes straight to the view model. Switching off
                        // needs a successful biometric prompt, and only its success callback turns
                        // the switch off, so a cancelled prompt leaves the model unchanged.
                        if (isEnabled) {
                            model.enableBiometricToggle()
                        } else {
                            // Called without enableBiometric, so this is the plain verification
                            // prompt, not the one used to enroll.
                            showBiometricPrompt(
                                activity,
                                onSuccess = { model.toggleOffBiometricSwitch() },
                            )
                        }
                    },
                    { isEnabled ->
                        notificationPermissionHelper.checkAndLaunchNotificationPermissionFlow(
                            { model.togglePushNotifications(isEnabled) },
                            { permissionId -> notificationPermissionLauncher.launch(permissionId) },
                            { onNotificationPermissionResult(false) },
                        )
                    },
                    navigateToSavedForLaterScreen,
                    {
                        // Keeps the first five flags and sets the last one
                        model.updateTourStateFlags(
                            tourStateFlags.copy(
                                tourStateFlags.component1(),
                                tourStateFlags.component2(),
                                tourStateFlags.component3(),
                                tourStateFlags.component4(),
                                tourStateFlags.component5(),
                                true,
                            ),
                        )
                    },
                    { url ->
                        AccountAnalytics.viewActionRecommendation()
                        // Logs the action recommendation view, then asks the view model for
                        // account actions at the tapped URL.
                        model.getAccountActions(url)
                    },
                    { isEnabled -> model.toggleNewsAlerts(isEnabled) },
                    { isEnabled -> model.toggleDailyRewards(isEnabled) },
                )
            },
        )

        // Auth Dialog Components
        val authDialogState = uiState.toSecondLevelAuthDialogState()

        // The dialog state comes from uiState on each recomposition. The password-change lambda
        // streams typed input to onPasswordChanged, which handleMyAccountUiEvent also uses.
        SecondLevelAuthenticationDialog(
            authDialogState,
            { option -> model.onPasswordChanged(option) },
            showPasswordDialog.value,
            {
                // Dismiss closes the dialog and clears the error flag, but leaves
                // navigatingToScreen as it was.
                showPasswordDialog.value = false
                passwordError.value = false
            },
            { password ->
                passwordError.value = false
                // The dialog is hidden here and again inside onSecondLevelAuthConfirm. The shared
                // navigatingToScreen and isBiometricLogin states supply the target URL and the
                // path to take.
                showPasswordDialog.value = false
                onSecondLevelAuthConfirm(model, showPasswordDialog, navigatingToScreen, isBiometricLogin, password)
            },
            {
                showPasswordDialog.value = false
                // Forgot password closes the dialog and opens reset password with the DEFAULT
                // content type.
                navigateToResetPasswordScreen(ResetPasswordContentType.DEFAULT)
            },
        )

        // Effects and Listeners
        ComposableLifecycle { _, event ->
            when (event) {
                // The user may change notification permission in system settings while away. Each
                // resume refreshes the helper's status first and then tells the view model whether
                // notifications are allowed.
                Lifecycle.Event.ON_RESUME -> {
                    notificationPermissionHelper.updateNotificationPermissionStatus()
                    model.observePushNotificationStatus(
                        notificationPermissionHelper.isNotificationsPermissionEnabled(),
                    )
                }

                else -> {
                    // Do nothing
                }
            }
        }

        // Last child of the Box, so the semi-transparent overlay covers the whole screen while
        // uiState.isLoading is true.
        if (uiState.isLoading) {
            AarpFullScreenProgressBar(backgroundColor = SemiTransparentGray)
        }
    }
}

/**
 * Turns UI events from the sections into view model calls, changes to the bottom sheet flags, or
 * an activity launch. It has no return value, and bottom sheets are shown only by setting the
 * flags passed in.
 */
fun handleMyAccountUiEvent(
    event: MyAccountUiEvent,
    context: Context,
    activityLauncher: ActivityResultLauncher<Intent>,
    showSignInBottomSheet: MutableState<Boolean>,
    showMembershipBottomSheet: MutableState<Boolean>,
    viewModel: MyAccountViewModel,
) {
    // Each branch does one thing: it asks for an authentication check, forwards typed password
    // input, opens a sheet, opens the ads debug menu, or launches the games activity.
    when (event) {
        is MyAccountUiEvent.CheckAuthenticationRequired -> {
            // Only the two URLs of the entry point are handed to the view model, its secure URL
            // and its passwordless-login referrer URL. Events the model sends back arrive through
            // handleMyAccountEvent.
            viewModel.checkAuthenticationRequired(
                event.secondLevelAuthenticationEntryPoint.secureUrl,
                event.secondLevelAuthenticationEntryPoint.passwordLessLoginReferrerUrl,
            )
        }
        is MyAccountUiEvent.PasswordChanged -> viewModel.onPasswordChanged(event.password)
        is MyAccountUiEvent.ShowMembershipCardBottomSheet -> showSignInBottomSheet.value = true
        is MyAccountUiEvent.ShowJoinNowBottomSheet -> showMembershipBottomSheet.value = true
        is MyAccountUiEvent.ShowAdCreativePreview -> MobileAds.openDebugMenu(context, "YOUR_AD_UNIT_ID")
        is MyAccountUiEvent.NavigateToMyGamesScreen -> {
            // The intent's URL comes from viewModel.getAuthenticatedMyGamesUrl(), not from the URL
            // inside the event. The result returns through the screen's onResult callback.
            activityLauncher.launch(
                context.getIntentGamesDetailActivity(viewModel.getAuthenticatedMyGamesUrl()),
            )
        }
    }
}

/**
 * Handles one-shot view model events: navigation, biometric prompts and the password dialog. It
 * writes navigatingToScreen and isBiometricLogin, and onSecondLevelAuthConfirm and the biometric
 * callbacks read them later.
 */
fun handleMyAccountEvent(
    event: MyAccountEvent,
    viewModel: MyAccountViewModel,
    navigateToWebViewScreen: (String, String, Boolean) -> Unit,
    toolbarTitle: String,
    navigateToPasswordLessLoginScreen: (String, String) -> Unit,
    activity: Activity,
    navigateToHomeScreen: () -> Unit,
    showPasswordDialog: MutableState<Boolean>,
    isBiometricLogin: MutableState<Boolean>,
    passwordError: MutableState<Boolean>,
    navigatingToScreen: MutableState<String>,
) {
    // Apart from SecondLevelAuthenticationPrompt, each branch either navigates or shows a
    // biometric prompt. Only the prompt branch opens the password dialog.
    when (event) {
        is MyAccountEvent.SecondLevelAuthenticationPrompt -> {
            // The error is cleared before the dialog opens, so a new prompt does not show the
            // previous failure.
            passwordError.value = false
            showPasswordDialog.value = true
            // Records whether this dialog is there to enable biometrics; onSecondLevelAuthConfirm
            // reads this flag.
            isBiometricLogin.value = event.forBiometric
            // Stores the target URL that onSecondLevelAuthConfirm later passes as loginId.
            navigatingToScreen.value = event.url
        }
        is MyAccountEvent.AuthenticatedWebView -> navigateToWebViewScreen(event.url, toolbarTitle, true)
        is MyAccountEvent.SecondLevelPasswordLessLogin ->
            navigateToPasswordLessLoginScreen(event.passwordLessUrl, toolbarTitle)
        is MyAccountEvent.EnableBiometric -> {
            // Enrollment prompt. On success, the email and password carried by the event go to
            // toggleOnBiometricSwitch.
            showBiometricPrompt(
                activity,
                enableBiometric = true,
                onSuccess = { viewModel.toggleOnBiometricSwitch(event.email, event.password) },
            )
        }
        is MyAccountEvent.ShowBiometricLogin -> {
            // Stored before the prompt, because the success callback reads the stored url.
            navigatingToScreen.value = event.url
            // The success lambda reads navigatingToScreen.value when it runs. Any event that
            // rewrites it before the user finishes the prompt changes the URL used.
            showBiometricPrompt(
                activity,
                onSuccess = { viewModel.biometricLogin(navigatingToScreen.value) },
            )
        }
        is MyAccountEvent.BiometricPrompt -> {
            // Sent after a login while biometrics are on: the prompt guards opening the page asked for.
            showBiometricPrompt(
                activity,
                onSuccess = { viewModel.checkAuthenticationRequired(navigatingToScreen.value) },
            )
        }
        is MyAccountEvent.RestartTourGuide -> navigateToHomeScreen()
    }
}

// An empty password only runs validation; otherwise the login goes through biometrics or the password.
fun onSecondLevelAuthConfirm(
    model: MyAccountViewModel,
    showDialog: MutableState<Boolean>,
    loginId: MutableState<String>,
    isBiometricLogin: MutableState<Boolean>,
    password: String,
) {
    // Analytics are logged before any branch, so every confirm is counted, including one with an
    // empty password.
    AccountAnalytics.secondLevelAuthDialogConfirmBtnClick()
    // Hides the dialog again, which matters for callers that did not already hide it.
    showDialog.value = false
    if (password.isEmpty()) {
        // Empty password: only validation runs, and loginId holds the target URL stored by the
        // prompt event. For example, submitting "" with a stored URL calls
        // checkPasswordValidation("", thatUrl).
        model.checkPasswordValidation(password, loginId.value)
    } else if (isBiometricLogin.value) {
        // Biometric path: only the password is passed, and the stored URL is not used.
        model.enableBiometricFlow(password)
    } else {
        // Normal path: logs in with the password and the stored target, and sends failures to
        // handleLoginFailure.
        model.performLogin(password, loginId.value) { model.handleLoginFailure(it) }
    }
}

/**
 * Stateless content. Everything shown comes from the two state objects, and every action leaves
 * through a lambda, so it can be previewed or tested without the view model.
 */
@Composable
fun MyAccountScreenContent(
    state: MyAccountUiState,
    notificationState: NotificationUiState,
    onEvent: (MyAccountUiEvent) -> Unit,
    contentPadding: PaddingValues,
    openUrl: (String, String, Boolean) -> Unit,
    onDeleteAccount: () -> Unit,
    onGeofenceTesting: () -> Unit,
    onLogoutClick: () -> Unit,
    onLogoutConfirm: () -> Unit,
    onLogoutCancel: () -> Unit,
    onPurchaseSelected: (PurchaseType) -> Unit,
    onRewardsUrlClick: (String) -> Unit,
    onRewardsSignUp: () -> Unit,
    onPhoneVerification: () -> Unit,
    onSyncFitnessTracker: () -> Unit,
    onConnectMembership: () -> Unit,
    onCategorySelected: (SavedForLaterCategoryType) -> Unit,
    onBiometricToggle: (Boolean) -> Unit,
    onPushToggle: (Boolean) -> Unit,
    onSavedForLater: () -> Unit,
    onViewGuidedTour: () -> Unit,
    onActionUrl: (String) -> Unit,
    onNewsToggle: (Boolean) -> Unit,
    onRewardsToggle: (Boolean) -> Unit,
) {
    // Composed on every recomposition, but visible only while state.showLogoutDialog is true. The
    // confirm and cancel callbacks run the screen action first and then log analytics.
    LogoutDialog(
        isTrackerSynced = state.showGoogleOrHealthSyncedLogOutDescription,
        appName = state.syncedTracker,
        showLogoutDialog = state.showLogoutDialog,
        onLogoutConfirmed = {
            onLogoutConfirm()
            AccountAnalytics.logoutDialogOkBtnClick()
        },
        onLogoutDismiss = {
            onLogoutCancel()
            AccountAnalytics.logoutDialogCancelBtnClick()
        },
    )
    // The background is applied before the padding, so the chalk colour fills the whole area under
    // the Scaffold insets. Items are spaced 24 apart through the theme spacing.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(AarpTheme.color.secondaryChalk)
            .padding(contentPadding),
        verticalArrangement = Arrangement.spacedBy(AarpTheme.spacing.spacing24),
    ) {
        item {
            // The section item object is invoked with this LazyItemScope as its receiver.
            MyAccountSectionItem(state, onPurchaseSelected, onConnectMembership, onActionUrl)(this)
        }
        item {
            // Gets the UI state, the rewards URL callback and the navigation for sign-up, phone
            // verification and fitness sync. The rewards row and fitness row choose among these.
            RewardsSection(state, onRewardsUrlClick, onRewardsSignUp, onPhoneVerification, onSyncFitnessTracker)
        }
        item {
            MyAccountSection(onEvent, onSavedForLater)
        }
        item {
            // isPasswordLoginUsed is passed as hideSection, so the security section is hidden when
            // password login is in use.
            SecuritySection(state.isPasswordLoginUsed, state.isBiometricEnabled, onBiometricToggle)
        }
        item {
            NotificationSection(notificationState, onPushToggle, onNewsToggle, onCategorySelected)
        }
        // The daily rewards alert is shown only to members opted in to rewards
        if (state.rewardsOptedInStatus is RewardsOptedInStatus.OptedWithPointBalance ||
            state.rewardsOptedInStatus is RewardsOptedInStatus.OptedWithoutPointBalance
        ) {
            // Included only for the two opted-in rewards statuses checked above.
            item {
                AlertsSection(notificationState, onRewardsToggle)
            }
        }
        item {
            AppTipsSection(onViewGuidedTour)
        }
        item {
            HelpAndSupportSection(openUrl, onDeleteAccount)
        }
        // The geofence debug entry exists only in debug builds, because BuildConfig.DEBUG is false
        // in release.
        if (BuildConfig.DEBUG) {
            item {
                DebugGeofence(onGeofenceTesting)
            }
        }
        item {
            // Builds the logout button item and invokes it inside with(), which emits the button.
            with(LogoutButtonItem(onLogoutClick)) { invoke() }
        }
    }
}

/**
 * Four navigation rows inside one rounded card. Only the first row has a top radius and only the
 * last has a bottom radius, so they read as a single card.
 */
@Composable
internal fun MyAccountSection(onEvent: (MyAccountUiEvent) -> Unit, onSavedForLater: () -> Unit) {
    // Horizontal padding matches the other sections, and the vertical padding is zero because the
    // LazyColumn supplies the spacing between sections.
    Column(
        modifier =
            Modifier.padding(horizontal = AarpTheme.spacing.spacing24, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Stored in a local because it is also sent with the games click analytics inside the
        // onClick lambda.
        val title = stringResource(R.string.toolbar_title_my_account)
        MyAccountSectionTitle(title)
        // My Games sends NavigateToMyGamesScreen. handleMyAccountUiEvent launches the games
        // activity for that event with the view model's authenticated URL.
        CardRowWithTrailingAndLeadingIcon(
            topCornerRadius = AarpTheme.spacing.spacing8,
            leadingIconRes = R.drawable.ic_games_unselected,
            title = stringResource(R.string.my_games),
            leadingIconTestTag = TestTagUtils.createIconTestTag(stringResource(R.string.my_games)),
            chevronTestTag = RIGHT_CHEVRON,
            onClick = {
                AccountAnalytics.myGamesClick(title)
                onEvent.invoke(MyAccountUiEvent.NavigateToMyGamesScreen("https://games.example/category/recently-played"))
            },
        )
        // Saved for later goes directly to navigation, with no authentication check.
        CardRowWithTrailingAndLeadingIcon(
            leadingIconRes = R.drawable.ic_saved_for_later,
            title = stringResource(R.string.toolbar_title_saved_for_later),
            leadingIconTestTag =
                TestTagUtils.createIconTestTag(
                    stringResource(R.string.toolbar_title_saved_for_later),
                ),
            chevronTestTag = RIGHT_CHEVRON,
            onClick = {
                AccountAnalytics.savedForLaterClick()
                onSavedForLater.invoke()
            },
        )
        // Account details does not navigate itself. It sends CheckAuthenticationRequired with the
        // AccountDetails entry point, and the view model handles the rest.
        CardRowWithTrailingAndLeadingIcon(
            leadingIconRes = R.drawable.ic_account_details,
            title = stringResource(R.string.account_details),
            leadingIconTestTag = TestTagUtils.createIconTestTag(stringResource(R.string.account_details)),
            chevronTestTag = RIGHT_CHEVRON,
            onClick = {
                AccountAnalytics.accountDetailsClick()
                AccountAnalytics.accountDetails()
                onEvent.invoke(
                    MyAccountUiEvent.CheckAuthenticationRequired(
                        SecondLevelAuthenticationEntryPoint.AccountDetails(),
                    ),
                )
            },
        )
        // Uses the same authentication check as account details, with the CommunicationPreferences
        // entry point.
        CardRowWithTrailingAndLeadingIcon(
            leadingIconRes = R.drawable.ic_communication_preferences,
            title = stringResource(R.string.communication_preferences),
            leadingIconTestTag =
                TestTagUtils.createIconTestTag(
                    stringResource(R.string.communication_preferences),
                ),
            chevronTestTag = RIGHT_CHEVRON,
            onClick = {
                AccountAnalytics.communicationPreferenceClick()
                AccountAnalytics.communicationPreferences()
                onEvent.invoke(
                    MyAccountUiEvent.CheckAuthenticationRequired(
                        SecondLevelAuthenticationEntryPoint.CommunicationPreferences(),
                    ),
                )
            },
        )
        // This is the last row of the section. Its bottom radius and showDivider = false close the
        // card, matching the top radius on the first row. It also goes through the authentication
        // check, with the Newsletters entry point.
        CardRowWithTrailingAndLeadingIcon(
            bottomCornerRadius = AarpTheme.spacing.spacing8,
            showDivider = false,
            title = stringResource(R.string.newsletters),
            leadingIconTestTag = TestTagUtils.createIconTestTag(stringResource(R.string.newsletters)),
            leadingIconRes = R.drawable.ic_newsletters,
            chevronTestTag = RIGHT_CHEVRON,
            onClick = {
                AccountAnalytics.newsLettersClick()
                AccountAnalytics.newsletters()
                onEvent.invoke(
                    MyAccountUiEvent.CheckAuthenticationRequired(
                        SecondLevelAuthenticationEntryPoint.Newsletters(),
                    ),
                )
            },
        )
    }
}

/**
 * Help rows open pages through openUrl, with the row's own title as the page title and the last
 * argument true. The last row leads to account deletion.
 */
@Composable
fun HelpAndSupportSection(
    openUrl: (url: String, title: String, openInChromeTabs: Boolean) -> Unit,
    onDeleteAccount: () -> Unit,
) {
    // These three strings are resolved in composition because the onClick lambdas that reuse them
    // as page titles cannot call stringResource.
    val contactUs = stringResource(R.string.contact_us)
    val helpCenter = stringResource(R.string.help_center)
    val legal = stringResource(R.string.legal)
    Column(
        modifier =
            Modifier.padding(horizontal = AarpTheme.spacing.spacing24, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MyAccountSectionTitle(
            stringResource(R.string.help_support),
        )
        // First row of the card, so it carries the top corner radius.
        CardRowWithTrailingAndLeadingIcon(
            topCornerRadius = AarpTheme.spacing.spacing8,
            title = contactUs,
            chevronTestTag = RIGHT_CHEVRON,
            onClick = {
                AccountAnalytics.contactUsClick()
                AccountAnalytics.helpContactUsPage()
                openUrl.invoke(
                    "https://help.example/s/article/contact-us",
                    contactUs,
                    true,
                )
            },
        )
        // Middle row, with the default corners and a divider.
        CardRowWithTrailingAndLeadingIcon(
            title = helpCenter,
            chevronTestTag = RIGHT_CHEVRON,
            onClick = {
                AccountAnalytics.helpCenterClick()
                AccountAnalytics.helpCenterPage()
                openUrl.invoke(
                    "https://help.example/s/",
                    helpCenter,
                    true,
                )
            },
        )
        // Middle row, opened the same way as the two rows above it.
        CardRowWithTrailingAndLeadingIcon(
            title = legal,
            chevronTestTag = RIGHT_CHEVRON,
            onClick = {
                AccountAnalytics.legalClick()
                AccountAnalytics.helpLegalPage()
                openUrl.invoke(
                    "https://app.example/content/en/home/about/mobile/info-2016/app-disclaimers.now.html",
                    legal,
                    true,
                )
            },
        )
        // Last row, so it uses the same bottom radius and no-divider rule as the My Account
        // section.
        CardRowWithTrailingAndLeadingIcon(
            bottomCornerRadius = AarpTheme.spacing.spacing8,
            showDivider = false,
            title = stringResource(R.string.toolbar_title_delete_my_account),
            chevronTestTag = RIGHT_CHEVRON,
            onClick = {
                AccountAnalytics.deleteAccountClick()
                AccountAnalytics.helpDeleteAccountPage()
                onDeleteAccount()
            },
        )
    }
}

// Rewards section of the My Account screen: the rewards sign-up row and the fitness tracker sync row.
@Composable
fun RewardsSection(
    state: MyAccountUiState,
    onRewardsUrlClick: (String) -> Unit,
    onTermsClick: () -> Unit,
    onPhoneClick: () -> Unit,
    onOtherClick: () -> Unit,
) {
    // The icon, test tag, title and subtitle are each picked from the same fitness sync state, so
    // the row stays consistent.
    val syncStatusDrawableResId = when (state.fitnessTrackerSyncState) {
        is FitnessTrackerSyncState.NotSynced -> R.drawable.ic_fitness_tracker_unsync
        is FitnessTrackerSyncState.Synced -> R.drawable.ic_fitness_tracker_sync
    }
    val syncStatusTestTag = when (state.fitnessTrackerSyncState) {
        is FitnessTrackerSyncState.NotSynced -> MyAccountScreenTestTag.Icon.NOT_SYNC_FITNESS_TRACKER
        is FitnessTrackerSyncState.Synced -> MyAccountScreenTestTag.Icon.SYNC_FITNESS_TRACKER
    }
    // NotSynced shows the sync prompt. Synced shows the Health Connect switch text when
    // isGoogleFitSynced is true, and otherwise the synced string with deviceName filled in. For
    // example, Synced("Watch") without Google Fit gives the synced text naming "Watch".
    val fitnessTitle =
        when (val status = state.fitnessTrackerSyncState) {
            is FitnessTrackerSyncState.NotSynced -> stringResource(R.string.toolbar_title_sync_your_fitness_tracker)
            is FitnessTrackerSyncState.Synced -> {
                if (state.isGoogleFitSynced) {
                    stringResource(R.string.switch_sync_to_health_connect)
                } else {
                    stringResource(R.string.fitness_tracker_synced, status.deviceName)
                }
            }
        }
    // A synced tracker gets an empty description, which leaves only the title.
    val fitnessSubtitle =
        when (state.fitnessTrackerSyncState) {
            is FitnessTrackerSyncState.NotSynced -> stringResource(R.string.get_rewarded_for_making_moves)
            is FitnessTrackerSyncState.Synced -> ""
        }

    Column(
        modifier = Modifier.padding(horizontal = AarpTheme.spacing.spacing24),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Receives the section title string twice, the second time after replaceAarp.
        MyAccountSectionTitle(
            stringResource(R.string.toolbar_title_aarp_rewards),
            replaceAarp(stringResource(R.string.toolbar_title_aarp_rewards)),
        )
        // The onClick lambda is rebuilt on each recomposition from the current state, so a tap
        // uses the latest rewards status.
        CardRowWithTrailingAndLeadingIcon(
            title = stringResource(R.string.toolbar_title_sign_up_for_aarp_rewards),
            description = stringResource(R.string.see_how_aarp_rewards_can_make_your_days_rewarding_and_fun),
            leadingIconRes = R.drawable.ic_rewards,
            status = state.rewardsOptedInStatus,
            leadingIconTestTag = MyAccountScreenTestTag.Icon.REWARD_STAR,
            chevronTestTag = MyAccountScreenTestTag.Icon.RIGHT_CHEVRON,
            topCornerRadius = AarpTheme.spacing.spacing8,
            onClick = onRewardsClick(state, onRewardsUrlClick, onTermsClick, onPhoneClick),
        )
        // Last row of the rewards card. Here onOtherClick, the sync tracker navigation, is passed
        // as onSyncedClick, and onTermsClick is the rewards sign-up navigation.
        CardRowWithTrailingAndLeadingIcon(
            title = fitnessTitle,
            description = fitnessSubtitle,
            leadingIconRes = syncStatusDrawableResId,
            leadingIconTestTag = syncStatusTestTag,
            chevronTestTag = MyAccountScreenTestTag.Icon.RIGHT_CHEVRON,
            bottomCornerRadius = AarpTheme.spacing.spacing8,
            showDivider = false,
            onClick = onFitnessTrackerClick(state, onOtherClick, onTermsClick, onPhoneClick),
        )
    }
}

/**
 * Returns a click lambda that chooses its target from the rewards status when tapped. Both
 * opted-in statuses open the status's rewardsUrl, and the two not-opted statuses lead to sign-up
 * or phone verification.
 */
private fun onRewardsClick(
    state: MyAccountUiState,
    onRewardsUrlClick: (String) -> Unit,
    onTermsClick: () -> Unit,
    onPhoneClick: () -> Unit
) = {
    when (val rewardsOptedInStatus = state.rewardsOptedInStatus) {
        is RewardsOptedInStatus.OptedWithPointBalance -> {
            // With a point balance, the tap logs the points click and the rewards view.
            AccountAnalytics.rewardsPointsClick()
            AccountAnalytics.viewRewards()
            onRewardsUrlClick(rewardsOptedInStatus.rewardsUrl)
        }
        is RewardsOptedInStatus.NotOptedAsTermsNotSignedUp -> {
            AccountAnalytics.signUpForRewardsClick()
            // Terms not signed: the tap goes to the rewards sign-up screen.
            onTermsClick()
        }
        is RewardsOptedInStatus.NotOptedAsPhoneNotVerified -> {
            AccountAnalytics.signUpForRewardsClick()
            // Phone not verified: the tap goes to phone verification.
            onPhoneClick()
        }

        is RewardsOptedInStatus.OptedWithoutPointBalance -> {
            // Without a point balance, the tap logs sign-up analytics, not points, but opens the
            // same rewards URL.
            AccountAnalytics.signUpForRewardsClick()
            AccountAnalytics.viewRewards()
            onRewardsUrlClick(rewardsOptedInStatus.rewardsUrl)
        }
    }
}

/**
 * Returns a click lambda. A synced tracker or a rewards-opted-in user goes to fitness sync, and
 * anyone else is first sent to finish rewards setup. The sync click is logged on every tap, before
 * any branch.
 */
private fun onFitnessTrackerClick(
    state: MyAccountUiState,
    onSyncedClick: () -> Unit,
    onTermsClick: () -> Unit,
    onPhoneClick: () -> Unit
) = {
    AccountAnalytics.syncFitnessTrackerClick()
    when (val fitnessTrackerSyncState = state.fitnessTrackerSyncState) {
        is FitnessTrackerSyncState.NotSynced -> {
            // NotSynced but opted in: the user can go straight to the sync screen.
            if (fitnessTrackerSyncState.isRewardsOptIn) {
                onSyncedClick()
            } else if (state.rewardsOptedInStatus == RewardsOptedInStatus.NotOptedAsTermsNotSignedUp) {
                onTermsClick()
            } else {
                // Any other not-opted case goes to phone verification. For example, NotSynced with
                // isRewardsOptIn false and NotOptedAsPhoneNotVerified ends here.
                onPhoneClick()
            }
        }
        is FitnessTrackerSyncState.Synced -> {
            // An already synced tracker reopens the sync screen to manage it.
            onSyncedClick()
        }
    }
}

/**
 * Shows the biometric login switch only on devices with enrolled biometrics and only when
 * hideSection is false.
 */
@Composable
private fun SecuritySection(
    hideSection: Boolean,
    biometricEnabled: Boolean,
    onBiometricToggle: (Boolean) -> Unit
) {
    val context = LocalContext.current
    // Enrollment is checked once, when the section is first composed, and remember keeps that
    // result on later recompositions.
    val showSection = remember { mutableStateOf(BiometricHelper.isBiometricEnrolledInDevice(context)) }

    // Both conditions must hold. If either fails, the section emits nothing and leaves an empty
    // LazyColumn item.
    if (showSection.value && !hideSection) {
        Column(
            modifier = Modifier.padding(horizontal = AarpTheme.spacing.spacing24),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MyAccountSectionTitle(title = stringResource(id = R.string.security))

            // The switch shows biometricEnabled from state. Taps go to onBiometricToggle, and the
            // visible value only changes once the model updates that state.
            CardRowWithToggleBtn(
                onSwitchChanged = onBiometricToggle,
                checked = biometricEnabled,
                text = stringResource(R.string.log_in_with_biometrics),
                rowStartRadius = AarpTheme.spacing.spacing8,
                verticalSpacing = AarpTheme.spacing.spacing8,
                showDivider = false
            )
        }
    }
}

/**
 * Push and news switches, then two rows that open saved-for-later settings filtered by category.
 */
@Composable
private fun NotificationSection(
    notificationUiState: NotificationUiState,
    onPushNotificationToggled: (Boolean) -> Unit,
    onNewsAlertToggled: (Boolean) -> Unit,
    onSavedForLaterClickEvent: (SavedForLaterCategoryType) -> Unit
) {
    // No vertical arrangement is set, so the Column's defaults apply.
    Column(
        modifier = Modifier.padding(
            horizontal = AarpTheme.spacing.spacing24
        )
    ) {

        // Section title, placed above the push switch.
        MyAccountSectionTitle(title = stringResource(R.string.notifications))

        // Logs the new push value first, then forwards it. The screen's handler may request
        // permission before push is turned on.
        CardRowWithToggleBtn(
            onSwitchChanged = {
                AccountAnalytics.pushNotificationClick(it)
                onPushNotificationToggled(it)
            },
            checked = notificationUiState.isPushNotificationEnabled,
            text = stringResource(R.string.push_notifications),
            description = stringResource(R.string.push_notification_description),
            rowStartRadius = AarpTheme.spacing.spacing8,
        )
        // News alerts are only offered while push notifications are on
        if (notificationUiState.isPushNotificationEnabled) {
            // The news switch is created only while push is enabled in notificationUiState.
            CardRowWithToggleBtn(
                onSwitchChanged = {
                    AccountAnalytics.newsAlertClick(it)
                    onNewsAlertToggled(it)
                },
                checked = notificationUiState.isNewsAlertEnabled,
                text = stringResource(R.string.news_alerts_title),
                description = stringResource(R.string.news_alert_description)
            )
        }
        // Opens saved item settings for the EVENTS category.
        CardRowWithTrailingAndLeadingIcon(
            title = stringResource(R.string.upcoming_events),
            chevronTestTag = MyAccountScreenTestTag.Icon.RIGHT_CHEVRON,
            onClick = {
                AccountAnalytics.upcomingEventsClick()
                AccountAnalytics.upcomingEvents()
                onSavedForLaterClickEvent(SavedForLaterCategoryType.EVENTS)
            }
        )
        // Last row: bottom radius, no divider, and the BENEFITS category.
        CardRowWithTrailingAndLeadingIcon(
            title = stringResource(R.string.saved_benefits),
            bottomCornerRadius = AarpTheme.spacing.spacing8,
            showDivider = false,
            chevronTestTag = MyAccountScreenTestTag.Icon.RIGHT_CHEVRON,
            onClick = {
                AccountAnalytics.savedBenefitsClick()
                AccountAnalytics.savedBenefitsPage()
                onSavedForLaterClickEvent(SavedForLaterCategoryType.BENEFITS)
            }
        )
    }
}

/**
 * Shown only for opted-in rewards members. Holds the single daily rewards switch, which is a
 * top-and-bottom rounded card.
 */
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
        // Unlike the push and news switches, this one forwards the change without logging
        // analytics.
        CardRowWithToggleBtn(
            onSwitchChanged = onToggleChange,
            checked = state.isDailyRewardsEnabled,
            text = stringResource(R.string.aarp_daily_rewards),
            description = stringResource(R.string.aarp_daily_rewards_description),
            rowStartRadius = AarpTheme.spacing.spacing8,
            verticalSpacing = AarpTheme.spacing.spacing8,
            showDivider = false
        )
    }
}

/**
 * A single-row section with the guided tour entry.
 */
@Composable
fun AppTipsSection(
    onViewGuidedTourClick: () -> Unit,
) {
    // Same padding and alignment as the other sections, so the rows line up.
    Column(
        modifier = Modifier.padding(
            horizontal = AarpTheme.spacing.spacing24
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Section title for the tips card.
        MyAccountSectionTitle(stringResource(R.string.app_tips))
        // The only row, so it has both corner radii and no divider. Tapping logs analytics, then
        // runs the tour callback, which sets the last tour flag.
        CardRowWithTrailingAndLeadingIcon(
            title = stringResource(R.string.view_guided_tour),
            description = stringResource(R.string.easily_find_tour),
            topCornerRadius = AarpTheme.spacing.spacing8,
            bottomCornerRadius = AarpTheme.spacing.spacing8,
            showDivider = false,
            chevronTestTag = MyAccountScreenTestTag.Icon.RIGHT_CHEVRON,
            onClick = {
                AccountAnalytics.viewTourGuideClick()
                onViewGuidedTourClick()
            },
        )
    }
}

/**
 * Confirmation dialog for logout. Its text changes when a fitness tracker is synced, so the user
 * is told about that tracker.
 */
@Composable
private fun LogoutDialog(
    isTrackerSynced: Boolean,
    appName: String,
    showLogoutDialog: Boolean,
    onLogoutConfirmed: () -> Unit,
    onLogoutDismiss: () -> Unit
) {
    // For example, with isTrackerSynced true and appName "Fit", the description is the
    // synced-tracker text with "Fit" filled in. Otherwise it is the plain logout description.
    val description = if (isTrackerSynced) {
        stringResource(R.string.dialog_logout_phone_app_tracker_synced, appName)
    } else {
        stringResource(id = R.string.dialog_logout_desc)
    }
    // Tapping outside the dialog and pressing cancel both call onLogoutDismiss, so both hide the
    // dialog and log the cancel analytics.
    AarpAlertDialog(
        title = { Text(text = stringResource(R.string.dialog_logout_title)) },
        text = { AlertDescriptionText(description, stringResource(R.string.dialog_logout_title)) },
        onConfirm = { onLogoutConfirmed() },
        onDismiss = { onLogoutDismiss() },
        confirmText = stringResource(R.string.dialog_btn_ok),
        dismissText = stringResource(R.string.dialog_btn_cancel),
        onDismissRequest = { onLogoutDismiss() },
        isVisible = showLogoutDialog
    )
}

/**
 * Debug-only entry point that opens the geofence test screen. MyAccountScreenContent adds it only
 * when BuildConfig.DEBUG is true.
 */
@Composable
fun DebugGeofence(onCardClick: () -> Unit) {
    // Fixed English labels are used here, not string resources.
    DebugView(
        "Geofence Debug",
        "Saved Geofences",
        { onCardClick() }
    )
}

/**
 * A generic debug section with one tappable row that carries a chevron.
 */
@Composable
fun DebugView(
    sectionTitle: String,
    cardTitle: String,
    onCardClick: () -> Unit
) {
    // Same padding and alignment as the regular sections.
    Column(
        modifier = Modifier.padding(horizontal = AarpTheme.spacing.spacing24),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The section title is taken from the caller's text as given.
        MyAccountSectionTitle(
            title = sectionTitle
        )
        // A single row with a start spacing and no corner radius or divider arguments, so the card
        // row's defaults apply.
        CardRowWithTrailingAndLeadingIcon(
            startSpacing = AarpTheme.spacing.spacing8,
            title = cardTitle,
            chevronTestTag = MyAccountScreenTestTag.Icon.RIGHT_CHEVRON,
            onClick = { onCardClick() }
        )
    }
}
