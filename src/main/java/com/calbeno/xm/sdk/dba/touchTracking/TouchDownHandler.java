/*
 * Waits for the first finger of a gesture and ignores every other action. On ACTION_DOWN it starts
 * a gesture, reports the pointer and hands control to TouchMoveHandler.
 */
package com.calbeno.xm.sdk.dba.touchTracking;

import android.view.MotionEvent;

class TouchDownHandler implements TouchHandler {

    public TouchDownHandler() {}

    @Override
    public void handle(MotionEvent motionEvent, TouchSink sink) {
        int action = motionEvent.getAction();
        // Masking drops the pointer-index bits so the action can be compared with ACTION_DOWN.
        int actionMasked = action & MotionEvent.ACTION_MASK;
        if( actionMasked != MotionEvent.ACTION_DOWN)
            // ignore other events
            return;

        // Must run before notifyPointer, because notifyPointer tags the event with the new gesture
        // id.
        sink.startNewGesture();

        sink.notifyPointer(action, motionEvent.getPointerId(0), motionEvent.getRawX(), motionEvent.getRawY());
        sink.setHandler( new TouchMoveHandler() );
    }
}
