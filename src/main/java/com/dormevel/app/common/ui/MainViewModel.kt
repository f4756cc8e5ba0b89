/*
 * Relays events from several repositories into state flows that the main screen collects, and runs
 * the housekeeping needed when the user logs out. At construction it starts collectors for
 * app-session, bottom-sheet, dialog, consent, web-view refresh and tour events, each copying the
 * latest value into its own state flow. Most event flows hold null when nothing is pending, and
 * the screen calls the matching clear or reset method once it has handled a value. Deep links
 * travel on a separate shared flow with no stored value. logOutUser chains the clear methods to
 * wipe analytics, preferences, tokens, the local database and third-party sessions.
 */
package com.dormevel.app.common.ui

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.common.ad.AdManager
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.appsession.IBottomSheetRepository
import com.dormevel.app.common.core.appsession.IDialogRepository
import com.dormevel.app.common.core.appsession.ILifecycleRepository
import com.dormevel.app.common.core.appsession.IOneTrustSessionRepository
import com.dormevel.app.common.core.appsession.IWebViewRefreshRepository
import com.dormevel.app.common.core.meltatec.MeltaTecSdkManager
import com.dormevel.app.common.core.braze.ContentCardsRepository
import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.okta.OktaUtility
import com.dormevel.app.common.core.welredor.WelredorRepository
import com.dormevel.app.common.core.utils.RecentSearchesManager
import com.dormevel.app.common.deeplink.DeepLink
import com.dormevel.app.common.deeplink.DeepLinkManager
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.benefits.geofence.GeoFenceHelper
import com.dormevel.app.data.moreaarp.remote.IMoreAarpRepository
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.preferences.datastore.SharedPrefKeys
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository
import com.dormevel.app.data.rewards.remote.RewardsBonusRepository
import com.dormevel.app.data.rewards.remote.RewardsMembershipState
import com.dormevel.app.data.tour.TourStateFlags
import com.dormevel.app.data.tour.TourStateManager
import com.dormevel.app.screens.fitnesstracker.HealthConnectMigrationUseCase
import com.dormevel.app.screens.join.usecase.MembershipRouteUseCase
import com.dormevel.app.screens.login.LoginStatus
import com.dormevel.app.screens.onboarding.OnBoardingAnalytics
import com.dormevel.app.screens.webutil.clearAllCookies
import com.dormevel.app.obtatia.model.ObtatiaId
import com.belnovel.mobile.Session
import com.belnovel.mobile.SessionV2
import com.belnovel.mobile.aggregator.fit.BelnovelFitManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AdobeAnalyticsManager

