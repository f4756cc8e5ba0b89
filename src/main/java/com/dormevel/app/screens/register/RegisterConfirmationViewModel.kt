/*
 * Holds the state of the registration confirmation screen. Name, membership status and
 * member-since date come from navigation arguments when the view model is created. The
 * auto-renewal price is loaded in the background from init. The screen reads uiState for display
 * and collects eventFlow for one-off navigation. checkOnBoardingFlow fills eventFlow by asking the
 * preferences repository whether onboarding is finished.
 */
package com.dormevel.app.screens.register

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.extensions.getSavedStateParam
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RegisterConfirmationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val localDataSource: ILocalDataSource,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val sharedPreferenceRepository: ISharedPreferencesRepository
) : ViewModel() {

    /**
     * Missing navigation arguments fall back to empty strings, so these text fields start
     * non-null; the price stays at its default until the IO load finishes.
     */
    private val mutableUiState = MutableStateFlow(
        RegisterConfirmationUiState(
            firstName = savedStateHandle.getSavedStateParam(RegisterConformationDestination.ArgName) ?: "",
            membershipStatus = savedStateHandle.getSavedStateParam(RegisterConformationDestination.ArgMembershipStatus) ?: "",
            memberSince = savedStateHandle.getSavedStateParam(RegisterConformationDestination.ArgMemberSince) ?: ""
        )
    )
    val uiState: StateFlow<RegisterConfirmationUiState> = mutableUiState.asStateFlow()

    /**
     * With default settings (no replay, no buffer), an event emitted while nothing collects is
     * lost, so the screen must be collecting before it calls checkOnBoardingFlow.
     */
    private val mutableEventFlow = MutableSharedFlow<RegistrationConfirmationUiEvent>()
    val eventFlow: SharedFlow<RegistrationConfirmationUiEvent> = mutableEventFlow.asSharedFlow()

    init {
        loadAutoRenewTerm()
    }

    // Picks the domestic auto-renew term and stores its value in the UI state.
    private fun loadAutoRenewTerm() {
        viewModelScope.launch(ioDispatcher) {
            val terms = localDataSource.getJoinOrRenewMembershipTerms()
            // Only the first domestic entry whose category matches counts. For example, categories
            // [NEW, AUTO_RENEW, AUTO_RENEW] take the second entry's value. A missing terms object,
            // list or match gives null, which is still written to state.
            val autoRenewPrice = terms?.domestic?.firstOrNull { it?.category == AUTO_RENEW_CATEGORY }?.value
            // update swaps the value atomically, so this write from the IO thread does not lose
            // concurrent changes to other fields.
            mutableUiState.update {
                it.copy(automaticRenewalPrice = autoRenewPrice)
            }
        }
    }

    fun checkOnBoardingFlow() {
        // Each call emits exactly one navigation event, chosen by the stored onboarding flag.
        viewModelScope.launch {
            if (sharedPreferenceRepository.isOnBoardingCompleted()) {
                mutableEventFlow.emit(RegistrationConfirmationUiEvent.NavigateToHomeScreen)
            } else {
                mutableEventFlow.emit(RegistrationConfirmationUiEvent.NavigateToOnboardingFlow)
            }
        }
    }
}
