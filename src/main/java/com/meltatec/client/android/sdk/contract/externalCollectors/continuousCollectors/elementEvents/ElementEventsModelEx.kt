/*
 * Holds one raw element event. elementValue arrives unmasked, and elementID feeds masking and
 * focus tracking but is not queued.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.continuousCollectors.elementEvents

import com.meltatec.client.android.sdk.common.collection.collectors.elements.ElementEventType

data class ElementEventsModelEx(
    val type: ElementEventType,
    val hash: Int,
    val elementID: String,
    val elementValue: String
)
