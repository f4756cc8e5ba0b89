/*
 * On each global layout pass of the attached view's tree, a single listener asks the walker
 * whether it should walk. onPause begins a walk and onResume ends one, and each is skipped when
 * walker is null. The scroll and key callbacks from GlobalActivityListener have empty bodies.
 */
package com.calbeno.xm.sdk.dba.recorder.captureStrategy;

import android.view.ViewTreeObserver;
import android.widget.AbsListView;

import com.calbeno.xm.sdk.common.instrumentation.GlobalActivityListener;
import com.calbeno.xm.sdk.dba.recorder.AverageIntervalSource;
import com.calbeno.xm.sdk.dba.recorder.hierarchyWalker.HierarchyWalker;

public class GlobalLayoutStrategy extends CaptureStrategy implements GlobalActivityListener {

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Dispatches through the public method, so a subclass override such as NoOpStrategy's
            // empty one replaces this behaviour.
            GlobalLayoutStrategy.this.onLayoutChanged();
        }
    };

    public GlobalLayoutStrategy(HierarchyWalker walker, AverageIntervalSource eventSink) {
        super(walker, eventSink);
    }

    @Override
    public void startObserving() {
        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public void stopObserving() {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public void onPause() {
        if (walker != null) {
            walker.beginWalk();
        }
    }

    @Override
    public void onResume() {
        if (walker != null) {
            walker.endWalk();
        }
    }

    @Override
    public void reset() {
        // Unregisters from the current view before the field is cleared, because removal needs the
        // same listener instance that was added.
        if (view != null) {
            stopObserving();
        }
        layoutListener = null;
    }


    public void onLayoutChanged() {
        walker.shouldWalk();
    }

    @Override
    public void onScroll() {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollChanged() {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onKeyPress() {

    }
}
