/*
 * One state of the touch tracker; each handle call processes one MotionEvent and may swap the
 * sink's handler.
 */
package com.calbeno.xm.sdk.dba.touchTracking;

import android.view.MotionEvent;

interface TouchHandler {

    void handle(MotionEvent motionEvent, TouchSink sink);

}
