package com.dormevel.app.screens.myaccount

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.components.AarpBottomSheet
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.AarpMediumTopBar
import com.dormevel.app.common.designsystem.components.ComposableLifecycle
import com.dormevel.app.common.designsystem.components.SemiTransparentGray
import com.dormevel.app.common.extensions.ObserveLifecycleEvents
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.myaccount.components.SecondLevelAuthenticationDialog
import com.dormevel.app.screens.myaccount.components.toSecondLevelAuthDialogState
import com.dormevel.app.screens.onboarding.biometric.showBiometricPrompt
import com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordContentType
import com.dormevel.app.screens.permission.NotificationPermissionHelper
import kotlinx.coroutines.flow.collectLatest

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
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    ObserveLifecycleEvents(model, lifecycle = lifecycleOwner.lifecycle)
    val notificationPermissionHelper =
        NotificationPermissionHelper(context, model.getSharedPreferencesRepository())
    // The screen must be hosted directly in an Activity context, because the cast throws otherwise
    // and the biometric prompt and event handler both need that Activity.
    val activity = context as Activity

    val uiState by model.uiState.collectAsState()
    val notificationUiState by model.notificationUiState.collectAsState()

    val inboxCount = model.inboxCount.collectAsState()
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // Holds the screen that was asked for before password re-entry, so the value can be passed to
    // verifyPassword once the user submits; it stays empty until the event handler sets it.
    val navigatingToScreen = remember { mutableStateOf("") }
    // The title is resolved once here and reused as the top bar text, the test tag and the title
    // of rewards web views.
    val toolbarTitle = stringResource(id = R.string.toolbar_title_my_account)
    val showPasswordDialog = remember { mutableStateOf(false) }
    val passwordError = remember { mutableStateOf(false) }
    val showSignInBottomSheet = remember { mutableStateOf(false) }
    val showMembershipBottomSheet = remember { mutableStateOf(false) }
    val showNotificationPermissionDialog = remember { mutableStateOf(false) }
    val tourStateFlags by model.tourStateFlags.collectAsState()

    // Activity Result Launchers
    val intentHandler: (Intent) -> Unit = remember(model) {
        { intent ->
            model.handleActivityResult(
                intent,
            )
        }
    }
    // Only RESULT_OK results reach the view model; cancelled or failed results are dropped without
    // a callback.
    val onResult: (ActivityResult) -> Unit = remember(intentHandler) {
        { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                intentHandler(result.data!!)
            }
        }
    }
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

    OnPageAppearAnalytics {
        AccountAnalytics.myAccountPageView()
    }

    // Notification permission request
    val onNotificationPermissionResult: (Boolean) -> Unit =
        remember(notificationPermissionHelper, model) {
            { isGranted ->
                if (isGranted) {
                    // Permission granted, so the push toggle is switched on straight away.
                    model.togglePushNotifications(true)
                } else {
                    // Permission denied, so the explanation dialog is shown instead of changing
                    // the toggle.
                    showNotificationPermissionDialog.value = true
                }
            }
        }
    // Thin wrapper so the launcher always forwards to the current permission result handler.
    val onNotificationPermissionLauncherResult: (Boolean) -> Unit =
        remember(onNotificationPermissionResult) {
            { isGranted -> onNotificationPermissionResult(isGranted) }
        }
    val notificationPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = onNotificationPermissionLauncherResult,
    )

    // Lifecycle setup
    ObserveLifecycleEvents(
        viewModel = model,
        lifecycle = LocalLifecycleOwner.current.lifecycle,
    )

    // Keyed on Unit, so collection starts once when the screen enters composition. collectLatest
    // cancels handling of an event if a newer one arrives first.
    LaunchedEffect(Unit) {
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
                passwordError = passwordError,
                navigatingToScreen = navigatingToScreen,
            )
        }
    }

    Box {
        notificationPermissionHelper.NotificationPermissionAlertDialog(
            {
                // Confirming the dialog closes it and also turns push notifications off, so the
                // toggle matches the denied permission.
                showNotificationPermissionDialog.value = false
                model.togglePushNotifications(false)
            },
            { showNotificationPermissionDialog.value = false },
            showNotificationPermissionDialog.value,
        )

        // Passing the scroll behaviour's nestedScrollConnection is what lets the medium top bar
        // collapse as the content scrolls.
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
                        // The inbox count is read here, so a change in the count recomposes only
                        // the top bar actions.
                        MyAccountTopBarActions(
                            uiState,
                            handleUiEvent,
                            navigateToInboxScreen,
                            inboxCount.value,
                        )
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
                    // The visibility state is passed down so the sheet content can close itself
                    // after a choice.
                    SignInOptionsBottomSheetContent(
                        uiState,
                        navigateToWebViewScreen,
                        navigateToPasswordLessLoginScreen,
                        navigateToResetPasswordScreen,
                        showSignInBottomSheet,
                    )
                }
                AarpBottomSheet(
                    showMembershipBottomSheet.value,
                    onDismiss = { showMembershipBottomSheet.value = false },
                ) {
                    // Same as the sign-in sheet: the content gets the state so it can dismiss
                    // itself.
                    MembershipBottomSheetContent(
                        navigateToMembershipTermsScreen,
                        navigateToConnectYourMembershipScreen,
                        showMembershipBottomSheet,
                    )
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
                        // Analytics are logged before the view model acts on the logout request.
                        AccountAnalytics.logoutBtnClick()
                        model.onLogout()
                    },
                    {
                        // The dialog is hidden before the connectivity check, so it does not stay
                        // open while logout runs.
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
                        if (isEnabled) {
                            // Turning biometrics on needs no prompt.
                            model.enableBiometricToggle()
                        } else {
                            // Turning biometrics off needs a successful prompt first; if the
                            // prompt fails or is cancelled, the switch is left on.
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
                        // The recommendation view is logged before the account actions are fetched
                        // for the given url.
                        model.getAccountActions(url)
                    },
                    { isEnabled -> model.toggleNewsAlerts(isEnabled) },
                    { isEnabled -> model.toggleDailyRewards(isEnabled) },
                )
            },
        )

        // Auth Dialog Components
        val authDialogState = uiState.toSecondLevelAuthDialogState()

        SecondLevelAuthenticationDialog(
            authDialogState,
            { option -> model.onSecondLevelAuthOptionSelected(option) },
            showPasswordDialog.value,
            {
                // Dismissing also clears the error so the dialog opens clean next time.
                showPasswordDialog.value = false
                passwordError.value = false
            },
            { password ->
                passwordError.value = false
                // The dialog closes before verification starts. The stored target screen tells the
                // view model where to go on success.
                showPasswordDialog.value = false
                model.verifyPassword(password, navigatingToScreen.value)
            },
            {
                showPasswordDialog.value = false
                // The dialog is closed before leaving for reset password, so it is not showing on
                // return.
                navigateToResetPasswordScreen(ResetPasswordContentType.FORGOT_PASSWORD)
            },
        )

        // Effects and Listeners
        ComposableLifecycle { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // This runs on every ON_RESUME so the helper can re-check permission state;
                    // all other lifecycle events are ignored.
                    notificationPermissionHelper.handleOnResume()
                }

                else -> {
                    // Do nothing
                }
            }
        }

        // The overlay is the last child of the Box, so it draws above the scaffold while loading.
        if (uiState.isLoading) {
            AarpFullScreenProgressBar(backgroundColor = SemiTransparentGray)
        }
    }
}
