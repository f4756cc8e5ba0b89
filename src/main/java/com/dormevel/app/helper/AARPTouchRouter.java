/*
 * Converts the vertical distance between successive touch MOVE events into an offset kept between
 * 0 and maxOffset, and pushes each new value to every registered listener. onTouch remembers the
 * previous y position and picks the up or down path by the sign of the delta. It returns true only
 * when the offset still had room to move, so at either limit the event is left unconsumed for the
 * view.
 */
package com.dormevel.app.helper;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Turns vertical "MOVE" touch events into an offset between 0 and the max offset and reports it to listeners
 */
public class AARPTouchRouter implements View.OnTouchListener {
    /**
     * Listens for when the view offset changes
     */
    public interface OffsetChangeListener {
        void handleOffsetChanged(int newOffset);
    }

    /**
     * Listeners are called in the order they were added, and a listener added twice is called
     * twice.
     */
    final ArrayList<OffsetChangeListener> offsetChangeListeners = new ArrayList<>();

    /**
     * Direction of the latest MOVE delta, read through lastScrollWasUp; a zero delta counts as not
     * up.
     */
    private boolean lastScrollUp = false;
    /**
     * Raw screen y of the previous event; 0 also means no position is recorded, so the first MOVE
     * after ACTION_UP only records where it is.
     */
    private float startY = 0;
    private int currentMargin = 0;
    private int maxOffset = 0;

    public AARPTouchRouter(OffsetChangeListener firstListener) {
        addListener(firstListener);
    }

    public void addListener(OffsetChangeListener newListener) {
        getListeners().add(newListener);
    }

    private ArrayList<OffsetChangeListener> getListeners() {
        return offsetChangeListeners;
    }

    /**
     * Also sets the current offset to the maximum, so only upward drags change it at first;
     * listeners are not told about this value.
     */
    public void setMaxOffset(int offset) {
        currentMargin = maxOffset = offset;
    }

    /**
     * Takes a delta of zero or more and clamps the sum at maxOffset, e.g. offset 150, max 200 and
     * dy 80 give 200; already at the max it changes nothing and returns false.
     */
    private boolean consumedScrollDown(int dy) {
        if (currentMargin < maxOffset) {
            currentMargin = Math.min(currentMargin + dy, maxOffset);

            for (OffsetChangeListener listener : getListeners()) {
                listener.handleOffsetChanged(currentMargin);
            }
            return true;
        }

        return false;
    }

    /**
     * Takes a negative delta, so adding it lowers the offset, floored at 0, e.g. offset 30 and dy
     * -50 give 0; already at 0 it returns false.
     */
    private boolean consumedScrollUp(int dy) {
        if (currentMargin > 0) {
            currentMargin = Math.max(currentMargin + dy, 0);
            for (OffsetChangeListener listener : getListeners()) {
                listener.handleOffsetChanged(currentMargin);
            }
            return true;
        }

        return false;
    }

    public boolean lastScrollWasUp() {
        return lastScrollUp;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean handled = false;

        // Screen coordinates, so the delta does not depend on where v itself currently sits.
        float y = event.getRawY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = y;
                break;
            case MotionEvent.ACTION_UP:
                startY = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (startY == 0) {
                    startY = y;
                    break;
                }

                // Measured from the previous event, not the gesture start, because startY moves to
                // y below; e.g. y 420 after 400 gives +20, a downward drag.
                int deltaY = Math.round(y - startY);
                lastScrollUp = deltaY < 0;
                startY = y;
                if (lastScrollWasUp()) {
                    handled = consumedScrollUp(deltaY);
                } else {
                    handled = consumedScrollDown(deltaY);
                }
                break;
        }

        return handled;
    }
}
