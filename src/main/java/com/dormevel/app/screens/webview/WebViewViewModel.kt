/*
 * Builds the web view screen's state once from navigation arguments, routing the URL through
 * WebAuthHelper when a logged-in user holds an access token, and exposes it as a read-only
 * StateFlow. After that only the failure flag changes: network availability sets it, and
 * updateData clears it.
 */
package com.dormevel.app.screens.webview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.okta.OktaUtility
import com.dormevel.app.common.extensions.getSavedStateParam
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.screens.news.WebAuthHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.extensions.orTrue

@HiltViewModel
class WebViewViewModel @Inject constructor(
    private val networkConnectivityService: INetworkConnectivityService,
    savedStateHandle: SavedStateHandle,
    private val localDataSource: ILocalDataSource,
    private val oktaUtility: OktaUtility,
) : ViewModel() {

    /**
     * Absent url or title arguments become empty strings.
     */
    private val webUrl: String = savedStateHandle.getSavedStateParam("web_url") ?: ""
    private val title: String = savedStateHandle.getSavedStateParam("title") ?: ""
    private val enableWhiteColorActionBar: Boolean = savedStateHandle.getSavedStateParam<Boolean>("enableWhiteColorActionBar").orFalse()
    private val enableMediumTopBar: Boolean = savedStateHandle.getSavedStateParam<Boolean>("enableMediumTopBar").orFalse()
    private val isActionTopBar: Boolean = savedStateHandle.getSavedStateParam<Boolean>("isBar").orFalse()
    /**
     * Unlike the top-bar flags, which default to false, these two default to shown when absent.
     */
    private val showMembershipCard: Boolean = savedStateHandle.getSavedStateParam<Boolean>("showMembershipCard").orTrue()
    private val showSaveIcon : Boolean = savedStateHandle.getSavedStateParam<Boolean>("showSaveIcon").orTrue()
    /**
     * This is declared after the argument fields because initializers run top-down. The URL is
     * chosen here once and is not recomputed if login state later changes.
     */
    private val mutableUiState = MutableStateFlow(
        WebViewUiState(
            webUrl = if (isAuthenticated()) getAuthenticatedUrl(webUrl) else webUrl,
            title = title,
            enableWhiteColorActionBar = enableWhiteColorActionBar,
            enableMediumTopBar = enableMediumTopBar,
            isActionTopBar = isActionTopBar,
            showWebViewFailure = false,
            showMembershipCard = showMembershipCard,
            showSaveIcon = showSaveIcon,
        )
    )
    val uiState: StateFlow<WebViewUiState> = mutableUiState.asStateFlow()

    /**
     * Needs both a logged-in user and an access token passing isNotNullOrEmpty; orEmpty first
     * turns a null token into an empty string.
     */
    private fun isAuthenticated() =
        oktaUtility.getAccessToken().orEmpty().let { accessToken ->
            oktaUtility.isUserLoggedIn() && accessToken.isNotNullOrEmpty()
        }

    /**
     * Pairs the locally stored web auth token with the target URL.
     */
    private fun getAuthenticatedUrl(webUrl: String): String {
        val webAuthToken = localDataSource.getWebAuthToken()
        return WebAuthHelper.getWebAuthUrl(webAuthToken, webUrl)
    }

    fun checkActiveConnection(): Boolean {
        return networkConnectivityService.isNetworkAvailable()
    }

    /**
     * No network sets showWebViewFailure to true and an available network sets it to false; copy
     * keeps every other field.
     */
    fun checkInternetConnectionAndUpdateState() {
        if (checkActiveConnection()) {
            mutableUiState.update { it.copy(showWebViewFailure = false) }
        } else {
            mutableUiState.update { it.copy(showWebViewFailure = true) }
        }
    }

    /**
     * Clears the failure flag without checking connectivity.
     */
    fun updateData() {
        mutableUiState.update { it.copy(showWebViewFailure = false) }
    }
}
