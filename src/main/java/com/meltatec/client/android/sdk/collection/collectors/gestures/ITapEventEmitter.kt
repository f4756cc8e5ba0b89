/*
 * Contract for a source of tap gestures to attach and detach listeners.
 */
package com.meltatec.client.android.sdk.collection.collectors.gestures

interface ITapEventEmitter
{
    fun setEventListener(tapEventListener: ITapEventListener)
    fun removeEventListener(tapEventListener: ITapEventListener)
}
