/*
 * Builds the account screen: the public MyAccountScreen gets two Hilt view models, collects their
 * UI state with lifecycle awareness, and turns each UI event into a view-model call, a
 * bottom-sheet flag change, a debug-menu call or an activity launch. MyAccountScreenUpdate lays
 * the sections out in a LazyColumn and works out visibility and enabled flags from
 * MyAccountUiState. The rewards and fitness-tracker helpers return click lambdas that choose
 * analytics calls and a navigation callback from the sealed status types in that state. The debug
 * composables all reduce to DebugView, which is a titled column holding one chevron card row.
 */
package com.dormevel.app.screens.myaccount

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dormevel.app.BuildConfig
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.CardRowWithToggleBtn
import com.dormevel.app.common.designsystem.components.CardRowWithTrailingAndLeadingIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.rewards.RewardsOptedInStatus
import com.dormevel.app.screens.games.getIntentGamesDetailActivity
import com.dormevel.app.screens.myaccount.components.MyAccountSectionTitle
import com.dormevel.app.screens.onboarding.biometric.BiometricHelper
import com.google.android.gms.ads.MobileAds

/**
 * Connects the state holders to the event-driven overload. hiltViewModel scopes both view models
 * to the nearest ViewModelStoreOwner, so they outlive recomposition. collectAsStateWithLifecycle
 * stops collecting when the lifecycle falls below STARTED, so state changes made while the screen
 * is hidden only show up once it is visible again.
 */
@AuthenticationRequired
@Composable
fun MyAccountScreen(
    onEvent: (String) -> Unit,
    onUrlAction: (String, String, String) -> Unit,
    topBarContent: @Composable () -> Unit,
    handleApiError: suspend (String) -> Unit,
    applySnackbarContent: suspend (DialogEvent) -> Unit,
    onActionSheetTextFieldShown: suspend (String) -> Unit,
    isMyGamesPreviewEnabled: Boolean,
    navigateToWebViewWithReferrer: (MyGameScreenReferrer) -> Unit = {},
    lazyListState: LazyListState
) {
    val myAccountViewModel: MyAccountViewModel = hiltViewModel()
    val notificationViewModel: NotificationViewModel = hiltViewModel()
    val myaccountUiState: MyAccountUiState by myAccountViewModel.myAccountUiState.collectAsStateWithLifecycle()
    val notificationUiState: NotificationUiState by notificationViewModel.notificationUiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Opens the membership route carried back by the launched activity, or an empty route if none.
    val onMembershipResult: (Intent?) -> Unit = { intent ->
        myAccountViewModel.openMembershipRoute(intent?.getStringExtra("hyperlink_key") ?: "")
    }
    // The launcher is registered during composition, so it exists before any event can call
    // launch. The result callback checks resultCode, which means a cancelled or failed activity
    // never reaches onMembershipResult and never opens a route.
    val deviceSecurityLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                onMembershipResult(result.data)
            }
        }
    // rememberSaveable keeps this flag through configuration changes and saved-state restoration.
    // The event handler below only ever sets it to true. The whole MutableState is passed down,
    // not its value, so the receiving composable can also write to it.
    val showMembershipBottomSheetState = rememberSaveable { mutableStateOf(false) }

    val showJoinNowBottomSheetState = rememberSaveable { mutableStateOf(false) }

    // The key is a constant, so the tracking call runs once each time this screen enters
    // composition and is not repeated on recomposition.
    LaunchedEffect(true) {
        trackMyAccountScreen()
    }
    // The handler sorts events by destination. Authentication checks and password changes go to
    // the view model. The two sheet events only flip local saveable flags. Games navigation starts
    // an activity whose result comes back through deviceSecurityLauncher.
    MyAccountScreen(
        handleUiEvent = { event ->
            when (event) {
                is MyAccountUiEvent.CheckAuthenticationRequired -> {
                    // Both URLs come from the event's entry point, so the view model is given the
                    // secure and password-less referrer targets of the section the user clicked.
                    myAccountViewModel.checkAuthenticationRequired(
                        event.secondLevelAuthenticationEntryPoint.secureUrl,
                        event.secondLevelAuthenticationEntryPoint.passwordLessLoginReferrerUrl
                    )
                }
                is MyAccountUiEvent.PasswordChanged -> {
                    myAccountViewModel.onPasswordChanged(event.password)
                }
                is MyAccountUiEvent.ShowMembershipCardBottomSheet -> {
                    showMembershipBottomSheetState.value = true
                }
                is MyAccountUiEvent.ShowJoinNowBottomSheet -> {
                    showJoinNowBottomSheetState.value = true
                }
                is MyAccountUiEvent.ShowAdCreativePreview -> {
                    MobileAds.openDebugMenu(context, "YOUR_AD_UNIT_ID")
                }
                is MyAccountUiEvent.NavigateToMyGamesScreen -> {
                    // The games URL is read from the view model at click time, not captured at
                    // composition. Because this goes through deviceSecurityLauncher, a RESULT_OK
                    // return from the games activity is also passed to onMembershipResult.
                    deviceSecurityLauncher.launch(
                        getIntentGamesDetailActivity(context, myAccountViewModel.authenticatedMyGamesUrl)
                    )
                }
            }
        },
        myAccountUiState = myaccountUiState,
        notificationUiState = notificationUiState,
        memberName = "",
        onEvent = onEvent,
        onUrlAction = onUrlAction,
        handleApiError = handleApiError,
        applySnackbarContent = applySnackbarContent,
        onActionSheetTextFieldShown = onActionSheetTextFieldShown,
        secondLevelAuthEntryPointPasswordLess = "",
        secondLevelAuthEntryPointSecure = "",
        isMyGamesPreviewEnabled = isMyGamesPreviewEnabled,
        updateNotificationStatus = notificationViewModel::updateNotificationStatus,
        bottomNavigationRoute = MY_ACCONT_ROUTE,
        showBottomNavigation = myAccountViewModel.isEnabled(),
        navigateToWebViewWithReferrer = navigateToWebViewWithReferrer,
        showMembershipBottomSheetState = showMembershipBottomSheetState,
        showJoinNowBottomSheetState = showJoinNowBottomSheetState,
        lazyListState = lazyListState,
        topBarContent = { topBarContent() }
    )
}

