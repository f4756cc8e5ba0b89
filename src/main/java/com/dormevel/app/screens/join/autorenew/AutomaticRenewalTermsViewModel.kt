/*
 * Keeps the UI state for the automatic renewal terms screen. It reads the e-signature flag from
 * saved state and seeds a StateFlow with it. A single coroutine started at construction then
 * fetches the terms and copies their bodies into that state. Collectors of uiState first see the
 * seeded state with no terms, then the filled one.
 */
package com.dormevel.app.screens.join.autorenew

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.extensions.getSavedStateParam
import com.dormevel.app.screens.join.usecase.AutomaticRenewalTermsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AutomaticRenewalTermsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    automaticRenewalTermsUseCase: AutomaticRenewalTermsUseCase
) : ViewModel() {

    /**
     * Read once at construction from the "is_esignature_terms" saved-state argument; the same
     * value seeds the initial state and is written again on update.
     */
    val isESignatureTermsPresent = savedStateHandle.getSavedStateParam<Boolean>(
        "is_esignature_terms"
    ).orFalse()

    private val mutableUiState = MutableStateFlow(
        AutomaticRenewalTermsUiState(isESignatureTermsPresent = isESignatureTermsPresent)
    )
    val uiState: StateFlow<AutomaticRenewalTermsUiState> = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch {
            val terms = automaticRenewalTermsUseCase.fetchAutomationRenewalTermsWithFallback()

            // update swaps the state atomically from the current value. A null result gives empty
            // strings for both bodies, so the screen always gets text and never null.
            mutableUiState.update { currentState ->
                currentState.copy(
                    renewalTerms = terms?.termsBody ?: "",
                    eSignatureTerms = terms?.esignatureBody ?: "",
                    isESignatureTermsPresent = isESignatureTermsPresent
                )
            }
        }
    }
}
