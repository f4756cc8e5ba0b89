package com.meltatec.client.android.sdk.wrappers

/**
 * Reads the device's default locale.
 */
class Locale {
    fun getDafault(): java.util.Locale = java.util.Locale.getDefault()
}
