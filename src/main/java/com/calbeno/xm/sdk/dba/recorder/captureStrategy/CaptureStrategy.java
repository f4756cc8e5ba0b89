/*
 * Base for strategies that watch a root View and drive a HierarchyWalker. attach stores the walker
 * and calls attachView, which removes the old view's listeners, stores the new view, lets the
 * subclass register on it through startObserving and then points the walker at it. release undoes
 * this by resetting, unregistering, releasing the walker and dropping both references. isActive
 * reports false without a walker and otherwise asks the walker whether it should walk.
 */
package com.calbeno.xm.sdk.dba.recorder.captureStrategy;

import android.view.View;

import com.calbeno.xm.sdk.dba.recorder.AverageIntervalSource;
import com.calbeno.xm.sdk.dba.recorder.hierarchyWalker.HierarchyWalker;
import com.calbeno.xm.sdk.dba.recorder.masking.MaskSnapshot;

public abstract class CaptureStrategy {
    protected HierarchyWalker walker;
    protected AverageIntervalSource eventSink;
    protected View view;

    public abstract void startObserving();

    public abstract void stopObserving();

    public abstract void onPause();

    public abstract void onResume();

    public abstract void reset();

    public boolean isActive() {
        if (walker == null) {
            return false;
        }
        return walker.shouldWalk();
    }

    public void onMasksChanged(MaskSnapshot masks) {
    }

    public void attachView(View view) {
        // stopObserving runs while this.view is still the old view, because the field is replaced
        // only afterwards.
        if (this.view != null) {
            stopObserving();
        }
        this.view = view;
        startObserving();
        // Called after startObserving; walker must be non-null here or this call throws
        // NullPointerException.
        walker.setRootView(view);
    }

    public void attach(HierarchyWalker walker, View view) {
        this.walker = walker;
        attachView(view);
    }

    public HierarchyWalker getWalker() {
        return walker;
    }

    public void release() {
        reset();
        // Skips unregistering when no view was attached, since subclasses call
        // view.getViewTreeObserver() inside stopObserving.
        if (view != null && view.getViewTreeObserver() != null) {
            stopObserving();
        }
        if (walker != null) {
            walker.release();
        }
        walker = null;
        view = null;
    }

    public CaptureStrategy(HierarchyWalker walker, AverageIntervalSource eventSink) {
        this.walker = walker;
        this.eventSink = eventSink;
    }
}
