/*
 * Holds the screen's form state; every field has a default, so an empty constructor gives a blank,
 * non-loading form with the zip code hidden.
 */
package com.dormevel.app.screens.register.connectyourmembership

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class ConnectYourMembershipUiState(
    val isLoading: Boolean = false,
    val showZipCode: Boolean = false,
    val memberNumber: String = "",
    val zipCode: String = "",
    val connectYourMembershipErrorStatement: String = "",
)
