/*
 * Contract for a source of pan gestures to attach and detach listeners.
 */
package com.meltatec.client.android.sdk.collection.collectors.gestures

interface IPanEventEmitter
{
    fun setEventListener(panEventListener: IPanEventListener)
    fun removeEventListener(panEventListener: IPanEventListener)
}
