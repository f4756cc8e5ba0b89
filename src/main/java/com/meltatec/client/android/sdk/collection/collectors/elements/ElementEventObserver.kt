/*
 * Lets a listener receive each ElementEventData through notifyElementEvent.
 */
package com.meltatec.client.android.sdk.collection.collectors.elements

internal interface ElementEventObserver {
    fun notifyElementEvent(data: ElementEventData)
}
