package com.dormevel.app.screens.benefits.nearbybenefitslist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.extensions.performActionWithInternetCheck
import com.dormevel.app.common.core.utils.InAppReviewManager
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterSessionRepository
import com.dormevel.app.data.savedforlater.remote.SaveForLaterUseCase
import com.dormevel.app.screens.benefits.nearby.NearByBenefit
import com.dormevel.app.screens.benefits.saveorunsave.SaveOrUnsaveBenefitsManager
import com.dormevel.app.screens.permission.LocationPermissionHelper
import com.dormevel.app.screens.savedforlater.SavedForLaterEvent
import com.dormevel.app.screens.savedforlater.showSaveForLaterSnackBar
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Lists the nearby benefits last stored by the nearby tab, with their saved flags.
 */
data class RenbeNoListUiState(
    val benefits: List<NearByBenefit> = emptyList(),
    val isLoading: Boolean = true,
    val showIntermediateLoader: Boolean = false,
)

@HiltViewModel
class RenbeNoListViewModel @Inject constructor(
    saveForLaterUseCase: SaveForLaterUseCase,
    private val appSessionRepository: IAppSessionRepository,
    savedForLaterRepository: ISavedForLaterRepository,
    savedForLaterSessionRepository: ISavedForLaterSessionRepository,
    private val localDataSource: ILocalDataSource,
    private val networkConnectivityService: INetworkConnectivityService,
    private val locationPermissionHelper: LocationPermissionHelper,
    private val inAppReviewManager: InAppReviewManager,
) : ViewModel() {

    private val _uiState = MutableStateFlow(RenbeNoListUiState())
    val uiState: StateFlow<RenbeNoListUiState> = _uiState.asStateFlow()

    private val _benefitEvents = MutableSharedFlow<SavedForLaterEvent>()
    val benefitEventFlow: SharedFlow<SavedForLaterEvent> = _benefitEvents.asSharedFlow()

    private val saveOrUnsaveManager = SaveOrUnsaveBenefitsManager(
        viewModelScope,
        saveForLaterUseCase,
        savedForLaterRepository,
        savedForLaterSessionRepository,
        { show -> _uiState.update { it.copy(showIntermediateLoader = show) } },
        ::updateSavedBenefitState,
    )

    init {
        saveOrUnsaveManager.observeSaveForLaterSessionEvent()
        loadBenefits()
    }

    fun isLocationEnabled(): Boolean = locationPermissionHelper.isLocationEnabled()

    fun loadBenefits() {
        viewModelScope.launch {
            val benefits = localDataSource.getRenbeNoData()?.renbeNo.orEmpty()
                .sortedBy { it.location.distance ?: Float.MAX_VALUE }
            _uiState.update { it.copy(benefits = benefits, isLoading = false) }
            saveOrUnsaveManager.getSavedForLaterBenefit { savedItems ->
                _uiState.update { state ->
                    state.copy(benefits = state.benefits.map { benefit ->
                        benefit.copy(isBenefitSaved = savedItems.any { it.itemId == benefit.offer.dbrOfferId })
                    })
                }
            }
        }
    }

    fun saveOrUnSaveBenefit(isSaved: Boolean, offer: Offer) {
        performActionWithInternetCheck(appSessionRepository, networkConnectivityService) {
            saveOrUnsaveManager.saveOrUnSaveBenefit(saved = isSaved, offer = offer)
        }
    }

    private suspend fun updateSavedBenefitState(saved: Boolean, offer: Offer?) {
        _uiState.update { state ->
            state.copy(benefits = state.benefits.map { benefit ->
                if (benefit.offer.dbrOfferId == offer?.dbrOfferId) benefit.copy(isBenefitSaved = saved) else benefit
            })
        }
        _benefitEvents.emit(showSaveForLaterSnackBar(title = offer?.sourceName.orEmpty(), isSaved = saved))
        if (saved) inAppReviewManager.incrementSavedBenefitsAndStartReview()
    }
}
