/*
 * Drives the account screen. It gathers profile, rewards, fitness tracker, biometric, tour and
 * notification data from repositories into mutableUiState, mutableNotificationUiState and the tour
 * flag flow, and sends one-off navigation requests as MyAccountEvent on eventFlow. The init block
 * starts the loaders and collectors, and onResume reloads profile, rewards and tracker data each
 * time the observed lifecycle resumes. Sign-in runs checkAuthenticationRequired, then
 * resolveAuthAndRoute, then either the passwordless second-level prompt or completeLogin, and
 * completeLogin then asks for a biometric prompt or an authenticated web view. Almost every step
 * launches its own coroutine in viewModelScope, so steps started one after another may finish in
 * any order.
 */
package com.dormevel.app.screens.myaccount

import android.annotation.SuppressLint
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.common.core.appsession.AppSessionUseCase
import com.dormevel.app.common.core.appsession.FoundryRefreshUseCase
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.meltatec.MeltaTecPageContext
import com.dormevel.app.common.core.meltatec.MeltaTecSdkManager
import com.dormevel.app.common.core.braze.BrazeUtils
import com.dormevel.app.common.core.braze.ContentCardsRepository
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.extensions.FetchType
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.common.core.extensions.performActionWithInternetCheck
import com.dormevel.app.common.core.extensions.removeAarpNowQueryParam
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.okta.IOktaRepository
import com.dormevel.app.common.rewards.RewardsOptedInStatus
import com.dormevel.app.common.ui.AppSessionEvent
import com.dormevel.app.common.usecase.NextBestActionsUrlUseCase
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.account.model.User
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareRepository
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.preferences.datastore.SharedPrefKeys
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository
import com.dormevel.app.data.rewards.model.RewardPointsBalance
import com.dormevel.app.data.rewards.model.RewardsStatus
import com.dormevel.app.data.rewards.remote.IRewardsRepository
import com.dormevel.app.data.rewards.remote.RewardsBonusRepository
import com.dormevel.app.data.tour.TourStateFlags
import com.dormevel.app.data.tour.TourStateManager
import com.dormevel.app.screens.join.usecase.MembershipRouteUseCase
import com.dormevel.app.screens.myaccount.usecase.CheckAuthenticationRequiredUseCase
import com.dormevel.app.screens.myaccount.usecase.LogOutUseCase
import com.dormevel.app.screens.myaccount.usecase.NextBestActionUseCase
import com.dormevel.app.screens.news.WebAuthHelper
import com.dormevel.app.screens.onboarding.biometric.BiometricRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt supplies every constructor dependency. onResume is only called if the screen adds this
 * instance to a lifecycle as an observer.
 */
