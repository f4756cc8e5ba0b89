/*
 * Holds one DeviceOrientationType reading in a single-field data class.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.continuousCollectors.deviceOrientation

data class DeviceOrientationModelEx(
    val orientation: DeviceOrientationType
)
