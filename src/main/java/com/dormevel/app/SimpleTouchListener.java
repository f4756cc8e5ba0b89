package com.dormevel.app;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Forwards touches to a GestureDetector held only weakly, so this listener does not keep it alive;
 * once the detector is collected, onTouch returns false and the touch is not consumed.
 */
public class SimpleTouchListener implements View.OnTouchListener {
    private WeakReference<GestureDetector> gestureDetector;

    public SimpleTouchListener(GestureDetector gestureDetector) {
        this.gestureDetector = new WeakReference<GestureDetector>(gestureDetector);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        GestureDetector detector = gestureDetector.get();
        return detector != null ? detector.onTouchEvent(event) : false;
    }
}