/**
 * A stateless layout of the account sections. Every flag is read from state, and every interaction
 * goes out through onEvent or one of the callbacks. The dialogs and navigation helpers are
 * composed outside the list, and each section is its own lazy item.
 */
@Composable
private fun MyAccountScreenUpdate(
    state: MyAccountUiState,
    notificationState: NotificationUiState,
    onEvent: (MyAccountUiEvent) -> Unit,
    paddingValues: PaddingValues,
    onUrlAction: (String, String, String) -> Unit,
    onForgotPasswordClick: () -> Unit,
    onCommunicationPreferencesClick: () -> Unit,
    onNewslettersClick: () -> Unit,
    onContactUsClick: () -> Unit,
    onRequestAppleKidPasswordClick: () -> Unit,
    onVerifyPhoneNumberClick: (String) -> Unit,
    onConnectDeviceClick: (String) -> Unit,
    onEditAddressClick: () -> Unit,
    onFeatureOptInChanged: (Boolean) -> Unit,
    onPersonalizedAdsChanged: (Boolean) -> Unit,
    onPrivacyAndDataClick: () -> Unit,
    onAuthenticationRequiredClick: () -> Unit,
    onAlertToggleChanged: (Boolean) -> Unit,
    onDrivesTermsClick: (String) -> Unit,
    onDrivesUnsyncClick: (String) -> Unit,
    onRewardsUrlClick: (String) -> Unit,
    onTermsClick: () -> Unit,
    onPhoneClick: () -> Unit,
    onOtherClick: () -> Unit,
    ) {
    // The biometric status is queried on every recomposition. remember is keyed on it, so the
    // derived flag is rebuilt only when the status changes. Security is hidden only for
    // NOT_ENROLLED or HARDWARE_UNAVAILABLE, and any other status enables it. For example,
    // HARDWARE_UNAVAILABLE makes hideSecurity true, which makes enableBiometric false.
    val biometricStatus = BiometricHelper.getBiometricStatus(LocalContext.current)
    val enableBiometric = remember(biometricStatus) {
        derivedStateOf {
            val hideSecurity =
                biometricStatus == BiometricHelper.BiometricStatus.NOT_ENROLLED ||
                        biometricStatus == BiometricHelper.BiometricStatus.HARDWARE_UNAVAILABLE
            !hideSecurity
        }
    }

    val dataConsentSection = remember {
        derivedStateOf {
            state.isPasswordlessSignIn && state.userIsLoggedIn && !state.hideAllSections
        }
    }
    // Keyed on state, so a new state object rebuilds it. Settings are enabled only when the user
    // is fully authenticated and hideAllSections is false. For example, isFullyAuthenticated true
    // with hideAllSections true gives false, and SettingsSection is disabled.
    val validatePayload = remember(state) {
        derivedStateOf {
            state.isFullyAuthenticated && !state.hideAllSections
        }
    }

    // The kill-switch flag is read in two places with opposite meanings. Settings data-and-consent
    // needs it true and native consent off, while web privacy settings in the legal section need
    // it false. For example, with native consent false and the switch true, settings get true and
    // web privacy gets false.
    val dataAndConsentSection = remember(state) {
        derivedStateOf { state.disableThirdPartyKillSwitch }
    }

    val isFullAuthPublic = remember(state) { derivedStateOf { state.isFullyAuthPublic } }

    val isTour1Active = remember(state) { derivedStateOf { state.tourFlags.tour1Active } }

    val isTour2Active = remember(state) { derivedStateOf { state.tourFlags.tour2Active } }

    val showNativeDataConsent = remember(state) { derivedStateOf { state.isNativeDataConsentEnabled } }

    // These dialog and navigation composables sit outside the LazyColumn. They are composed on
    // every pass no matter how far the list is scrolled, so their triggers in state are never
    // skipped because an item is off-screen.
    ErrorAlerts(state, onEvent)
    SecondLevelAuthDialogs(state, onEvent)
    PasswordValidatedNavigation(
        isPasswordValidated = state.isAuthenticationSuccess,
        route = state.messageId,
        onEvent = onEvent
    )
    RewardsLogoutDialog(
        showLogoutWarning = state.showLogoutWarning,
        shouldTriggerLogout = state.shouldTriggerLogout,
        currentSource = state.currentSource,
        registeredPlatforms = state.registeredAccountsPlatform,
        onEvent = onEvent
    )

    // paddingValues is applied to the list here and is also handed to LegalSignInSection, so that
    // section gets the same insets as the list around it.
    LazyColumn(
        modifier = Modifier.padding(paddingValues),
        content = {
            item {
                MembershipSection(
                    onEvent = onEvent,
                    onUrlAction = onUrlAction,
                    membershipState = state.membershipContent,
                    wrapperDataState = state.myAccountWrapperDataState,
                    wrapperError = state.membershipWrapperError
                )
            }

            item {
                AccountActionsSection(
                    onForgotPasswordClick = onForgotPasswordClick,
                    onCommunicationPreferencesClick = onCommunicationPreferencesClick,
                    onNewslettersClick = onNewslettersClick,
                    onContactUsClick = onContactUsClick,
                    onRequestAppleKidPasswordClick = onRequestAppleKidPasswordClick,
                    onVerifyPhoneNumberClick = onVerifyPhoneNumberClick,
                    showCommunicationPreferences = state.showCommunicationPreferences,
                    isRequestAppleKidCodeEnabled = state.enableAppleKidCodeFeature,
                    testTag = "com.dormevel.app.testTag.myaccount.secondLevelAuth.emailField"
                )
            }

            item {
                SettingsSection(
                    onEditAddressClick = onEditAddressClick,
                    onFeatureOptInChanged = onFeatureOptInChanged,
                    onPersonalizedAdsChanged = onPersonalizedAdsChanged,
                    onPrivacyAndDataClick = onPrivacyAndDataClick,
                    onSecurityClick = {},
                    onAuthenticationRequiredClick = onAuthenticationRequiredClick,
                    onDrivesUnsyncClick = onDrivesUnsyncClick,
                    onDrivesTermsClick = onDrivesTermsClick,
                    onAlertToggleChanged = onAlertToggleChanged,
                    onBiometricToggle = {},
                    settingsState = state.settingsState,
                    enableBiometric = enableBiometric.value,
                    showVerifyPhoneSection = state.showPhoneVerificationSection,
                    showV3ApiError = state.showMyAccountSettingsV3Error,
                    dataAndConsentEnabled = !showNativeDataConsent.value && dataAndConsentSection.value,
                    enabled = validatePayload.value,
                    testTag = settingsSecureFitnessAndPhone
                )
            }

            item {
                RewardsSection(
                    state = state,
                    onRewardsUrlClick = onRewardsUrlClick,
                    onTermsClick = onTermsClick,
                    onPhoneClick = onPhoneClick,
                    onOtherClick = onOtherClick
                )
            }

            item {
                LegalSignInSection(
                    onEvent = onEvent,
                    onUrlAction = onUrlAction,
                    isFullyAuthenticatedAndPublic = isFullAuthPublic.value,
                    state = state,
                    notificationState = notificationState,
                    registeredAccountsExpanded = state.registeredAccountsExpanded,
                    isTour1Active = isTour1Active.value,
                    isTour2Active = isTour2Active.value,
                    settingsState = state.settingsState,
                    enableWebPrivacySettings = !dataAndConsentSection.value,
                    paddingValues = paddingValues,
                    listState = rememberLazyListState(),
                    updateInAppMessageReadBeaconHit = state.updateInAppMessageEvent,
                    testTag = logOutFeature,
                    onAuthenticationRequiredClick = onAuthenticationRequiredClick
                )
            }
            item {
                // The item is always added to the list. When native data consent is disabled it
                // emits nothing, so the item count does not depend on this flag.
                if (showNativeDataConsent.value){
                    DataMonetizationSection(
                        onEvent = onEvent,
                        settingsState = state.settingsState
                    )
                }
            }

            item {
                MyGamesSection(
                    isGamesPlayed = state.isGamesPlayed,
                    enabled = state.isGamesSectionEnabledForUser,
                    testTag = gamesSection
                )
            }

            if (BuildConfig.DEBUG) {
                item {
                    DebugView(
                        stringResource(R.string.title_debug_menu),
                        stringResource(R.string.ad_creative_preview),
                        remember {
                            { onEvent(MyAccountUiEvent.ShowAdCreativePreview) }
                        }
                    )
                }
            }
            myAccountItems(
                myAccountUiState = state,
                onEvent = { event ->
                    when (event) {
                        is MyAccountUiEvent.ShowMembershipCardBottomSheet -> {}
                        is MyAccountUiEvent.ShowJoinNowBottomSheet -> {}
                        is MyAccountUiEvent.NavigateToMyGamesScreen -> {}
                        else -> onEvent(event)
                    }
                },
                onUrlAction = onUrlAction,
                isMyGamesPreviewEnabled = isMyGamesPreviewEnabled

            )
        }
    )
}

