/*
 * Location state: optional coordinates plus whether location is enabled.
 */
package com.dormevel.app.screens.benefits.nearby

data class UserLocationStatus(
    val latitude: Double? = null,
    val longitude: Double? = null,
    val isLocationEnabled: Boolean
)