/**
 * Hilt builds this with its dependencies injected. Most work runs in viewModelScope, so collectors
 * and pending clears are cancelled when the view model is cleared.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val appSessionRepository: IAppSessionRepository,
    private val rewardsBonusRepository: RewardsBonusRepository,
    private val bottomSheetRepository: IBottomSheetRepository,
    private val savedForLaterFailureRepository: IDialogRepository,
    private val lifecycleRepository: ILifecycleRepository,
    private val sharedPreferencesRepository: ISharedPreferencesRepository,
    private val securedPreferencesRepository: ISecuredPreferencesRepository,
    private val moreAarpRepository: IMoreAarpRepository,
    private val localDataSource: ILocalDataSource,
    private val oktaUtility: OktaUtility,
    private val deeplinkManager: DeepLinkManager,
    private val meltaTecSdkManager: MeltaTecSdkManager,
    private val recentSearchesManager: RecentSearchesManager,
    private val geoFenceHelper: GeoFenceHelper,
    private val oneTrustSessionRepository: IOneTrustSessionRepository,
    private val adManager: AdManager,
    private val healthConnectMigrationUseCase: HealthConnectMigrationUseCase,
    private val webViewRefreshRepository: IWebViewRefreshRepository,
    private val tourStateManager: TourStateManager,
    private val membershipRouteUseCase: MembershipRouteUseCase,
    private val welredorRepository: WelredorRepository,
    private val contentCardsRepository: ContentCardsRepository,
    @ApplicationContext private val context: Context

) : ViewModel() {

    // region StateFlow
    private val _appSessionEvent = MutableStateFlow<AppSessionEvent?>(null)
    /**
     * Holds the last non-network session event, or null once clearAppSessionEvent has run. A state
     * flow skips a value equal to its current one, so an identical event is only seen again after
     * a clear.
     */
    val appSessionEvent = _appSessionEvent.asStateFlow()

    private val _bottomSheetEvent = MutableStateFlow<BottomSheetEvent?>(null)
    val bottomSheetEvent = _bottomSheetEvent.asStateFlow()

    private val _dialogEvent = MutableStateFlow<DialogEvent?>(null)
    val dialogEvent: StateFlow<DialogEvent?> = _dialogEvent.asStateFlow()

    /**
     * Uses MutableSharedFlow's defaults: no replay and no extra buffer. A deep link emitted while
     * nothing is collecting is dropped, and a late subscriber does not get earlier links.
     */
    private val _deepLinkEvents = MutableSharedFlow<DeepLink>()
    val deepLink: SharedFlow<DeepLink> = _deepLinkEvents.asSharedFlow()

    private val _rewardsMembershipStateFlow =
        MutableStateFlow<RewardsMembershipState?>(null)
    val rewardsMembershipState: StateFlow<RewardsMembershipState?> =
        _rewardsMembershipStateFlow.asStateFlow()

    private val _showNetworkErrorDialog = MutableStateFlow(false)
    /**
     * Set to true only by the NetworkDialog session event, and back to false by
     * dismissNetworkErrorDialog.
     */
    val showNetworkErrorDialog: StateFlow<Boolean> = _showNetworkErrorDialog

    private val _reloadEvent = MutableStateFlow<ReloadEvent?>(null)
    val reloadEvent: StateFlow<ReloadEvent?> = _reloadEvent.asStateFlow()

    /**
     * Every tour starts out marked as seen until the first value collected from tourStateManager
     * replaces these flags.
     */
    private val _tourStateFlags = MutableStateFlow(
        TourStateFlags(
            homeTourSeen = true,
            moreTourSeen = true,
            reorderSeen = true,
            articleTourSeen = true
        )
    )
    val tourStateFlags: MutableStateFlow<TourStateFlags> = _tourStateFlags

    private val _oneTrustSessionEvent = MutableStateFlow<OneTrustSessionEvent?>(null)
    val oneTrustSessionEvent: StateFlow<OneTrustSessionEvent?> =
        _oneTrustSessionEvent.asStateFlow()

    private val _webViewRefreshEvent = MutableStateFlow<WebViewRefreshEvent?>(null)
    val webViewRefreshEvent: StateFlow<WebViewRefreshEvent?> = _webViewRefreshEvent.asStateFlow()
    // endregion

    init {
        // Every observer starts a coroutine that runs for the life of viewModelScope. The
        // repository flows therefore feed this view model from construction onward, before any
        // screen subscribes.
        observeAppSessionEvents()
        observeBottomSheetEvents()
        observeTourStateFlags()
        observeOneTrustSessionEvents()
        observeSavedForLaterFailureEvents()
        observeWebViewRefreshEvents()
    }

    private fun runTourStateCheck() {
        viewModelScope.launch {
            tourStateManager.checkTourStateFlags()
        }
    }

    /**
     * Copies every flag set that tourStateManager publishes into _tourStateFlags.
     */
    private fun observeTourStateFlags() {
        viewModelScope.launch {
            tourStateManager.tourStateFlags.collectLatest { flags ->
                _tourStateFlags.update { flags }
            }
        }
        // Runs only after the collector above has been launched.
        runTourStateCheck()
    }

    /**
     * collectLatest cancels the previous block when a new event arrives. Because the block only
     * stores the value, the result simply follows the newest event.
     */
    fun observeWebViewRefreshEvents() = viewModelScope.launch {
        webViewRefreshRepository.webViewRefreshEventFlow.collectLatest { event ->
            _webViewRefreshEvent.update { event }
        }
    }

    fun clearAdobeAnalytics() {
        AdobeAnalyticsManager.clearLoginMap()
        AdobeAnalyticsManager.unsetUserProperty()
    }

    /**
     * Resetting to null lets an event equal to the one just handled register as a change the next
     * time it arrives.
     */
    fun clearAppSessionEvent() {
        _appSessionEvent.value = null
    }

    fun clearWebViewRefreshEvent() {
        _webViewRefreshEvent.value = null
    }

    /**
     * Calls the repository directly and synchronously, with no coroutine.
     */
    fun destroyPageTracker() = welredorRepository.destroyPageTracker()

    fun dismissNetworkErrorDialog() {
        _showNetworkErrorDialog.value = false
    }

    /**
     * Both keys are cleared in one launched coroutine, so this returns before the preferences are
     * actually removed.
     */
    fun clearBottomBarTabPrefs() {
        viewModelScope.launch {
            sharedPreferencesRepository.clear(key = SharedPrefKeys.bottomBarTab)
            sharedPreferencesRepository.clear(key = SharedPrefKeys.tilesForBottomBar)
        }
    }

    fun clearRewardsDownloadedPref() {
        viewModelScope.launch {
            sharedPreferencesRepository.clear(key = SharedPrefKeys.isEarnedRewardsForAppDownloaded)
        }
    }

    fun clearUserEmail() {
        viewModelScope.launch {
            sharedPreferencesRepository.clear(key = SharedPrefKeys.userEmail)
        }
    }

    fun clearHealthConnectMigrationSheet() {
        viewModelScope.launch {
            sharedPreferencesRepository.clear(key = SharedPrefKeys.showHealthConnectMigrationSheet)
        }
    }

    fun clearPasswordLessLoginFlag() {
        viewModelScope.launch {
            sharedPreferencesRepository.clear(key = SharedPrefKeys.isPasswordLessLoginUsed)
        }
    }

    fun clearWelredorEvents() = welredorRepository.clearWelredorEventProperties()

    fun clearRecentSearches() {
        viewModelScope.launch {
            recentSearchesManager.clearAllRecentSearches(SharedPrefKeys.newsRecentSearches)
            recentSearchesManager.clearAllRecentSearches(SharedPrefKeys.recentGlobalSearches)
        }
    }

    fun clearRewardsDoNotShowState() {
        viewModelScope.launch {
            rewardsBonusRepository.clearRewardsDoNotShowState()
        }
    }

    fun clearDailyRewardsTimestamp() {
        viewModelScope.launch {
            rewardsBonusRepository.clearDailyRewardsShownTimeStamp()
        }
    }

    fun clearRewardsPointsBalance() {
        viewModelScope.launch {
            rewardsBonusRepository.clearRewardsPointsBalance()
        }
    }

    /**
     * Removes these two entries from the encrypted preferences store, not from the shared
     * preferences used by the other clears.
     */
    fun clearSessionCredentials() {
        viewModelScope.launch {
            securedPreferencesRepository.clear("session_id")
            securedPreferencesRepository.clear("federated_id")
        }
    }

    fun clearUpdatedMoreAarpTiles() {
        viewModelScope.launch {
            moreAarpRepository.clearUpdatedMoreAarpTiles()
        }
    }

    fun clearFeedLocations() {
        viewModelScope.launch {
            sharedPreferencesRepository.clear(key = SharedPrefKeys.previousLocationsForFeed)
            sharedPreferencesRepository.clear(key = SharedPrefKeys.userOptedLocation)
        }
    }

    fun clearXdTokens() {
        viewModelScope.launch {
            securedPreferencesRepository.clear("x_d_token")
            securedPreferencesRepository.clear("x_d_token_timestamp")
        }
    }

    fun resetBottomSheetEvent() {
        _bottomSheetEvent.value = null
    }

    /**
     * The shared flow cannot carry null, so DeepLink.Nothing is emitted to mark that the link has
     * been consumed.
     */
    fun resetDeepLink() {
        viewModelScope.launch {
            _deepLinkEvents.emit(DeepLink.Nothing)
        }
    }

    fun resetDialogEvent() {
        _dialogEvent.value = null
    }

    fun resetReloadEvent() {
        _reloadEvent.value = null
    }

    fun resumePageTracker() = welredorRepository.resumePageTracker()

    fun deleteAllRealmTables() {
        viewModelScope.launch {
            localDataSource.deleteAllTablesFromRealm()
        }
    }

    /**
     * Runs synchronously and does not emit on deepLink. Links from a new intent go through
     * handleNewIntentDeepLink instead.
     */
    fun saveDeepLink(uri: Uri?) {
        deeplinkManager.saveDeepLink(uri)
    }

    fun saveRewardsDoNotShowState() {
        viewModelScope.launch {
            rewardsBonusRepository.saveRewardsDoNotShowStateEnabled()
        }
    }

    /**
     * Wraps the intent data string in a Resume lifecycle event and sends it through the lifecycle
     * repository.
     */
    fun sendIntentOnResume(intentDataString: String) {
        viewModelScope.launch {
            lifecycleRepository.sendLifecycleEvent(LifecycleEvent.Resume(intentDataString))
        }
    }

    /**
     * If the stored profile or its user is null, no user property is set.
     */
    fun setUserAnalytics() {
        viewModelScope.launch {
            val userProfile = localDataSource.getUserProfile()
            userProfile?.user?.let { AdobeAnalyticsManager.setUserProperty(it) }
        }
    }

    /**
     * The value is read from isUserAuthenticated at call time. In logOutUser this runs after
     * oktaUtility.logOutUser, so it reports whatever Okta state remains once logout has been
     * requested.
     */
    fun setUserLoginStatusAnalytics() {
        val loginMapValue = if (isUserAuthenticated()) {
            LoginStatus.FULL_LOGIN.text
        } else {
            LoginStatus.ANONYMOUS.text
        }
        AdobeAnalyticsManager.setLoginStatus(loginMapValue)
    }

    /**
     * Runs the three SDK teardowns in order on the caller's thread, using their singletons.
     */
    fun endThirdPartySessions() {
        BelnovelFitManager.disconnect()
        Session.getInstance().endSession()
        SessionV2.getInstance(context).authManager.logout()
    }

    /**
     * Both conditions must hold. For example, if Okta reports the user as logged in but
     * getAccessToken returns null, the token becomes "" and the result is false.
     */
    fun isUserAuthenticated(): Boolean {
        val token = oktaUtility.getAccessToken() ?: ""
        return oktaUtility.isUserLoggedIn() && token.isNotNullOrEmpty()
    }

    fun unsubscribeFromContentCardUpdates() {
        contentCardsRepository.unsubscribeFromContentCardUpdates()
    }

    /**
     * Sets a value to be collected as rewardsMembershipState. A state flow keeps only the newest
     * one.
     */
    fun updateRewardsMembershipState(rewardsMembershipState: RewardsMembershipState) {
        viewModelScope.launch {
            _rewardsMembershipStateFlow.value = rewardsMembershipState
        }
    }

    /**
     * Only forwards the flags to tourStateManager. They come back into tourStateFlags through the
     * collector started in observeTourStateFlags.
     */
    fun updateTourStateFlags(tourStateFlags: TourStateFlags) {
        viewModelScope.launch {
            tourStateManager.updateTourStateFlags(tourStateFlags)
        }
    }

    /**
     * Routes events by type. NetworkDialog only raises the boolean flag and never replaces the
     * stored session event.
     */
    fun observeAppSessionEvents() = viewModelScope.launch {
        appSessionRepository.appSessionEventFlow.collectLatest { event ->
            // The network dialog has its own flag; every other event is the session's next event.
            if (event is AppSessionEvent.NetworkDialog) _showNetworkErrorDialog.value = true
            else _appSessionEvent.update { event }
        }
    }

    /**
     * Mirrors the bottom-sheet repository. resetBottomSheetEvent clears the stored value after it
     * has been handled.
     */
    fun observeBottomSheetEvents() = viewModelScope.launch {
        bottomSheetRepository.bottomSheetEventFlow.collectLatest { event ->
            _bottomSheetEvent.update { event }
        }
    }

    /**
     * Feeds dialogEvent from the saved-for-later failure flow of the injected dialog repository.
     */
    fun observeSavedForLaterFailureEvents() = viewModelScope.launch {
        savedForLaterFailureRepository.savedForLaterFailureEventFlow.collectLatest { event ->
            _dialogEvent.update { event }
        }
    }

    /**
     * Mirrors consent session events into oneTrustSessionEvent.
     */
    fun observeOneTrustSessionEvents() = viewModelScope.launch {
        oneTrustSessionRepository.oneTrustSessionEventFlow.collectLatest { event ->
            _oneTrustSessionEvent.update { event }
        }
    }

    /**
     * Steps run in the order written. Geofence removal, analytics clearing, Okta and MeltaTec
     * logout, third-party session teardown, Welredor clearing and cookie clearing run inline. The
     * preference, rewards, tile, database, search, token and credential clears each launch a
     * coroutine and may still be running when this returns.
     */
    fun logOutUser() {
        geoFenceHelper.deregisterAllGeofences()
        clearAdobeAnalytics()
        clearBottomBarTabPrefs()
        oktaUtility.logOutUser()
        meltaTecSdkManager.logOut()
        clearPasswordLessLoginFlag()
        setUserLoginStatusAnalytics()
        clearDailyRewardsTimestamp()
        clearRewardsPointsBalance()
        clearUpdatedMoreAarpTiles()
        clearFeedLocations()
        deleteAllRealmTables()
        // Ends the Belnovel sessions synchronously, on the calling thread.
        endThirdPartySessions()
        clearRewardsDownloadedPref()
        clearRecentSearches()
        clearWelredorEvents()
        clearHealthConnectMigrationSheet()
        clearUserEmail()
        clearAllCookies()
        clearXdTokens()
        clearSessionCredentials()
    }

    /**
     * Maps the unique id to a page name through ObtatiaId and reports it as an onboarding
     * analytics event.
     */
    fun guidedTourAnalytics(uniqueId: String) {
        val pageName = ObtatiaId.getPageName(uniqueId)
        OnBoardingAnalytics.onboardingAnalytics(pageName)
    }

    /**
     * Resolves the URI into a DeepLink inside the coroutine and emits it. The emit waits for
     * active collectors and is dropped if there are none.
     */
    fun handleNewIntentDeepLink(uri: Uri) {
        viewModelScope.launch {
            val deepLink = deeplinkManager.generateScreenDestination(uri)
            _deepLinkEvents.emit(deepLink)
        }
    }

    /**
     * Invokes the use case as a function with the URL, inside viewModelScope.
     */
    fun openMembershipRoute(url: String) {
        viewModelScope.launch {
            membershipRouteUseCase(url)
        }
    }

    /**
     * Clears the stored bottom-sheet event first, then runs the Health Connect migration use case
     * in the same coroutine.
     */
    fun onDailyRewardsBottomSheetDismiss() {
        viewModelScope.launch {
            resetBottomSheetEvent()
            healthConnectMigrationUseCase()
        }
    }

    /**
     * Does nothing for unauthenticated users. Otherwise it refreshes the Okta session, then
     * publishes ProcessDeath. If ProcessDeath is already stored, the state flow sees no change
     * until resetReloadEvent sets it back to null.
     */
    fun onProcessDeath() {
        viewModelScope.launch {
            if (!isUserAuthenticated()) return@launch
            oktaUtility.refreshAuthSession()
            _reloadEvent.emit(ReloadEvent.ProcessDeath)
        }
    }

    /**
     * Delegates synchronously to the repository, like resumePageTracker and destroyPageTracker.
     */
    fun pausePageTracker() = welredorRepository.pausePageTracker()
}
