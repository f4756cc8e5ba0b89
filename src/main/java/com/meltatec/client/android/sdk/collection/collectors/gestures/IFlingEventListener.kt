/*
 * Callback receiving a fling gesture's motion event and its X/Y velocities.
 */
package com.meltatec.client.android.sdk.collection.collectors.gestures

import android.view.MotionEvent

interface IFlingEventListener
{
    fun onFling(event: MotionEvent, velocityX: Float, velocityY: Float)
}
