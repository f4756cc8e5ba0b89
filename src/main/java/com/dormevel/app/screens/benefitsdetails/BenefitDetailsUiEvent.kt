/*
 * Sealed set of one-shot events asking the benefit details screen to show a bottom sheet.
 */
package com.dormevel.app.screens.benefitsdetails

sealed class BenefitDetailsUiEvent {
    data object ShowMemberCardBottomSheet : BenefitDetailsUiEvent()
    data object ShowJoinNowBottomSheet : BenefitDetailsUiEvent()
    data object ShowRenewBottomSheet : BenefitDetailsUiEvent()
}
