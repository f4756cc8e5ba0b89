/*
 * Turns a view's touch stream into swipe callbacks: onTouch feeds every event to a
 * GestureDetector, whose inner listener classifies each fling and calls one of the four open swipe
 * hooks a subclass overrides. Taps, double taps and long presses are routed back to the outer
 * class too.
 */
package com.dormevel.app.common

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

open class OnSwipeListener(context: Context?) : View.OnTouchListener {
    private val gestureDetector: GestureDetector = GestureDetector(context, SwipeGestureListener())

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // Because onDown returns true, ACTION_DOWN counts as consumed here, which keeps the later
        // events of the gesture coming to this listener.
        return gestureDetector.onTouchEvent(motionEvent)
    }

    private inner class SwipeGestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Minimum travel in pixels and minimum fling speed in pixels per second.
         */
        private val swipeThreshold = 100
        private val velocityThreshold = 100

        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            this@OnSwipeListener.onDoubleClick()
            return super.onDoubleTap(e)
        }

        override fun onLongPress(e: MotionEvent) {
            this@OnSwipeListener.onLongClick()
            super.onLongPress(e)
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            this@OnSwipeListener.onClick()
            return super.onSingleTapUp(e)
        }

        override fun onFling(event1: MotionEvent?, event2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (event1 == null) return false
            try {
                val xDiff = event2.x - event1.x
                val yDiff = event2.y - event1.y
                // The larger displacement picks the axis, so one fling fires at most one hook:
                // xDiff -150, yDiff 40 and velocityX -800 pass both thresholds and call
                // onSwipeLeft.
                if (abs(xDiff) > abs(yDiff)) {
                    if (abs(xDiff) > swipeThreshold && abs(velocityX) > velocityThreshold) {
                        if (xDiff > 0) {
                            this@OnSwipeListener.onSwipeRight()
                        } else {
                            this@OnSwipeListener.onSwipeLeft()
                        }
                    }
                } else if (abs(yDiff) > swipeThreshold && abs(velocityY) > velocityThreshold) {
                    // Screen y grows downward, so a negative yDiff means an upward swipe.
                    if (yDiff < 0) {
                        this@OnSwipeListener.onSwipeUp()
                    } else {
                        this@OnSwipeListener.onSwipeDown()
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // Stays false even after a swipe hook has run, so the fling is never reported as
            // consumed.
            return false
        }
    }

    open fun onSwipeLeft() {}
    open fun onSwipeRight() {}
    open fun onSwipeUp() {}
    open fun onSwipeDown() {}

    private fun onClick() {}

    private fun onDoubleClick() {}

    private fun onLongClick() {}
}
