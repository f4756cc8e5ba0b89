package com.dormevel.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Hands OnTouchEvents to the GestureDector so it chooses when not to propagate
 * the events based on its logic.
 */
public class SimpleTouchListener implements View.OnTouchListener {

    /**
     * The {@link GestureDetector} is what receives the event so we keep a weak
     * reference to it so that the caller does not have to make it a member
     * variable that they hold on to for the life of the activity.
     */
    private WeakReference<GestureDetector> gestureDetector;

    public SimpleTouchListener(final GestureDetector gestureDetector) {
        this.gestureDetector = new WeakReference<GestureDetector>(gestureDetector);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Once the detector has been collected, touches are not consumed and reach the view as
        // normal.
        boolean rval = false;

        GestureDetector gDetector = gestureDetector.get();
        if (gDetector != null) {
            // The detector's result alone decides whether the event is consumed.
            rval = gDetector.onTouchEvent(event);
        }

        return rval;
    }

}
