package com.meltatec.client.android.sdk.collection.collectors.callInfo

/**
 * The phone's call state. The ordinal is what is sent, so the order is fixed.
 */
enum class CallState {
    IDLE,
    RINGING,
    IN_CALL
}
