/*
 * Drives the phone-number input screen. The UI reports events through onEvent, which either sets
 * the loader flag in uiState or, once a code has been sent, clears the loader and emits a one-shot
 * navigation event on eventFlow. The newsletter choice is read once from saved navigation
 * arguments at construction and sent with the phone number to the verify-code screen. The UI
 * collects uiState for rendering and eventFlow for navigation.
 */
package com.dormevel.app.screens.rewards.phoneverificationinputnumber

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.extensions.getSavedStateParam
import com.dormevel.app.screens.rewards.phoneverificationverifycode.RewardsPhoneVerificationVerifyCodeDestination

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
class RewardsPhoneVerificationInputNumberViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private val mutableUiState = MutableStateFlow(RewardsPhoneVerificationInputNumberUiState())
    val uiState: StateFlow<RewardsPhoneVerificationInputNumberUiState> = mutableUiState.asStateFlow()

    /**
     * Has no replay, so a navigation event emitted while nothing collects eventFlow is not
     * delivered later.
     */
    private val mutableEventFlow = MutableSharedFlow<RewardsPhoneVerificationInputNumberEvent>()
    val eventFlow: SharedFlow<RewardsPhoneVerificationInputNumberEvent> = mutableEventFlow.asSharedFlow()

    var newsLetter = false

    init {
        // Reads the key named by the verify-code destination's ArgNewsLetter; orFalse() turns the
        // nullable lookup into the plain Boolean the field holds.
        newsLetter = savedStateHandle.getSavedStateParam<Boolean>(RewardsPhoneVerificationVerifyCodeDestination.ArgNewsLetter).orFalse()
    }

    private fun showLoader(isLoading: Boolean) {
        mutableUiState.update {
            it.copy(isLoading = isLoading)
        }
    }

    fun onEvent(event: RewardsPhoneVerificationInputNumberUiEvent) {
        when (event) {
            is RewardsPhoneVerificationInputNumberUiEvent.ShowLoader -> showLoader(event.isLoading)
            is RewardsPhoneVerificationInputNumberUiEvent.CodeSendSuccess -> {
                showLoader(false)
                // emit suspends, so it runs in viewModelScope, which cancels it if the view model
                // is cleared.
                viewModelScope.launch {
                    mutableEventFlow.emit(
                        RewardsPhoneVerificationInputNumberEvent.NavigateToVerifyCodeScreen(
                            event.phoneNumber,
                            newsLetter,
                        ),
                    )
                }
            }
        }
    }
}