/**
 * The click lambdas are built from state during composition. On the fitness-tracker row,
 * onOtherClick takes the place of the synced action, so both the synced case and the opted-in
 * NotSynced case call it.
 */
@Composable
private fun RewardsSection(
    state: MyAccountUiState,
    onRewardsUrlClick: (String) -> Unit,
    onTermsClick: () -> Unit,
    onPhoneClick: () -> Unit,
    onOtherClick: () -> Unit
) {
    RewardSectionBuilder(
        rewardsOptedInState = state.rewardsOptedInStatus,
        fitnessTrackerSyncState = state.fitnessTrackerSyncState,
        onRewardsClick = onRewardsClick(state, onRewardsUrlClick, onTermsClick, onPhoneClick),
        onFitnessTrackerClick =
            onFitnessTrackerClick(state, onOtherClick, onTermsClick, onPhoneClick
            )
    )
}

/**
 * Returns a lambda that branches over the four rewards statuses; the when is used as an
 * expression, so it must cover every one of them. Both opted-in statuses log viewRewards and open
 * the status's rewardsUrl; the point-balance case also logs a points click. The not-opted statuses
 * log a sign-up click and then go to terms or phone verification. The status is read when the
 * lambda runs, from the state object that was captured when it was built.
 */
private fun onRewardsClick(
    state: MyAccountUiState,
    onRewardsUrlClick: (String) -> Unit,
    onTermsClick: () -> Unit,
    onPhoneClick: () -> Unit
) = {
    when (val rewardsOptedInStatus = state.rewardsOptedInStatus) {
        is RewardsOptedInStatus.OptedWithPointBalance -> {
            AccountAnalytics.rewardsPointsClick()
            AccountAnalytics.viewRewards()
            onRewardsUrlClick(rewardsOptedInStatus.rewardsUrl)
        }
        is RewardsOptedInStatus.NotOptedAsTermsNotSignedUp -> {
            AccountAnalytics.signUpForRewardsClick()
            onTermsClick()
        }
        is RewardsOptedInStatus.NotOptedAsPhoneNotVerified -> {
            AccountAnalytics.signUpForRewardsClick()
            onPhoneClick()
        }

        is RewardsOptedInStatus.OptedWithoutPointBalance -> {
            AccountAnalytics.signUpForRewardsClick()
            AccountAnalytics.viewRewards()
            onRewardsUrlClick(rewardsOptedInStatus.rewardsUrl)
        }
    }
}

