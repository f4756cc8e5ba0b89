/*
 * Contract for a source of fling gestures to attach and detach listeners.
 */
package com.meltatec.client.android.sdk.collection.collectors.gestures

interface IFlingEventEmitter
{
    fun setEventListener(flingEventListener: IFlingEventListener)
    fun removeEventListener(flingEventListener: IFlingEventListener)
}
