/*
 * Holds the publications screen state and picks which magazine and bulletin content pages to show
 * from the cached user profile. On creation it reads the publication type from saved navigation
 * state, seeds the UI state with that type's value, and starts collecting the profile. Each
 * profile result fills in the membership status, the member or non-member URLs and the selected
 * tab. Tab changes go through updateSelectedIndex, connectivity checks set the failure flag, and
 * item clicks emit one-off navigation events on a separate shared flow.
 */
package com.dormevel.app.screens.publications

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.extensions.FetchType
import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.common.core.extensions.performActionWithInternetCheck
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.welredor.WelredorRepository
import com.dormevel.app.common.extensions.getSavedStateParam
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareRepository
import com.dormevel.app.screens.myaccount.MembershipStatusType

import dagger.hilt.android.lifecycle.HiltViewModel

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

@HiltViewModel
class PublicationsViewModel @Inject constructor(
    private val accountRepository: IServicesShareRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val networkConnectivityService: INetworkConnectivityService,
    private val appSessionRepository: IAppSessionRepository,
    private val welredorRepository: WelredorRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Falls back to MAGAZINE when the "publicationType" argument is absent, so a selected index
     * can always be derived.
     */
    val name: PublicationsType =
        savedStateHandle.getSavedStateParam<PublicationsType>("publicationType")
            ?: PublicationsType.MAGAZINE

    /**
     * Starts with only the name set, so both URLs stay null and the tab stays at index 0 until a
     * successful profile result arrives.
     */
    private val _uiState = MutableStateFlow(
        PublicationsUiState(
            name = name.value
        )
    )
    val uiState: StateFlow<PublicationsUiState> = _uiState.asStateFlow()

    /**
     * Has no replay, so an event emitted while nothing is collecting eventFlow is not delivered
     * later.
     */
    private val _eventSharedFlow = MutableSharedFlow<PublicationsEvent>()
    val eventFlow: SharedFlow<PublicationsEvent> = _eventSharedFlow.asSharedFlow()

    init {
        loadInitialData()
    }

    /**
     * Each call launches a new profile collection, in addition to the one started from init.
     */
    fun loadInitialData() {
        viewModelScope.launch {
            observeUserProfile()
        }
    }

    // Collects the cached user profile and derives the publication URLs from the membership status
    private fun observeUserProfile() = viewModelScope.launch(ioDispatcher) {
        viewModelScope.launch {
            // collectLatest cancels work for an older emission when a newer one arrives;
            // non-Success results and a null user leave the state unchanged.
            accountRepository.getUserProfile(FetchType.CACHE).collectLatest { result ->
                if (result is ApiResult.Success) {
                    result.data.user?.toMembershipCardUi()?.let { item ->
                        val selectedIndex = PublicationsType.entries.firstOrNull { it.value == _uiState.value.name }?.ordinal.orZero()
                        // Both URLs take the member variant only when the status string equals
                        // ACTIVE_MEMBER's value; any other status, including null, gives the
                        // non-member pages.
                        _uiState.update { currentState ->
                            currentState.copy(
                                membershipStatus = item.membershipStatus,
                                magazineUrl = getMagazineUrl((item.membershipStatus == MembershipStatusType.ACTIVE_MEMBER.value).orFalse()),
                                bulletinUrl = getBulletinUrl((item.membershipStatus == MembershipStatusType.ACTIVE_MEMBER.value).orFalse()),
                                selectedIndex = selectedIndex,
                                publicationType = getPublicationIndex(selectedIndex)
                            )
                        }
                    }
                }
            }
        }
    }

    fun getBulletinUrl(isActiveMember: Boolean): String {
        return if (isActiveMember) {
            "https://content.example/content/experience-fragments/uxdia-folder-structure/en/super_app/publications/member/bulletins-list/master.now.html"
        } else {
            "https://content.example/content/experience-fragments/uxdia-folder-structure/en/super_app/publications/non-member/bulletins/master.now.html"
        }
    }

    fun getMagazineUrl(isActiveMember: Boolean): String {
        return if (isActiveMember) {
            "https://content.example/content/experience-fragments/uxdia-folder-structure/en/super_app/publications/member/magazines-list/master.now.html"
        } else {
            "https://content.example/content/experience-fragments/uxdia-folder-structure/en/super_app/publications/non-member/magazines/master.now.html"
        }
    }

    fun checkActiveConnection(): Boolean {
        return networkConnectivityService.isNetworkAvailable()
    }

    /**
     * Sets showPublicationFailure to the inverse of current network availability, so a later
     * successful check clears an earlier failure.
     */
    fun checkInternetConnectionAndUpdateState() {
        val isConnected = checkActiveConnection()
        if (!isConnected) {
            _uiState.update { currentState ->
                currentState.copy(showPublicationFailure = true)
            }
        } else {
            _uiState.update { currentState ->
                currentState.copy(showPublicationFailure = false)
            }
        }
    }

    /**
     * Maps index 0 to MAGAZINE and every other index, including negatives, to BULLETIN.
     */
    fun getPublicationIndex(selectedIndex: Int): PublicationType {
        return when (selectedIndex) {
            0 -> PublicationType.MAGAZINE
            else -> PublicationType.BULLETIN
        }
    }

    fun onItemClick(url: String, type: String) {
        // The navigation event is emitted only from the block handed to
        // performActionWithInternetCheck, with url and type passed through unchanged.
        performActionWithInternetCheck(appSessionRepository, networkConnectivityService) {
            emitEvent(PublicationsEvent.NavigateToPublicationDetailsScreen(url, type))
        }
    }

    private fun emitEvent(event: PublicationsEvent) {
        viewModelScope.launch {
            _eventSharedFlow.emit(event)
        }
    }

    fun trackPublicationPage(publicationType: PublicationType, showBackButton: Boolean) {
        welredorRepository.trackPublicationPage(publicationType, showBackButton)
    }

    /**
     * Uses the same mapping as the profile path, so selectedIndex and publicationType stay
     * consistent; for example, index 1 stores BULLETIN.
     */
    fun updateSelectedIndex(index: Int) {
        val type = getPublicationIndex(index)
        _uiState.update { it.copy(selectedIndex = index, publicationType = type) }
    }
}
