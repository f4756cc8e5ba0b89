/*
 * Backs a rewards details screen that shows a web page. Navigation arguments from the
 * SavedStateHandle seed one RewardsDetailsUiState flow. Init then starts two coroutines: one
 * watches the web session and either sets an authenticated URL or forces logout, and the other
 * fills membership card data from the cached user profile. The screen reads the state through
 * getUiState and can re-check connectivity, re-apply the arguments, toggle loading or send
 * tracking events.
 */
package com.dormevel.app.screens.rewards.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.common.core.appsession.AppSessionUseCase
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.extensions.FetchType
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.welredor.WelredorRepository
import com.dormevel.app.common.core.utils.ForceLogoutCrashlytics
import com.dormevel.app.common.extensions.getSavedStateParam
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.account.model.UserProfile
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareRepository
import com.dormevel.app.screens.news.WebAuthHelper
import com.dormevel.app.screens.webview.WebSessionUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RewardsDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val accountRepository: IServicesShareRepository,
    private val localDataSource: ILocalDataSource,
    private val networkConnectivityService: INetworkConnectivityService,
    private val webSessionUseCase: WebSessionUseCase,
    private val appSessionUseCase: AppSessionUseCase,
    private val welredorRepository: WelredorRepository,
    private val forceLogoutCrashlytics: ForceLogoutCrashlytics,
) : ViewModel() {

    /**
     * A missing argument falls back to an empty string or false, so the state can be built without
     * navigation extras.
     */
    private val webUrl: String = savedStateHandle.getSavedStateParam<String>("web_url") ?: ""
    private val title: String = savedStateHandle.getSavedStateParam<String>("title") ?: ""
    private val enableWhiteColorActionBar: Boolean = savedStateHandle
        .getSavedStateParam<Boolean>("enableWhiteColorActionBar") ?: false
    private val snackBarMessage: String = savedStateHandle
        .getSavedStateParam<String>("snack_bar_message") ?: ""

    private val isFromMoreAarp: Boolean = savedStateHandle
        .getSavedStateParam<Boolean>("isFromMoreAarp") ?: false

    /**
     * The arguments go into the initial state so the title, bar style and snack bar text are there
     * before any coroutine emits.
     */
    private val _uiStateFlow = MutableStateFlow(
        RewardsDetailsUiState(
            enableWhiteColorActionBar = enableWhiteColorActionBar,
            title = title,
            snackBarMessage = snackBarMessage,
            isFromMoreAarp = isFromMoreAarp,
        ),
    )

    private val uiStateFlow: StateFlow<RewardsDetailsUiState> = _uiStateFlow.asStateFlow()

    /**
     * observeWebSession raises isLoading synchronously, before the profile load is launched; the
     * two coroutines then run independently.
     */
    init {
        observeWebSession()
        loadUserProfile()
    }

    /**
     * Reads the profile with FetchType.CACHE on ioDispatcher, and collectLatest drops handling of
     * an older emission when a newer one arrives. A success whose user or mapped card is null
     * leaves the state unchanged, and failures are ignored, so membershipCardUi keeps its last
     * value.
     */
    private fun loadUserProfile() = viewModelScope.launch(ioDispatcher) {
        accountRepository.getUserProfile(fetchType = FetchType.CACHE)
            .collectLatest { result ->
                when (result) {
                    is ApiResult.Success<UserProfile> -> {
                        result.data.user?.toMembershipCardUi()?.let { userProfile ->
                            _uiStateFlow.update { oldState ->
                                oldState.copy(membershipCardUi = userProfile)
                            }
                        }
                    }

                    is ApiResult.Failure -> {
                    }
                }
            }
    }

    /**
     * The token is read from local storage on every call, so the URL reflects whatever token is
     * stored at that moment.
     */
    fun getAuthenticatedUrl(url: String): String {
        val webAuthToken = localDataSource.getWebAuthToken()
        return WebAuthHelper.getReAuthUrl(webAuthToken, url)
    }

    fun checkActiveConnection(): Boolean =
        networkConnectivityService.isNetworkAvailable()

    /**
     * Only showRewardsDetailFailure changes: it becomes true when no network is reported and false
     * otherwise.
     */
    fun checkInternetConnectionAndUpdateState() {

        if (checkActiveConnection()) {
            _uiStateFlow.update {
                it.copy(
                    showRewardsDetailFailure = false,
                )
            }
        } else {
            _uiStateFlow.update {
                it.copy(
                    showRewardsDetailFailure = true,
                )
            }
        }
    }

    /**
     * Loading is cleared on the first emission whatever its result. On success the webUrl argument
     * is re-authenticated with the stored token. On failure the whole app session is logged out
     * instead of showing an error.
     */
    fun observeWebSession() {
        showLoadingState(true)
        viewModelScope.launch {
            webSessionUseCase.invoke().collectLatest { apiResult ->
                showLoadingState(false)
                if (apiResult is ApiResult.Success) {
                    val token = apiResult.data
                    _uiStateFlow.update {
                        it.copy(
                            webUrl = getAuthenticatedUrl(webUrl),
                        )
                    }
                }

                if (apiResult is ApiResult.Failure) {
                    val error = apiResult.error
                    appSessionUseCase.forceLogout()
                }
            }
        }
    }

    fun getUiState(): StateFlow<RewardsDetailsUiState> =
        uiStateFlow

    fun showLoadingState(isLoading: Boolean) {
        _uiStateFlow.update {
            it.copy(
                isLoading = isLoading,
            )
        }
    }

    /**
     * When the title argument is empty, "Member Rewards" is reported instead, as the bottom bar
     * tab event.
     */
    fun trackRewardsAsBottomBarTab() = welredorRepository.trackMoreAarpTileToBottomBarTab(
        title.ifEmpty { "Member Rewards" },
    )

    /**
     * Uses the same title fallback as the bottom bar event, but reports the tile page event.
     */
    fun trackRewardsAsMoreAarpTile() = welredorRepository.trackMoreAarpTilePage(
        title.ifEmpty { "Member Rewards" },
    )

    /**
     * Rebuilds the URL with the current token and restores the argument fields, overwriting any
     * changes to them. Loading, failure and membership card fields are kept as they are.
     */
    fun updateData() {
        _uiStateFlow.update {
            it.copy(
                webUrl = getAuthenticatedUrl(webUrl),
                title = title,
                enableWhiteColorActionBar = enableWhiteColorActionBar,
                snackBarMessage = snackBarMessage,
                isFromMoreAarp = isFromMoreAarp,
            )
        }
    }
}
