/*
 * Handles a gesture once its first finger is down, until the last finger lifts or the gesture is
 * cancelled. It reports moves no more often than the sink's throttle allows, and reports each
 * extra finger going down or up. It converts coordinates to screen space, and on ACTION_UP or
 * ACTION_CANCEL it hands control back to a fresh TouchDownHandler.
 */
package com.calbeno.xm.sdk.dba.touchTracking;

import app.player.TimeUtils;

import android.view.MotionEvent;

public class TouchMoveHandler implements TouchHandler {

    /**
     * Starts at 0, so the first move of a gesture passes the throttle.
     */
    private long  lastMoveTime;

    @Override
    public void handle(MotionEvent motionEvent, TouchSink sink) {
        int action = motionEvent.getAction();
        int actionMasked = action & MotionEvent.ACTION_MASK;
        float dx, dy;

        // This is the offset between view-local and screen coordinates for the first pointer. For
        // example, getX 10 with getRawX 110 gives dx -100, so a pointer at local x 50 maps to 50 -
        // (-100) = 150 on screen.
        dx = motionEvent.getX() - motionEvent.getRawX();
        dy = motionEvent.getY() - motionEvent.getRawY();

        switch (actionMasked) {
            case MotionEvent.ACTION_MOVE:
                long now = TimeUtils.currentTimeMillis();
                // capture move events at most at the specified interval. Otherwise, we could flood the server with too many calls
                if ( now - lastMoveTime > sink.getMoveThrottleMs())
                {
                    lastMoveTime = now;
                    // One throttle tick covers all pointers, so every finger is reported for the
                    // same sampled event.
                    for (int i = 0; i < motionEvent.getPointerCount(); i++) {
                        int pointerId = motionEvent.getPointerId(i);
                        sink.notifyPointer(action, pointerId, motionEvent.getX(i) - dx, motionEvent.getY(i) - dy);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Reads the index of the finger that changed from the action's index bits, then
                // maps it to a stable pointer id.
                int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                sink.notifyPointer(MotionEvent.ACTION_POINTER_DOWN, motionEvent.getPointerId(pointerIndex), motionEvent.getX(pointerIndex) - dx, motionEvent.getY(pointerIndex) - dy);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                sink.notifyPointer(MotionEvent.ACTION_POINTER_UP, motionEvent.getPointerId(pointerIndex), motionEvent.getX(pointerIndex) - dx, motionEvent.getY(pointerIndex) - dy);
                break;
            case MotionEvent.ACTION_UP:
                sink.notifyPointer(action, motionEvent.getPointerId(0), motionEvent.getX(0) - dx, motionEvent.getY(0) - dy);
                // Replacing the handler ends the gesture, so the next event must be an ACTION_DOWN
                // to start a new one.
                sink.resetHandler();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancel is reported like a lift and also resets the handler.
                sink.notifyPointer(action, motionEvent.getPointerId(0), motionEvent.getX(0) - dx, motionEvent.getY(0) - dy);
                sink.resetHandler();
        }
    }

}
