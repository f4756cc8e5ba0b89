package com.meltatec.client.android.sdk.wrappers

import android.os.Build

/**
 * The device's build values, read from android.os.Build.
 */
class BuildInfo {
    val manufacturer: String get() = Build.MANUFACTURER
    val model: String get() = Build.MODEL
    val fingerprint: String get() = Build.FINGERPRINT
    val hardware: String get() = Build.HARDWARE
    val product: String get() = Build.PRODUCT
    val version: String get() = Build.VERSION.RELEASE
}
