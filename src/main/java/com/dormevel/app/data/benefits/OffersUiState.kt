/*
 * Holds the whole state of an offers screen as one immutable value: offer and ad lists,
 * recommendation sections with titles, location and category data, login and log-out dialog
 * fields, and loading and failure flags.
 */
package com.dormevel.app.data.benefits

import com.dormevel.app.common.designsystem.model.ScrollState
import com.dormevel.app.data.benefits.model.BenefitLocations
import com.dormevel.app.data.benefits.model.Category
import com.dormevel.app.screens.home.membershipcard.MembershipCardUi

/**
 * Every field has a default, so OffersUiState() is a valid empty state, and single fields can be
 * changed through the generated copy().
 */
data class OffersUiState(
    val offersUi: List<OfferUi> = emptyList(),
    val isLoading: Boolean = false,
    val isAdLoading: Boolean = true,
    val scrollPosition: ScrollState = ScrollState(),
    val showIntermediateLoader: Boolean = false,
    val benefitsLocations: BenefitLocations? = null,
    val isBiometricEnabled: Boolean = false,
    val showLogOutDialog: Boolean = false,
    val password: String = "",
    val isLoginError: Boolean = false,
    val passwordErrorMsg: String = "",
    val passwordErrorStatement: String = "",
    val userOptedLocationName: String = "",
    val offersWithAds: List<OffersWithAd> = emptyList(),
    val benefitsForYouList: List<RecommendedBenefitsUiState> = emptyList(),
    val moreBenefitsForYouList: List<RecommendedBenefitsUiState> = emptyList(),
    val recommendedBenefits: List<RecommendedBenefitsUiState> = emptyList(),
    val categories: List<Category>? = null,
    val showMoreBenefitsForYou: Boolean? = false,
    val membershipCardUi: MembershipCardUi? = null,
    val showBenefitsApiFailure: Boolean = false,
    val benefitsForYouTitle: String = "",
    val moreBenefitsForYouTitle: String = ""
) {
    /**
     * True only when both flags are set; since isAdLoading defaults to true, a state with
     * isLoading = true shows the bar until isAdLoading turns false.
     */
    fun showProgressBar(): Boolean = isLoading && isAdLoading
}
