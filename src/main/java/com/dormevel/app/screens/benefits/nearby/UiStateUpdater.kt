/*
 * Publishes a nearby-benefits list to the UI state. An empty list shows the no-benefits view and
 * stops. Otherwise the list becomes both the shown and original list, and the first benefit,
 * marked default-selected, becomes current. The user's membership card is added, all loaders and
 * shimmer are turned off, and selectBenefit(1) follows.
 */
package com.dormevel.app.screens.benefits.nearby

import com.dormevel.app.screens.home.membershipcard.MembershipCardUi
import kotlinx.coroutines.flow.update

internal suspend fun updateUiState(
    benefits: List<NearByBenefit>,
    renbeNo: RenbeNoViewModel
) {
    if (benefits.isEmpty()) {
        renbeNo.showNoBenefitsFound()
        return
    }
    // Only this copy is flagged isDefaultSelected, while benefits[0] inside the stored list keeps
    // its own flag.
    var selectedBenefit = benefits[0].copy(isDefaultSelected = true)
    val uiState = renbeNo.mutableUiState
    val localDataSource = renbeNo.localDataSource
    uiState.update {
        // The profile is read inside the update lambda, which MutableStateFlow.update may run more
        // than once if the state changes concurrently.
        val userProfile = localDataSource.getUserProfile()
        val user: MembershipCardUi? = userProfile?.user?.toMembershipCardUi()
        val mCU = user
        it.copy(
            renbeNo = benefits,
            orignalBenefitList = benefits,
            currentSelectedBenefit = selectedBenefit,
            isShimmerEnabled = false,
            showLoader = false,
            showNoBenefits = false,
            mcu = mCU,
            showIntermediateLoader = false,
        )
    }
    renbeNo.selectBenefit(1)
}
