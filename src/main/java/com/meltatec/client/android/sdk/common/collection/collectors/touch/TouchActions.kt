package com.meltatec.client.android.sdk.common.collection.collectors.touch

import android.view.MotionEvent

/**
 * The touch actions that are collected. The ordinal is what is sent, so the order is fixed.
 */
enum class TouchActions {
    DOWN,
    UP,
    MOVE,
    CANCEL,
    POINTER_DOWN,
    POINTER_UP,
    UNSUPPORTED;

    companion object {
        fun getAction(event: MotionEvent): TouchActions = when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> DOWN
            MotionEvent.ACTION_UP -> UP
            MotionEvent.ACTION_MOVE -> MOVE
            MotionEvent.ACTION_CANCEL -> CANCEL
            MotionEvent.ACTION_POINTER_DOWN -> POINTER_DOWN
            MotionEvent.ACTION_POINTER_UP -> POINTER_UP
            else -> UNSUPPORTED
        }
    }
}
