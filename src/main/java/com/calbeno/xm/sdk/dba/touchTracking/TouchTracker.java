/*
 * Acts as a View's touch listener and as the sink for a small handler state machine. Each event
 * goes to a broadcast listener, then to the current handler. The handler calls back into
 * notifyPointer, which maps the action to a TouchType, tags it with the current gesture id and
 * sends a TouchEvent through DbaManager. sendMaskedEvent emits a placeholder event with zero
 * coordinates and empty ids.
 */
package com.calbeno.xm.sdk.dba.touchTracking;

import app.player.TimeUtils;

import android.view.MotionEvent;
import android.view.View;

import com.calbeno.xm.sdk.common.instrumentation.BroadcastTouchListener;
import com.calbeno.xm.sdk.dba.DbaManager;
import com.calbeno.xm.sdk.dba.domain.SessionEvent;
import com.calbeno.xm.sdk.dba.domain.TouchEvent2;
import com.calbeno.xm.sdk.dba.hoover.model.TouchEvent;

import java.util.UUID;

public class TouchTracker implements View.OnTouchListener, TouchSink {
    /**
     * Set by startNewGesture; notifyPointer calls toString on it, so a gesture must have started
     * before any pointer is reported.
     */
    private UUID gestureId;
    private String screenName, viewId;
    private BroadcastTouchListener broadcastListener = new BroadcastTouchListener();

    /**
     * Milliseconds; TouchMoveHandler drops moves that arrive within this interval of the last
     * reported one.
     */
    private int moveThrottleMs;     // interval for capturing move events
    private TouchHandler handler;

    public TouchTracker(String screenName, String viewId, int moveThrottleMs) {
        // Tracking starts in the waiting-for-down state.
        handler = new TouchDownHandler();
        this.moveThrottleMs = moveThrottleMs;
        this.screenName = screenName;
        this.viewId = viewId;
    }

    public int getMoveThrottleMs() {
        return moveThrottleMs;
    }

    @Override
    public void startNewGesture() {
        gestureId = UUID.randomUUID();
    }

    /**
     * Changes the screen and view labels without touching the current gesture or handler.
     */
    public void setLabels(String screenName, String viewId)
    {
        this.screenName = screenName;
        this.viewId = viewId;
    }

    public void setHandler(TouchHandler handler)
    {
        this.handler = handler;
    }

    public void resetHandler()
    {
        setHandler(new TouchDownHandler());
    }

    public void notifyPointer(int pointerAction, int pointerID, float x, float y) {
        // Every branch of the switch below overwrites this initial value.
        TouchEvent2.TouchType touchType = TouchEvent2.TouchType.TOUCH_DOWN;
        // Matches the unmasked action. The handlers pass ACTION_POINTER_DOWN and ACTION_POINTER_UP
        // as plain constants for this reason, while other actions pass through as received; any
        // value not listed becomes UNDEFINED.
        switch(pointerAction) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                touchType = TouchEvent2.TouchType.TOUCH_DOWN;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_UP:
                touchType = TouchEvent2.TouchType.TOUCH_UP;
                break;
            case MotionEvent.ACTION_MOVE:
                touchType = TouchEvent2.TouchType.MOVE;
                break;
            default:
                touchType = TouchEvent2.TouchType.UNDEFINED;
        }

        // Coordinates are truncated to ints, and the pointer id is sent as a decimal string.
        TouchEvent2 evt = new TouchEvent2((int)x, (int)y, Integer.toString(pointerID), touchType, gestureId.toString());
        DbaManager.getInstance().sendHooverEvent(new TouchEvent((int)x, (int)y, touchType.toString(), Integer.toString(pointerID)));
        new SessionEvent<TouchEvent2>(evt, TimeUtils.currentTimeMillis());
    }


    /**
     * Turns an action code into its constant name, or its number if it is not one of the six
     * listed.
     */
    private String actionName(int pointerAction) {
        switch(pointerAction) {
            case MotionEvent.ACTION_DOWN:
                return "ACTION_DOWN";
            case MotionEvent.ACTION_POINTER_DOWN:
                return "ACTION_POINTER_DOWN";
            case MotionEvent.ACTION_POINTER_UP:
                return "ACTION_POINTER_UP";
            case MotionEvent.ACTION_MOVE:
                return "ACTION_MOVE";
            case MotionEvent.ACTION_CANCEL:
                return "ACTION_CANCEL";
            case MotionEvent.ACTION_UP:
                return "ACTION_UP";
            default:
                return Integer.toString(pointerAction);
        }

    }

    public void sendMaskedEvent() {
        TouchEvent2.TouchType touchType = TouchEvent2.TouchType.TOUCH_MASKED;
        // Uses zero coordinates and empty pointer and gesture ids, so it does not depend on a
        // gesture having started.
        TouchEvent2 evt = new TouchEvent2(0, 0, "", touchType, "");
        DbaManager.getInstance().sendHooverEvent(new TouchEvent( 0f, 0f, touchType.toString(), ""));
        new SessionEvent<TouchEvent2>(evt, TimeUtils.currentTimeMillis());
    }


    @Override
    public boolean onTouch(View arg0, MotionEvent motionEvent) {
        // The broadcast listener sees each event before the handler state machine processes it.
        broadcastListener.onTouch(arg0, motionEvent);
        handler.handle(motionEvent, this);
        // Returning false leaves the event unconsumed, so the view still gets its normal touch
        // handling.
        return false;

    }
}
