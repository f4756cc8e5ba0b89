/*
 * Screen event asking the benefits UI to refresh its location name.
 */
package com.dormevel.app.screens.benefits

sealed class BenefitsUiEvent {
    data object UpdateLocationName : BenefitsUiEvent()
}
