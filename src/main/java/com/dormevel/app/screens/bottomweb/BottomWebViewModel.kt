/*
 * Keeps the web screen's state, seeded once from the url, title and index navigation arguments,
 * and exposes it as a read-only flow. Connectivity checks toggle the failure flag, retry restores
 * the seeded values, and the share url is derived from the current url. Membership links run
 * through a use case in the view model's scope, and two tracking calls report to the repository
 * only for certain indexes.
 */
package com.dormevel.app.screens.bottomweb

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.welredor.WelredorRepository
import com.dormevel.app.common.core.utils.ShareUtils
import com.dormevel.app.common.extensions.getSavedStateParam
import com.dormevel.app.screens.join.usecase.MembershipRouteUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class BottomWebViewModel @Inject constructor(
    private val networkConnectivityService: INetworkConnectivityService,
    savedStateHandle: SavedStateHandle,
    private val membershipRouteUseCase: MembershipRouteUseCase,
    private val welredorRepository: WelredorRepository
) : ViewModel() {

    /**
     * A missing url or title falls back to an empty string; the index stays null when absent.
     */
    private val initialUrl =
        savedStateHandle.getSavedStateParam<String>(BottomWebDestination.ArgUrl) ?: ""
    private val initialTitle =
        savedStateHandle.getSavedStateParam<String>(BottomWebDestination.ArgTitle) ?: ""
    private val initialIndex =
        savedStateHandle.getSavedStateParam<Int?>(BottomWebDestination.Index)

    private val mutableUiState = MutableStateFlow(
        BottomWebUiState(
            webUrl = initialUrl,
            title = initialTitle,
            index = initialIndex
        )
    )
    val uiState: StateFlow<BottomWebUiState> = mutableUiState.asStateFlow()

    fun checkActiveConnection(): Boolean {
        return networkConnectivityService.isNetworkAvailable()
    }

    /**
     * Sets showWebViewFailure to the inverse of the current network availability.
     */
    fun checkInternetConnectionAndUpdateState() {
        if (checkActiveConnection()) {
            mutableUiState.update {
                it.copy(showWebViewFailure = false)
            }
        } else {
            mutableUiState.update {
                it.copy(showWebViewFailure = true)
            }
        }
    }

    /**
     * shareUrl is used for url to share.
     * */
    val shareUrl: String
        get() = ShareUtils.getCleanShareUrl(uiState.value.webUrl)

    fun openMembershipRoute(url: String) {
        viewModelScope.launch {
            membershipRouteUseCase.invoke(url)
        }
    }

    /**
     * Resets url, title and index to the seeded arguments, which never change after construction;
     * the failure flag is left as it is.
     */
    fun retryUpdatingData() {
        mutableUiState.update {
            it.copy(
                webUrl = initialUrl,
                title = initialTitle,
                index = initialIndex
            )
        }
    }

    fun trackMoreAarpTileToBottomBarTab() {
        // Tracks only for indexes 0, 1 or 2; a null index fails the range check and skips
        // tracking.
        if (initialIndex in 0..2) {
            welredorRepository.trackMoreAarpTileToBottomBarTab(
                title = initialTitle
            )
        }
    }

    fun trackMoreAarpTiles() {
        // Tracks only when the index is exactly 4.
        if (initialIndex == 4) {
            welredorRepository.trackMoreAarpTilePage(
                title = initialTitle
            )
        }
    }
}
