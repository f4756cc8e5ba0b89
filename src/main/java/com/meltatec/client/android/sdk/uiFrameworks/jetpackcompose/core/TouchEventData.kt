package com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core

import android.view.MotionEvent

/**
 * A touch on an element, as the pointer filter received it.
 */
class TouchEventData(
    override val hash: Int,
    val event: MotionEvent
) : CollectorData(hash)