@HiltViewModel
class MyAccountViewModel @Inject constructor(
    private val oktaRepository: IOktaRepository,
    val sharedPreferencesRepository: ISharedPreferencesRepository,
    private val appSessionRepository: IAppSessionRepository,
    private val securePreferencesRepository: ISecuredPreferencesRepository,
    private val biometricRepository: BiometricRepository,
    private val accountRepository: IServicesShareRepository,
    private val nextBestActionsUrlUseCase: NextBestActionsUrlUseCase,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val meltaTecSdkManager: MeltaTecSdkManager,
    private val brazeUtils: BrazeUtils,
    val localDataSource: ILocalDataSource,
    private val connectivityService: INetworkConnectivityService,
    private val rewardsRepository: IRewardsRepository,
    private val logOutUseCase: LogOutUseCase,
    private val appSessionUseCase: AppSessionUseCase,
    private val nextBestActionUseCase: NextBestActionUseCase,
    private val foundryRefreshUseCase: FoundryRefreshUseCase,
    private val checkAuthenticationRequiredUseCase: CheckAuthenticationRequiredUseCase,
    private val membershipRouteUseCase: MembershipRouteUseCase,
    private val tourStateManager: TourStateManager,
    private val contentCardsRepository: ContentCardsRepository,
    private val rewardsBonusRepository: RewardsBonusRepository,
) : ViewModel(), DefaultLifecycleObserver {
    private var isSessionChecked: Boolean = false
    /**
     * Holds the whole screen state. Most writers use update so they only replace their own fields,
     * but hideLogOutDialog, showLogoutDialog and onPasswordChanged assign a copy of the value read
     * just before.
     */
    val mutableUiState = MutableStateFlow(MyAccountUiState())
    val uiState = mutableUiState.asStateFlow()
    /**
     * Passed straight through from the content cards repository, with no local copy.
     */
    val inboxCount = contentCardsRepository.contentCardCount
    /**
     * Has no replay and no buffer, so an event emitted while no collector is subscribed is
     * dropped. With a collector present, emit suspends until that collector takes the event.
     */
    private val mutableEventFlow = MutableSharedFlow<MyAccountEvent>()
    val eventFlow = mutableEventFlow.asSharedFlow()

    private val mutableNotificationUiState = MutableStateFlow(NotificationUiState())
    val notificationUiState = mutableNotificationUiState.asStateFlow()
    /**
     * Holds the push topics the user has switched off. The whole set is sent to Braze on every
     * change, and it starts empty for each new ViewModel.
     */
    private val pushTopics = mutableSetOf<String>()
    /**
     * Keeps the refresh collector so that repeated resumes do not start a second one.
     */
    private var foundryRefreshJob: Job? = null

    // Tour state management
    private val mutableTourStateFlags = MutableStateFlow(TourStateFlags())
    /**
     * Exposed as the mutable flow itself, so holders of this property can also write to it.
     */
    val tourStateFlags = mutableTourStateFlags

    /**
     * Each call launches its own coroutine, so this order only sets the launch order, not the
     * finish order. observeBiometricEnabled is a suspend function that keeps collecting, which is
     * why it gets its own launch here.
     */
    init {
        viewModelScope.launch { observeBiometricEnabled() }
        observeTourStateFlags()
        observePasswordLessLogin()
        loadUserProfile()
        loadRewardsStatus()
        observeRewardsBonusPopup()
        observeNextBestActions()
        observeBrazeAttributes()
        loadAutoRenewTerm()

    }
    /**
     * This goes to the app-wide session channel, not to eventFlow, so the screen does not have to
     * be collecting for the dialog to appear.
     */
    private fun showNetworkDialog() {
        viewModelScope.launch {
            appSessionRepository.sendAppSessionEvent(AppSessionEvent.NetworkDialog)
        }
    }
    /**
     * Hides the loader before emitting, so the spinner is gone when the web view opens.
     */
    private fun showAuthenticatedWebView(url: String) {
        viewModelScope.launch {
            showLoadingState(false)
            mutableEventFlow.emit(MyAccountEvent.AuthenticatedWebView(url.removeAarpNowQueryParam()))
        }
    }
    private fun showSecondLevelPasswordLessLogin(url: String) {
        viewModelScope.launch {
            showLoadingState(false)
            mutableEventFlow.emit(MyAccountEvent.SecondLevelPasswordLessLogin(url))
        }
    }
    /**
     * With biometrics on, the url is not carried by the event. Otherwise the web view event
     * carries the url, even when it is empty.
     */
    private fun routeAfterLogin(isBioMetricEnabled: Boolean, url: String) {
        viewModelScope.launch {
            if (isBioMetricEnabled) {
                mutableEventFlow.emit(MyAccountEvent.BiometricPrompt)
            } else {
                if (url.isNotEmpty())
                    showAuthenticatedWebView(url)
                else
                    showAuthenticatedWebView("")
            }
        }
    }

    private fun completeLogin(url: String) {
        routeAfterLogin(
            isBioMetricEnabled = uiState.value.isBiometricEnabled,
            url = url
        )
        showLoadingState(false)
    }

    private fun authenticateSession(sessionToken: String, url: String, loginUrl: String) {
        viewModelScope.launch {
            oktaRepository.authenticateWithSessionToken(sessionToken, loginUrl)
                .collectLatest { showAuthenticatedWebView(url) }
        }
    }
    /**
     * Despite its name, it reads the flag once and does not follow later changes.
     */
    private fun observePasswordLessLogin() {
        viewModelScope.launch {
            val passwordLessLogin: Boolean = sharedPreferencesRepository.isPasswordLessLoginUsed()
            mutableUiState.update { it.copy(isPasswordLoginUsed = passwordLessLogin) }
        }
    }
    private fun forceLogout() {
        viewModelScope.launch {
            appSessionUseCase.forceLogout()
        }
    }
    private fun loadTourState() {
        viewModelScope.launch {
            tourStateManager.checkTourStateFlags()
        }
    }
    /**
     * Groups digits by thousands with the default locale's separator, so in an English locale
     * 1234567 becomes "1,234,567". If formatting throws, the result is "0.0".
     */
    private fun formatPoints(balance: Int): String {
        return try {
            val formatter = DecimalFormat("#,###,###")
            formatter.format(balance)
        } catch (e: Exception) {
            e.printStackTrace()
            "0.0"
        }
    }
    /**
     * The branch order matters. An opted-in user with a balance gets formatted points, and a null
     * currentBalance is shown as "0". An opted-in user without a balance gets only the url. A user
     * who has not opted in gets NotOptedAsTermsNotSignedUp when terms is false, and
     * NotOptedAsPhoneNotVerified otherwise.
     */
    fun resolveRewardsStatus(
        rewardsUrl: String,
        rewardsStatusData: RewardsStatus,
        rewardPointsBalance: RewardPointsBalance?,
    ): RewardsOptedInStatus {
        return when {
            rewardsStatusData.isRewardsOpted && rewardPointsBalance != null -> {
                RewardsOptedInStatus.OptedWithPointBalance(
                    rewardsPoints = formatPoints(rewardPointsBalance.currentBalance.orZero()),
                    rewardsUrl = rewardsUrl,
                )
            }
            rewardsStatusData.isRewardsOpted -> {
                RewardsOptedInStatus.OptedWithoutPointBalance(
                    rewardsUrl = rewardsUrl,
                )
            }
            !rewardsStatusData.terms -> {
                RewardsOptedInStatus.NotOptedAsTermsNotSignedUp
            }
            else -> {
                RewardsOptedInStatus.NotOptedAsPhoneNotVerified
            }
        }
    }
    /**
     * Reached when the first authentication check fails. The passwordless route needs both the
     * stored flag and a non-empty referrer url; if the token lookup then fails, the session is
     * force-logged-out. Every other case goes through the normal completeLogin routing.
     */
    private fun resolveAuthAndRoute(url: String, passwordLessLoginUrl: String) {
        viewModelScope.launch {
            if (uiState.value.isPasswordLoginUsed && passwordLessLoginUrl.isNotEmpty()) {
                checkAuthenticationRequiredUseCase.getAuthToken(
                    onSuccess = { showSecondLevelPasswordLessLogin(passwordLessLoginUrl) },
                    onFailure = { forceLogout() }
                )
            } else {
                completeLogin(url)
            }
        }
    }
    /**
     * This uses update, so concurrent updates to other fields are kept.
     */
    fun showLoadingState(isLoading: Boolean) {
        mutableUiState.update { it.copy(
            isLoading = isLoading,
        ) }
    }
    /**
     * Only one collector is allowed at a time. Each refresh event reloads the profile, and each
     * reload launches a new collection of the profile flow.
     */
    private fun observeFoundryRefresh() {
        if (foundryRefreshJob?.isActive == true) return
        foundryRefreshJob = viewModelScope.launch {
            foundryRefreshUseCase.getFoundryRefreshEventFlow()
                .collectLatest { loadUserProfile() }
        }
    }
    /**
     * A null value from preferences counts as disabled. distinctUntilChanged stops repeated equal
     * values from rewriting the state.
     */
    private suspend fun observeBiometricEnabled() {
        sharedPreferencesRepository.getBooleanAsFlow(SharedPrefKeys.isAppBiometricEnabled)
            .distinctUntilChanged()
            .collectLatest { isEnabled ->
                mutableUiState.update { state -> state.copy(isBiometricEnabled = isEnabled == true) }
            }
    }
    /**
     * Each emission sets the rewards status shown and reloads the tracker state from the local
     * data source.
     */
    private fun loadRewardsStatus() {
        // Reads from the cache on the IO dispatcher. A new RewardsStatusCollector is built for
        // each emission.
        viewModelScope.launch(ioDispatcher) {
            rewardsRepository
                .getRewardsStatus(FetchType.CACHE)
                .collectLatest {
                    RewardsStatusCollector(this@MyAccountViewModel)(it)
                    loadFitnessTrackerState()
                }
        }
    }
    /**
     * The collector is launched before loadTourState asks the manager to check its flags. From
     * then on, the local flow mirrors whatever the manager publishes.
     */
    private fun observeTourStateFlags() {
        viewModelScope.launch {
            tourStateManager.tourStateFlags
                .collectLatest { flags -> mutableTourStateFlags.value = flags }
        }
        loadTourState()
    }
    /**
     * A result that is not Success, or has no user, is skipped, so the previous profile fields
     * stay on screen. showRenewSection is worked out from the same user object by isRenewalDue.
     */
    private fun loadUserProfile() {
        viewModelScope.launch(ioDispatcher) {
            accountRepository
                .getUserProfile(FetchType.CACHE)
                .collectLatest { result ->
                    val user = (result as? ApiResult.Success)?.data?.user ?: return@collectLatest
                    mutableUiState.update {
                        it.copy(
                            firstName = user.firstName.orEmpty(),
                            membershipStatusType = parseMembershipStatus(user.membershipStatus.orEmpty()),
                            membershipCardUi = user.toMembershipCardUi(),
                            showRenewSection = isRenewalDue(user)
                        )
                    }
                }
        }
    }
    /**
     * On success the dialog and the loader are hidden before LogOut is sent. On failure the error
     * event carries a retry action that goes back through checkInternetAndLogout and then this
     * method.
     */
    fun logOut() {
        viewModelScope.launch {
            showLoadingState(true)
            logOutUseCase(
                onSuccess = {
                    hideLogOutDialog()
                    showLoadingState(false)
                    appSessionRepository.sendAppSessionEvent(AppSessionEvent.LogOut)
                },
                onFailure = {
                    showLoadingState(false)
                    appSessionRepository.sendAppSessionEvent(AppSessionEvent.SomethingWentWrong { checkInternetAndLogout() })
                }
            )
        }
    }
    /**
     * True only when the expiration date is within 120 days from now or already past, autoRenew is
     * exactly "N", and the date is not "2800-12-31". For example, an expiration 90 days ahead
     * passes the range check and one 150 days ahead fails it. parseExpirationDate already returns
     * null for that fixed date, so the last check repeats a case that isWithinDays turns into
     * false.
     */
    fun isRenewalDue(user: User): Boolean {
        return isWithinDays(user, 120) &&
                user.autoRenew == "N" &&
                user.membershipExpirationDate != "2800-12-31"
    }
    fun setDailyRewardsNotification(isEnabled: Boolean) {
        mutableNotificationUiState.update { it.copy(isDailyRewardsEnabled = isEnabled) }
    }
    fun setNewsAlertsEnabled(isEnabled: Boolean) {
        mutableNotificationUiState.update {
            it.copy(isNewsAlertEnabled = isEnabled)
        }
    }
    fun setPushNotificationsEnabled(isEnabled: Boolean) {
        mutableNotificationUiState.update {
            it.copy(isPushNotificationEnabled = isEnabled)
        }
    }
    /**
     * Because pushTopics is a set, switching a topic off twice leaves a single entry. Switching it
     * on removes the topic, and the full remaining set is sent each time.
     */
    private fun updatePushTopic(isEnabled: Boolean, topic: String) {
        if (isEnabled) pushTopics.remove(topic)
        else pushTopics.add(topic)
        brazeUtils.setPushUnsubscribe(pushTopics.toTypedArray())
    }

    /**
     * A missing stored password becomes an empty string, and a failed sign-in with it forces a
     * logout instead of showing an error.
     */
    fun biometricLogin(url: String) {
        val password = securePreferencesRepository.getString("password") ?: ""
        performLogin(password = password, url = url) {
            forceLogout()
        }
    }

    /**
     * When offline, only the network dialog is shown and the loader is never turned on. When
     * online, a successful check opens the web view right away, and a failure moves on to
     * resolveAuthAndRoute.
     */
    fun checkAuthenticationRequired(url: String, passwordLessLoginReferrerUrl: String = "") {
        if (!connectivityService.isNetworkAvailable()) {
            showNetworkDialog()
            return
        }
        showLoadingState(true)
        viewModelScope.launch {
            checkAuthenticationRequiredUseCase(
                onSuccess = { showAuthenticatedWebView(url) },
                onFailure = { resolveAuthAndRoute(url, passwordLessLoginReferrerUrl) }
            )
        }
    }
    fun checkInternetAndLogout() {
        performActionWithInternetCheck(appSessionRepository, connectivityService) {
            logOut()
        }
    }

    /**
     * Only an empty password is acted on: it sets the error state and does not route. A non-empty
     * password is logged in by the caller (onSecondLevelAuthConfirm).
     */
    fun checkPasswordValidation(password: String, url: String) {
        if (password.isEmpty()) {
            mutableUiState.update {
                it.copy(
                    isLoginError = true,
                    passwordErrorMsg = "Please enter a password."
                )
            }
        }
    }

    /**
     * A failed or rejected sign-in only hides the loader. No error fields are set and the switch
     * is not turned on.
     */
    fun enableBiometricFlow(password: String) {
        showLoadingState(true)
        viewModelScope.launch {
            val email = sharedPreferencesRepository.getString(SharedPrefKeys.userEmail).orEmpty()
            oktaRepository.loginWithOkta(email, password)
                .collectLatest {
                    // Only a password the sign-in accepts turns biometrics on
                    if (it is ApiResult.Success && it.data.status == "SUCCESS") toggleOnBiometricSwitch(email, password)
                    showLoadingState(false)
                }
        }
    }
    /**
     * Clears the password and all error fields first, so the prompt opens empty, and then asks for
     * it with an empty url.
     */
    fun enableBiometricToggle() {
        viewModelScope.launch {
            onPasswordChanged("")
            mutableEventFlow.emit(MyAccountEvent.SecondLevelAuthenticationPrompt("", true))
        }
    }
    fun getAccountActions(url: String) {
        viewModelScope.launch {
            nextBestActionsUrlUseCase.handleUri(url)
        }
    }
    /**
     * Builds a fixed games address from the stored web-auth token with WebAuthHelper.
     */
    fun getAuthenticatedMyGamesUrl(): String {
        val token = localDataSource.getWebAuthToken()
        return WebAuthHelper.getWebAuthUrl(token, "https://games.example/category/recently-played")
    }
    /**
     * Takes the first domestic term whose category is "AUTO_RENEW". If the terms are missing or no
     * term matches, null is written to the state.
     */
    private fun loadAutoRenewTerm() {
        viewModelScope.launch(ioDispatcher) {
            val terms = localDataSource.getJoinOrRenewMembershipTerms()
            val autoRenewPrice = terms?.domestic?.firstOrNull { it?.category == "AUTO_RENEW" }?.value
            mutableUiState.update { it.copy(automaticRenewalPrice = autoRenewPrice) }
        }
    }
    /**
     * passwordErrorMsg is cleared and only the statement is shown. The loader is hidden and the
     * password prompt is shown again for the same url; nothing is routed.
     */
    fun handleLoginFailure(url: String) {
        mutableUiState.update {
            it.copy(
                isLoginError = true,
                passwordErrorMsg = "",
                passwordErrorStatement = "Your registered account information was not recognized. Please check that you have correctly entered your password."
            )
        }
        showLoadingState(false)
        viewModelScope.launch {
            mutableEventFlow.emit(MyAccountEvent.SecondLevelAuthenticationPrompt(url = url))
        }
    }

    /**
     * Assigns a copy of the value read just before instead of using update.
     */
    fun hideLogOutDialog() {
        mutableUiState.value = mutableUiState.value.copy(showLogoutDialog = false)
    }
    /**
     * Each emission is collected and then discarded here.
     */
    private fun observeBrazeAttributes() {
        viewModelScope.launch {
            accountRepository
                .getBrazeCustomAttributes()
                .collectLatest { }
        }
    }
    /**
     * Compares exactly against each enum value. Anything else, including an empty string, maps to
     * NON_MEMBER.
     */
    fun parseMembershipStatus(status: String): MembershipStatusType {
        return when {
            status == MembershipStatusType.EXPIRED_MEMBER.value -> MembershipStatusType.EXPIRED_MEMBER
            status == MembershipStatusType.ACTIVE_MEMBER.value -> MembershipStatusType.ACTIVE_MEMBER
            else -> MembershipStatusType.NON_MEMBER
        }
    }
    /**
     * Null, empty or "2800-12-31" values give null without parsing. The pattern is "yyyy-MM-dd" in
     * the default time zone, and because SimpleDateFormat is lenient by default, out-of-range
     * fields roll over instead of failing. Text that cannot be parsed gives null after the stack
     * trace is printed.
     */
    @SuppressLint("SimpleDateFormat")
    fun parseExpirationDate(user: User): Date? {
        val isValidDate = user.membershipExpirationDate.isNotNullOrEmpty() &&
                "2800-12-31" != user.membershipExpirationDate
        return if (isValidDate) try {
            SimpleDateFormat("yyyy-MM-dd").parse(user.membershipExpirationDate)
        } catch (pe: Exception) {
            pe.printStackTrace()
            null
        } else null
    }
    /**
     * Its emissions are discarded. It is called from init and from every loadFitnessTrackerState,
     * and each call launches another collector.
     */
    private fun observeNextBestActions() {
        viewModelScope.launch {
            nextBestActionUseCase()
                .collectLatest { }
        }
    }
    /**
     * Each call launches another collector for the news alert preference.
     */
    fun observePushNotificationStatus(isPermissionGranted: Boolean) {
        viewModelScope.launch {
            setPushNotificationsEnabled(isPermissionGranted)
            observeNewsAlertsPreference()
        }
    }
    fun onEvent(event: MyNotificationUiEvent) {
        viewModelScope.launch {
        }
    }
    /**
     * Only opens the confirmation dialog. The actual sign-out happens in logOut.
     */
    fun onLogout() {
        performActionWithInternetCheck(appSessionRepository, connectivityService) {
            showLogoutDialog()
        }
    }
    /**
     * Every keystroke clears the error flag and both error texts, so an old error disappears as
     * soon as the user types.
     */
    fun onPasswordChanged(password: String) {
        mutableUiState.value = mutableUiState.value.copy(
            password = password,
            isLoginError = false,
            passwordErrorMsg = "",
            passwordErrorStatement = ""
        )
    }

    /**
     * Each resume calls observeFoundryRefresh, which launches a collector only if none is running.
     * It keeps running until the ViewModel is cleared.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Each resume launches new profile, rewards and tracker loads even if earlier ones are
        // still running.
        loadUserProfile()
        loadRewardsStatus()
        loadFitnessTrackerState()
        meltaTecSdkManager.changeContext(MeltaTecPageContext.NOW_ACCOUNT.pageName)
        observeFoundryRefresh()
    }
    fun openMembershipRoute(url: String) {
        viewModelScope.launch {
            membershipRouteUseCase(url)
        }
    }
    /**
     * Reads the setting once. After that, only toggleDailyRewards changes the displayed value.
     */
    private fun observeRewardsBonusPopup() {
        viewModelScope.launch {
            val permission = rewardsBonusRepository.isDailyRewardsPopupEnabled()
            setDailyRewardsNotification(permission)
        }
    }

    /**
     * A successful sign-in calls completeLogin; any other result calls onFailure with the url.
     */
    fun performLogin(password: String, url: String, onFailure: (String) -> Unit) {
        // The loader is hidden on every path: completeLogin hides it on success, and the else
        // branch hides it before onFailure runs.
        showLoadingState(true)
        viewModelScope.launch {
            val email = sharedPreferencesRepository.getString(SharedPrefKeys.userEmail).orEmpty()
            oktaRepository.loginWithOkta(email, password)
                .collectLatest {
                    // Each emission of the sign-in flow is handled. A Success whose status is not
                    // exactly "SUCCESS" counts as a failure.
                    if (it is ApiResult.Success && it.data.status == "SUCCESS") {
                        completeLogin(url)
                    } else {
                        showLoadingState(false)
                        onFailure(url)
                    }
                }
        }
    }

    /**
     * Adds daysRange days to the current moment and checks whether that moment falls after the
     * expiration. For a range of 120, an expiration 30 days ago or 100 days ahead gives true, and
     * one 200 days ahead gives false. An unparsable or missing date gives false.
     */
    fun isWithinDays(user: User, daysRange: Int): Boolean {
        val expirationDate = parseExpirationDate(user) ?: return false
        val today = Calendar.getInstance().apply { time = Date() }
        today.add(Calendar.DAY_OF_YEAR, daysRange)
        return today.time.after(expirationDate)
    }
    /**
     * Runs on the IO dispatcher. With no stored tracker state, the result is NotSynced and carries
     * whether the user opted into rewards. A wearable or phone-app sync gives Synced with the
     * device name, which becomes an empty string when null.
     */
    private fun loadFitnessTrackerState() {
        viewModelScope.launch(ioDispatcher) {
            val isRewardsOpted = localDataSource.getRewardsStatus()?.isRewardsOpted.orFalse()
            val trackerState = localDataSource.getFitnessTrackerState()
            val fitnessState = when {
                trackerState == null -> FitnessTrackerSyncState.NotSynced(isRewardsOpted)
                trackerState.isWearableTrackerSynced ||
                        trackerState.isPhoneAppTrackerSynced -> {
                    FitnessTrackerSyncState.Synced(trackerState.deviceName.orEmpty())
                }
                else -> FitnessTrackerSyncState.NotSynced(isRewardsOpted)
            }
            // Depends only on the phone-app sync flag, not on the wearable flag.
            val showGoogleOrHealthSyncedLogOutDescription = trackerState?.isPhoneAppTrackerSynced.orFalse()
            mutableUiState.update {
                it.copy(
                    fitnessTrackerSyncState = fitnessState,
                    showGoogleOrHealthSyncedLogOutDescription = showGoogleOrHealthSyncedLogOutDescription,
                    syncedTracker = trackerState?.deviceName.orEmpty(),
                    isGoogleFitSynced = trackerState?.isGoogleFitSynced.orFalse()
                )
            }
            observeNextBestActions()
        }
    }
    fun showLogoutDialog() {
        mutableUiState.value = mutableUiState.value.copy(showLogoutDialog = true)
    }

    fun toggleDailyRewards(isEnabled: Boolean) {
        viewModelScope.launch {
            // The stored setting is written first. If this call throws, the coroutine ends and the
            // displayed value is left unchanged.
            rewardsBonusRepository.toggleDailyRewardsPopup(isEnabled)
            setDailyRewardsNotification(isEnabled)
        }
    }
    fun toggleNewsAlerts(isEnabled: Boolean) {
        viewModelScope.launch {
            // The preference, the Braze topic and the screen state are updated in this order. The
            // news alert collector, if it is running, will also see the saved value.
            sharedPreferencesRepository.saveBoolean(SharedPrefKeys.isNewsAlertEnabled, isEnabled)
            updatePushTopic(isEnabled = isEnabled, topic = "news")
            setNewsAlertsEnabled(isEnabled = isEnabled)
        }
    }

    fun toggleOffBiometricSwitch() {
        viewModelScope.launch { biometricRepository.disableBiometricAuth() }
    }
    /**
     * Both calls run one after the other in a single coroutine, so credentials are saved only
     * after biometric auth has been enabled.
     */
    fun toggleOnBiometricSwitch(email: String, password: String) {
        viewModelScope.launch {
            biometricRepository.enableBiometricAuth()
            biometricRepository.checkAndSaveBiometrics(email, password)
        }
    }
    fun togglePushNotifications(isEnabled: Boolean) {
        viewModelScope.launch {
            setPushNotificationsEnabled(isEnabled)
        }
    }
    fun updateTourStateFlags(tourStateFlags: TourStateFlags) {
        viewModelScope.launch {
            // The restart event is emitted only after the manager has stored the new flags. The
            // local mirror follows through the observeTourStateFlags collector.
            tourStateManager.updateTourStateFlags(tourStateFlags)
            mutableEventFlow.emit(MyAccountEvent.RestartTourGuide)
        }
    }

    /**
     * A null preference counts as disabled, and repeated equal values are skipped.
     */
    private fun observeNewsAlertsPreference() {
        viewModelScope.launch {
            sharedPreferencesRepository.getBooleanAsFlow(SharedPrefKeys.isNewsAlertEnabled)
                .distinctUntilChanged()
                .collectLatest { isEnabled -> setNewsAlertsEnabled(isEnabled == true) }
        }
    }
}
