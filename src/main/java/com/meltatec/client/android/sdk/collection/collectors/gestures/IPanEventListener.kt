/*
 * Callback receiving a pan's down event, triggering event, and X/Y distances.
 */
package com.meltatec.client.android.sdk.collection.collectors.gestures

import android.view.MotionEvent

interface IPanEventListener
{
    fun onPan(downEvent: MotionEvent, triggerEvent: MotionEvent, distanceX: Float, distanceY: Float)
}
