package com.meltatec.client.android.sdk.contract

/**
 * The SDK's life cycle: STOPPED until start, STARTING until the first session is open, then
 * STARTED. PAUSED while the app is in the background.
 */
enum class State {
    STOPPED,
    STARTING,
    STARTED,
    PAUSED
}
