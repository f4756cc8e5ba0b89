/*
 * Closed set of screen events: data objects are plain signals and data classes carry a payload, so
 * a when over RenbeNoUiEvent can cover every case without an else branch.
 */
package com.dormevel.app.screens.benefits.nearby

sealed class RenbeNoUiEvent {
    /**
     * The id is a Byte, so it only holds values from -128 to 127.
     */
    data class OnSelectBenefits(val nearByBenefitId: Byte) : RenbeNoUiEvent()

    data object RefreshRenbeNoLocationsWithLatLong : RenbeNoUiEvent()

    data class OnApplyFilters(val filteredRenbeNoCategories: List<FilterCategory>) :
        RenbeNoUiEvent()

    data object DismissNoRenbeNoFoundBottomSheet : RenbeNoUiEvent()

    data object OnResume : RenbeNoUiEvent()

    data object LocationUpdate : RenbeNoUiEvent()

    data object EnableDeviceLocation : RenbeNoUiEvent()

    data object TurnOnLocation : RenbeNoUiEvent()

    data object StartObservingOnResume : RenbeNoUiEvent()
}
