/*
 * Loads the stored user's membership details into a UI state flow once, when the view model is
 * created, and turns two screen actions into one-off events. A wallet-save click reads whatever
 * card the state holds at that moment, so a click before loading finishes, or when no user is
 * stored, emits nothing. Completing onboarding saves the flag first and only then emits the event,
 * so a listener that navigates on it already sees the stored flag.
 */
package com.dormevel.app.screens.onboarding.addtogooglewallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.screens.home.membershipcard.MembershipCardUi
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
class AddToGoogleWalletViewModel @Inject constructor(private val dataSource: ILocalDataSource, private val preferencesRepository: ISharedPreferencesRepository) : ViewModel() {
    
    /**
     * Starts with no card; only loadMembershipCard fills it in.
     */
    private val _uiState = MutableStateFlow(AddToGoogleWalletUiState())
    val uiState: StateFlow<AddToGoogleWalletUiState> = _uiState.asStateFlow()
    
    /**
     * The default has no replay and no buffer, so emit suspends until collectors take the event,
     * and an event emitted while nothing collects is dropped rather than kept for later.
     */
    private val _eventFlow = MutableSharedFlow<AddToGoogleWalletEvent>()
    val eventFlow: SharedFlow<AddToGoogleWalletEvent> = _eventFlow.asSharedFlow()
    
    /**
     * Starts loading at construction so the card is usually ready before the user can click.
     */
    init {
        loadMembershipCard()
    }
    
    private fun loadMembershipCard() {
        viewModelScope.launch {
            // When the profile or its user is null, nothing is set and the card stays null. Each
            // null field becomes an empty string in the UI model.
            val user = dataSource.getUserProfile()?.user
            user?.let { userData ->
                val membershipUiModel = MembershipCardUi(
                    firstName = userData.firstName ?: "",
                    lastName = userData.lastName ?: "",
                    membershipExpirationDate = userData.membershipExpirationDate ?: "",
                    memberNumber = userData.memberNumber ?: "",
                    federatedId = userData.uid ?: "",
                    membershipStatus = userData.membershipStatus ?: "",
                    enrollDate = userData.enrollDate ?: ""
                )
                // copy keeps every other field of the current state and replaces only the card.
                _uiState.update { currentState->
                    currentState.copy(membershipCardUi = membershipUiModel)

                }
            }
        }
    }
    
    /**
     * Sends each click to one handler; both handlers launch in viewModelScope and return at once.
     */
    fun onEvent(event: AddToGoogleWalletUiEvent) {
        when (event) {
            is AddToGoogleWalletUiEvent.AddToWalletClick -> initiateWalletSave()
            is AddToGoogleWalletUiEvent.CompleteOnBoarding -> setOnBoardingAsCompleted()
        }
    }
    
    private fun initiateWalletSave() {
        viewModelScope.launch {
            // A null card, meaning loading is unfinished or found no user, skips the emit.
            _uiState.value.membershipCardUi?.let { membershipData ->
                val cardData = membershipData.toWalletCardData()
                _eventFlow.emit(AddToGoogleWalletEvent.InitiateWalletSave(cardData))
            }
        }
    }

    fun setOnBoardingAsCompleted() {
        viewModelScope.launch {
            // Runs before the emit, so the stored flag is written before the event goes out.
            preferencesRepository.setOnBoardingFlowCompleted(true)
            _eventFlow.emit(AddToGoogleWalletEvent.CompleteOnBoarding)
        }
    }
}
