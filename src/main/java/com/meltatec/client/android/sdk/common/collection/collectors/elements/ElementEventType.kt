package com.meltatec.client.android.sdk.common.collection.collectors.elements

/**
 * What happened to an element. The ordinal is what is sent, so the order is fixed.
 */
enum class ElementEventType {
    FOCUS,
    BLUR,
    INPUT
}