/**
 * The analytics call fires on every click, before any branching. Synced always goes to the synced
 * action. NotSynced checks, in order: rewards opt-in, then terms not signed, then falls back to
 * phone. For example, NotSynced with isRewardsOptIn false and status NotOptedAsPhoneNotVerified
 * skips the first two checks and calls onPhoneClick.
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
            if (fitnessTrackerSyncState.isRewardsOptIn) {
                onSyncedClick()
            } else if (state.rewardsOptedInStatus == RewardsOptedInStatus.NotOptedAsTermsNotSignedUp) {
                onTermsClick()
            } else {
                onPhoneClick()
            }
        }
        is FitnessTrackerSyncState.Synced -> {
            onSyncedClick()
        }
    }
}

/**
 * The enrollment check runs once, when the composable is first composed, and is kept for as long
 * as it stays in composition. Enrolling a biometric while the screen is shown does not reveal the
 * section until it is composed again from scratch. The section shows only when enrolled and
 * hideSection is false.
 */
@Composable
private fun SecuritySection(
    hideSection: Boolean,
    biometricEnabled: Boolean,
    onBiometricToggle: (Boolean) -> Unit
) {
    val context = LocalContext.current
    val showSection = remember { mutableStateOf(BiometricHelper.isBiometricEnrolledInDevice(context)) }

    if (showSection.value && !hideSection) {
        Column(
            modifier = Modifier.padding(horizontal = AarpTheme.spacing.spacing24),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MyAccountSectionTitle(title = stringResource(id = R.string.security))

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
 * Fills DebugView with the same string resources as the debug item in the account list and
 * forwards the click.
 */
@Composable
fun DebugAdView(onCardClick : () -> Unit) {
    DebugView(
        stringResource(R.string.title_debug_menu),
        stringResource(R.string.ad_creative_preview),
        { onCardClick() }
    )
}

/**
 * Uses literal titles, not string resources, so this debug entry is never translated.
 */
@Composable
fun DebugGeofence(onCardClick: () -> Unit) {
    DebugView(
        "Geofence Debug",
        "Saved Geofences",
        { onCardClick() }
    )
}

/**
 * Lays out a section title above a single card row with a right chevron, padded horizontally by
 * spacing24. The click is wrapped in a new lambda, so the card row calls whatever onCardClick this
 * composition received.
 */
@Composable
fun DebugView(
    sectionTitle: String,
    cardTitle: String,
    onCardClick: () -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = AarpTheme.spacing.spacing24),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MyAccountSectionTitle(
            title = sectionTitle
        )
        CardRowWithTrailingAndLeadingIcon(
            startSpacing = AarpTheme.spacing.spacing8,
            title = cardTitle,
            chevronTestTag = MyAccountScreenTestTag.Icon.RIGHT_CHEVRON,
            onClick = { onCardClick() }
        )
    }
}
