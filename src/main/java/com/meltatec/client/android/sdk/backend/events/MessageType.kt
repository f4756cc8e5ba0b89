package com.meltatec.client.android.sdk.backend.events

/**
 * Wup messages carry collected data, Log messages the SDK's own log.
 */
enum class MessageType {
    Wup,
    Log
}
