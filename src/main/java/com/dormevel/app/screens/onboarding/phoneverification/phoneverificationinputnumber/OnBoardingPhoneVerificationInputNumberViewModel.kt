/*
 * Holds the loading flag and one-shot navigation events for the phone-number input step: the
 * screen reads uiState and collects eventFlow. onNotNow checks the stored profile's membership,
 * then either asks for add-to-wallet navigation or saves onboarding as completed and asks for
 * home; showLoader only flips isLoading.
 */
package com.dormevel.app.screens.onboarding.phoneverification.phoneverificationinputnumber

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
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

@HiltViewModel
class OnBoardingPhoneVerificationInputNumberViewModel @Inject constructor(
    private val preferencesRepository: ISharedPreferencesRepository,
    private val localDataSource: ILocalDataSource
) : ViewModel() {
    
    private val mutableUiState = MutableStateFlow(
        OnBoardingPhoneVerificationInputNumberUiState()
    )
    val uiState: StateFlow<OnBoardingPhoneVerificationInputNumberUiState> = mutableUiState.asStateFlow()

    /**
     * No replay or buffer is set, so an event emitted while nothing collects is lost, and emit can
     * suspend until collectors take it.
     */
    private val mutableEventFlow = MutableSharedFlow<OnBoardingPhoneVerificationInputNumberEvent>()
    val eventFlow: SharedFlow<OnBoardingPhoneVerificationInputNumberEvent> = mutableEventFlow.asSharedFlow()
    
    fun onNotNow(addToWallet:Boolean=false) {
        viewModelScope.launch {
            // The safe calls leave the chain null when no profile or user is stored, and orFalse
            // is applied to that result.
            val isMemberShipActive = localDataSource.getUserProfile()?.user?.isMembershipActive().orFalse()
            // Both conditions must hold: an active member calling with the default
            // addToWallet=false still goes home.
            if(isMemberShipActive && addToWallet){
                mutableEventFlow.emit(value = OnBoardingPhoneVerificationInputNumberEvent.NavigateToAddToWallet)
            }else {
                // The completed flag is persisted before the Home event is emitted, so it is saved
                // even if no collector receives the event.
                preferencesRepository.setOnBoardingFlowCompleted(true)
                mutableEventFlow.emit(value = OnBoardingPhoneVerificationInputNumberEvent.NavigateToHome)
            }
        }
    }

    /**
     * update swaps the state atomically, and copy keeps every other field as it is.
     */
    fun showLoader(isLoading:Boolean){
        mutableUiState.update { it.copy(
            isLoading = isLoading
        ) }
    }
}
