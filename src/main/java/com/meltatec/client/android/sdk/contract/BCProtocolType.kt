package com.meltatec.client.android.sdk.contract

/**
 * The version of the server API messages are sent for.
 */
enum class BCProtocolType {
    V3,
    V4
}
