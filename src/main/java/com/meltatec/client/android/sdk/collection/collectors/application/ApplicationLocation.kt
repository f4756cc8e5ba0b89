package com.meltatec.client.android.sdk.collection.collectors.application

/**
 * Whether the app went to the foreground or the background. The ordinal is what is sent.
 */
enum class ApplicationLocation {
    FOREGROUND,
    BACKGROUND
}
