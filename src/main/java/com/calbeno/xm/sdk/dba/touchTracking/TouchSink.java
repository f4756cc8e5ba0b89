/*
 * Callback side that touch handlers drive: it swaps or resets the active handler, receives pointer
 * reports, supplies the move throttle and starts new gestures.
 */
package com.calbeno.xm.sdk.dba.touchTracking;

interface TouchSink {

    void setHandler(TouchHandler touchHandler);

    void resetHandler();

    void notifyPointer(int pointerAction, int pointerId, float x, float y);

    int getMoveThrottleMs();

    void startNewGesture();
}
