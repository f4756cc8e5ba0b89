/*
 * Contract for a source of long-press gestures to attach and detach listeners.
 */
package com.meltatec.client.android.sdk.collection.collectors.gestures

interface ILongPressEventEmitter
{
    fun setEventListener(longPressEventListener: ILongPressEventListener)
    fun removeEventListener(longPressEventListener: ILongPressEventListener)
}
