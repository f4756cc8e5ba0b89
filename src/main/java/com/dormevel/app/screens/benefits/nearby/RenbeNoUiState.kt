package com.dormevel.app.screens.benefits.nearby

import com.dormevel.app.screens.home.membershipcard.MembershipCardUi

/**
 * Every field has a default, so RenbeNoUiState() is the starting state: no benefits, no
 * selection, no membership card, and every show or enable flag false.
 */
data class RenbeNoUiState(
    val renbeNo: List<NearByBenefit> = emptyList(),
    val filteredRenbeNo: List<NearByBenefit> = emptyList(),
    val selectedBenefit: NearByBenefit? = null,
    val userLocationStatus: UserLocationStatus = UserLocationStatus(isLocationEnabled = false),
    val renbeNoCategories: List<FilterCategory> = emptyList(),
    val showListAndFilterControls: Boolean = false,
    val showEnableLocationButtonWithBlurredMap: Boolean = false,
    val showLoader: Boolean = false,
    val enableLocationControl: Boolean = false,
    val showLocationControl: Boolean = false,
    val membershipCardUi: MembershipCardUi? = null,
    val showNoRenbeNoFoundBottomSheet: Boolean = false,
    val showIntermediateLoader: Boolean = false,
    val showLocationNotFoundDialog: Boolean = false
)
