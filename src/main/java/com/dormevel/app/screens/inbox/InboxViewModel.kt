/*
 * Backs the inbox screen by reading the cached user profile once at creation and publishing its
 * membership card through a read-only StateFlow the UI observes. Other calls are independent of
 * that state: one logs the inbox landing analytics event, one turns a URI string into a deep-link
 * destination sent as an app session event, and clearing the view model asks the content cards
 * repository to refresh its card count.
 */
package com.dormevel.app.screens.inbox

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.appsflyer.AppsFlyerEventManager
import com.dormevel.app.appsflyer.enums.AppsFlyerEventName
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.braze.ContentCardsRepository
import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.extensions.FetchType
import com.dormevel.app.common.core.extensions.safeParseUri
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.deeplink.DeepLinkManager
import com.dormevel.app.common.ui.AppSessionEvent
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class InboxViewModel @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val appSessionRepository: IAppSessionRepository,
    private val accountRepository: IServicesShareRepository,
    private val deepLinkManager: DeepLinkManager,
    private val appsFlyerEventManager: AppsFlyerEventManager,
    private val contentCardsRepository: ContentCardsRepository
) : ViewModel() {

    /**
     * Only membershipCardUi is ever changed here; every other field keeps its InboxUiState
     * default.
     */
    private val mutableUiState = MutableStateFlow(InboxUiState())
    val uiState = mutableUiState.asStateFlow()

    init {
        // loadUserProfile already launches its own job on ioDispatcher, so this outer coroutine
        // only starts it and finishes at once.
        viewModelScope.launch {
            loadUserProfile()
        }
    }

    private fun loadUserProfile() = viewModelScope.launch(ioDispatcher) {
        // Each Success emission whose user converts to a non-null card replaces the current card;
        // errors, other results, a null user or a null card leave the previous state untouched.
        accountRepository.getUserProfile(FetchType.CACHE).collectLatest { result ->
            if (result is ApiResult.Success) {
                result.data.user?.let { user ->
                    user.toMembershipCardUi()?.let {
                        mutableUiState.update { state -> state.copy(membershipCardUi = it) }
                    }
                }
            }
        }
    }

    fun logInboxLandingEvent() {
        appsFlyerEventManager.logEvent(AppsFlyerEventName.INBOX_LANDING)
    }

    public override fun onCleared() {
        super.onCleared()
        // Runs when the view model is destroyed, so the card count is refreshed after the inbox
        // screen goes away.
        contentCardsRepository.refreshCardCount()
    }

    fun parseAndNavigateToInAppWebViewScreen(uriString: String?) {
        viewModelScope.launch {
            // A null or unparseable string ends the coroutine silently, with no navigation.
            val uri = uriString?.safeParseUri() ?: return@launch
            val deepLink = deepLinkManager.generateScreenDestination(uri)
            appSessionRepository.sendAppSessionEvent(AppSessionEvent.HandleDeepLink(deepLink))
        }
    }
}
