package com.meltatec.client.android.sdk.common.collection.collectors.touch

import android.view.InputDevice
import android.view.MotionEvent

/**
 * What a touch came from. The ordinal is what is sent, so the order is fixed.
 */
enum class TouchSourceType {
    UNKNOWN,
    FINGER,
    STYLUS,
    MOUSE;

    companion object {
        fun getSource(event: MotionEvent): TouchSourceType = when {
            event.isFromSource(InputDevice.SOURCE_STYLUS) -> STYLUS
            event.isFromSource(InputDevice.SOURCE_MOUSE) -> MOUSE
            event.isFromSource(InputDevice.SOURCE_TOUCHSCREEN) -> FINGER
            else -> UNKNOWN
        }
    }
}
