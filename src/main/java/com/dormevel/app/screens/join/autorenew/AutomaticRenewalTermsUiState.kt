package com.dormevel.app.screens.join.autorenew

/**
 * UI state of AutomaticRenewalTermsScreen Screen.
 */
data class AutomaticRenewalTermsUiState(
    val renewalTerms: String = "",
    val eSignatureTerms: String = "",
    val isESignatureTermsPresent: Boolean = false
)
