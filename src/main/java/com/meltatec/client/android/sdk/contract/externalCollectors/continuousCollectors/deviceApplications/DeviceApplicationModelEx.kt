/*
 * Holds one installed-application record. DeviceApplicationsCollectorEx passes each field
 * unchanged into a DeviceApplicationModel.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.continuousCollectors.deviceApplications

import com.meltatec.client.android.sdk.collection.collectors.application.ApplicationInstallationState

data class DeviceApplicationModelEx (
    val applicationName: String,
    val packageName: String,
    val applicationInstallationState: ApplicationInstallationState,
    val permissions: MutableList<String>,
    val firstInstallTime: Long,
)
