package com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core

import com.meltatec.client.android.sdk.common.collection.collectors.elements.ElementEventType

/**
 * An INPUT or FOCUS report for one element; value is the state's toString text when the event
 * fired.
 */
class ElementEventData(
    override val hash: Int,
    val elementId: String,
    val type: ElementEventType,
    val value: String
) : CollectorData(hash)
