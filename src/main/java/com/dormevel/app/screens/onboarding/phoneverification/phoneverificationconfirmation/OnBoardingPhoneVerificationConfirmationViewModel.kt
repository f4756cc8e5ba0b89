/*
 * Takes the phone number passed through navigation, formats it for display in uiState, and decides
 * the next screen when the user continues. onContinue checks membership on the locally stored user
 * profile. An active member who chose the wallet gets NavigateToAddToWallet; everyone else has
 * onboarding marked finished and gets NavigateToHome. Events go through a SharedFlow with no
 * replay, so only collectors active at emission receive them.
 */
package com.dormevel.app.screens.onboarding.phoneverification.phoneverificationconfirmation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.extensions.getSavedStateParam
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
class OnBoardingPhoneVerificationConfirmationViewModel
@Inject
internal constructor(
    private val sharedPreferencesRepository: ISharedPreferencesRepository,
    private val localDataSource: ILocalDataSource,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val _uiState = MutableStateFlow(OnBoardingPhoneVerificationConfirmationUiState())
    val uiState: StateFlow<OnBoardingPhoneVerificationConfirmationUiState> = _uiState.asStateFlow()

    private val _eventFlow = MutableSharedFlow<OnBoardingPhoneVerificationConfirmationEvent>()
    val eventFlow: SharedFlow<OnBoardingPhoneVerificationConfirmationEvent> = _eventFlow.asSharedFlow()

    init {
        // A missing argument falls back to "", which formatPhoneNumber turns into "", so the
        // screen shows blank rather than the default zeros.
        val phoneNumber = savedStateHandle.getSavedStateParam<String>(
            OnBoardingPhoneVerificationConfirmationDestination.ArgPhoneNumber
        ) ?: ""

        _uiState.update {
            it.copy(
                phoneNumber = phoneNumber.formatPhoneNumber(),
            )
        }
    }

    // Formats a 10-digit number as XXX-XXX-XXXX; anything else yields an empty string.
    private fun String.formatPhoneNumber(): String {
        // Example: "1234567890" becomes "123-456-7890", while an 11-character or non-digit input
        // becomes "".
        return if (length == 10 && all { it.isDigit() }) {
            val part1 = substring(0, 3)
            val part2 = substring(3, 6)
            val part3 = substring(6, 10)
            "$part1-$part2-$part3"
        } else {
            ""
        }
    }

    fun onContinue(
        addToWallet: Boolean = false
    ) {
        // Each call launches its own coroutine, so repeated taps can emit repeated events, and
        // clearing the ViewModel cancels a pending lookup.
        viewModelScope.launch {
            // A missing profile or user makes isActive null instead of throwing.
            val isActive = localDataSource.getUserProfile()?.user?.isMembershipActive()
            if (isActive.orFalse() && addToWallet) {
                _eventFlow.emit(OnBoardingPhoneVerificationConfirmationEvent.NavigateToAddToWallet)
            } else {
                // Only the home path flags onboarding as completed; the wallet path leaves the
                // flag unset.
                sharedPreferencesRepository.setOnBoardingFlowCompleted(true)
                _eventFlow.emit(OnBoardingPhoneVerificationConfirmationEvent.NavigateToHome)
            }
        }
    }
}
