package com.meltatec.client.android.sdk.collection.collectors.application

/**
 * What happened to an app on the device. The ordinal is what is sent.
 */
enum class ApplicationInstallationState {
    INSTALLED,
    UPDATED,
    REMOVED
}
