/*
 * Holds the UI state for the games web screen, seeded once from the navigation arguments in
 * SavedStateHandle. Connectivity checks toggle the failure flag in that state, and retry restores
 * the original url, title and flag. Analytics and membership routing are handed to injected
 * services.
 */
package com.dormevel.app.screens.games

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.welredor.WelredorRepository
import com.dormevel.app.common.core.utils.ShareUtils
import com.dormevel.app.common.extensions.getSavedStateParam
import com.dormevel.app.screens.bottomweb.BottomWebUiState
import com.dormevel.app.screens.join.usecase.MembershipRouteUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class GamesWebViewModel @Inject constructor(
    private val membershipRouteUseCase: MembershipRouteUseCase,
    private val networkConnectivityService: INetworkConnectivityService,
    private val welredorRepository: WelredorRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * A missing argument falls back to an empty url, an empty title or false, so the initial state
     * is built from non-null values.
     */
    private val url = savedStateHandle.getSavedStateParam<String>(GamesWebViewDestination.ArgUrl) ?: ""
    private val title = savedStateHandle.getSavedStateParam<String>(GamesWebViewDestination.ArgTitle) ?: ""
    private val isFromMoreAarp =
        savedStateHandle.getSavedStateParam<Boolean>(GamesWebViewDestination.IsFromMoreAarp) ?: false

    private val _uiState: MutableStateFlow<BottomWebUiState> =
        MutableStateFlow(
            BottomWebUiState(
                url,
                title,
                isFromMoreAarp = isFromMoreAarp
            )
        )

    val uiState: StateFlow<BottomWebUiState> = _uiState.asStateFlow()

    fun checkActiveConnection(): Boolean = networkConnectivityService.isNetworkAvailable()

    /**
     * Sets showWebViewFailure to true when offline and false when online. Copy keeps every other
     * state field.
     */
    fun checkInternetConnectionAndUpdateState() {
        if (checkActiveConnection()) {
            _uiState.update {
                it.copy(showWebViewFailure = false)
            }
            return
        }

        _uiState.update {
            it.copy(showWebViewFailure = true)
        }
    }

    /**
     * Cleans the url from the current state rather than the constructor argument.
     */
    fun getShareUrl(): String = ShareUtils.getCleanShareUrl(uiState.value.webUrl)

    fun openMembershipRoute(url: String) {
        // The work runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            membershipRouteUseCase.invoke(url)
        }
    }

    /**
     * Puts webUrl, title and flag back to the values read at construction and leaves the other
     * fields unchanged.
     */
    fun retryUpdatingData() {
        _uiState.update {
            it.copy(
                webUrl = url,
                title = title,
                isFromMoreAarp = isFromMoreAarp
            )
        }
    }

    fun trackGamesAsBottomBarTab() {
        // An empty title, as when the argument was missing, is tracked as "Games".
        val pageTitle = if (title.isEmpty()) "Games" else title
        welredorRepository.trackMoreAarpTileToBottomBarTab(pageTitle)
    }

    fun trackGamesFromMoreAarp() {
        val pageTitle = if (title.isEmpty()) "Games" else title
        welredorRepository.trackMoreAarpTilePage(pageTitle)
    }
}
