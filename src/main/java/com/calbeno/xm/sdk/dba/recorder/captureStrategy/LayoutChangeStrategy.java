/*
 * Turns layout and scroll events on the attached view into notifications for a MaskManager. A
 * layout less than 100 ms after the previous one reports overload; otherwise the stored snapshot
 * is reset and masks are marked uncertain. onMasksChanged compares each new snapshot with the
 * stored one: a match reports stable masks, while a mismatch stores the new snapshot and asks
 * again, so stability needs two equal snapshots in a row. Once any snapshot has held a view mask,
 * a scroll clears the stored snapshot and asks for an emergency mask.
 */
package com.calbeno.xm.sdk.dba.recorder.captureStrategy;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewTreeObserver;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.dba.DbaManager;
import com.calbeno.xm.sdk.dba.recorder.AverageIntervalSource;
import com.calbeno.xm.sdk.dba.recorder.hierarchyWalker.HierarchyWalker;
import com.calbeno.xm.sdk.dba.recorder.masking.Mask;
import com.calbeno.xm.sdk.dba.recorder.masking.MaskManager;
import com.calbeno.xm.sdk.dba.recorder.masking.MaskSnapshot;

import java.util.ArrayList;
import java.util.Date;

import app.player.TimeUtils;

public class LayoutChangeStrategy extends CaptureStrategy {
    public static final int MIN_LAYOUT_INTERVAL_MS = 100; //minimum interval between layouts in ms
    /**
     * The starting snapshot is built from an empty list and the current time; clearing and layout
     * later replace it with no-argument snapshots.
     */
    private MaskSnapshot masks = new MaskSnapshot(new ArrayList<Mask>(), TimeUtils.currentTimeMillis());
    /**
     * Set when any accepted snapshot contains a view mask and cleared only by attachView; it gates
     * emergency masks on scroll.
     */
    private Boolean hasMask = false;
    /**
     * Starts at construction time, so a first layout less than 100 ms after the strategy is built
     * already counts as too frequent.
     */
    private Date lastLayoutTime = new Date();

    private ViewTreeObserver.OnScrollChangedListener scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            dispatchScroll(LayoutChangeStrategy.this);
        }
    };

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            dispatchLayoutChange(LayoutChangeStrategy.this);
        }
    };

    private MaskManager callback;

    /**
     * Public static entry that layoutListener uses to reach the private onLayoutChanged.
     */
    public static void dispatchLayoutChange(LayoutChangeStrategy interactor) {
        interactor.onLayoutChanged();
    }

    public static void dispatchScroll(LayoutChangeStrategy interactor) {
        interactor.onScroll();
    }

    @Override
    public void attachView(View view) {
        // Mask state is reset after the listeners move, so a snapshot from the previous view is
        // never compared with one from the new view.
        super.attachView(view);
        hasMask = false;
        clearMasks();
    }

    @SuppressLint("DefaultLocale")
    private void onLayoutChanged() {
        Date now = new Date();
        // Example: layouts at 1000 ms and 1060 ms give 60 < 100, so the second reports overload;
        // lastLayoutTime still advances to 1060, so a third at 1150 (interval 90) is frequent too.
        long layoutInterval = now.getTime() - lastLayoutTime.getTime();
        lastLayoutTime = now;
        Logging.devLog(Logging.LogLevel.DEBUG, LogTags.STRATEGY, "Layout Change");
        if (layoutInterval < MIN_LAYOUT_INTERVAL_MS) {
            Logging.alwaysLog(Logging.LogLevel.WARN, LogTags.STRATEGY,
                    String.format("Layout changes are too frequent for DBA capture and will result in degradation of performance. Please review your use of invalidate, forceLayout and requestLayout",
                            layoutInterval, MIN_LAYOUT_INTERVAL_MS));
            onFrequentLayout();
            return;
        }
        // Replaces the stored snapshot before asking, so the next reply is compared with this
        // fresh one rather than the one from before the layout.
        masks = new MaskSnapshot();
        requestMasks();
    }

    private void onFrequentLayout() {
        callback.notifyLayoutOverload();
    }

    @Override
    public void startObserving() {

        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        view.getViewTreeObserver().addOnScrollChangedListener(scrollListener); //catch view scroll change
    }

    @Override
    public void onMasksChanged(MaskSnapshot newMasks) {
        super.onMasksChanged(newMasks);
        // Replies are ignored while the recorder has no frame composer or no view is attached; the
        // stored snapshot and hasMask stay unchanged.
        if (DbaManager.getInstance().getRecorder().getFrameComposer() == null || view == null) {
            return;
        }

        if (newMasks.containsViewMask()) {
            hasMask = true;
        }

        // The comparison runs before the overwrite, while masks still holds the previous snapshot.
        boolean hasStableMasks = newMasks.equals(masks);
        masks = newMasks;
        if (hasStableMasks) {
            Logging.devLog(Logging.LogLevel.DEBUG, LogTags.STRATEGY, "Masks are stable");
            masks.logFirstMask();
            callback.notifyMasksStable();
        } else {
            Logging.devLog(Logging.LogLevel.DEBUG, LogTags.STRATEGY, "Masks do not match");
            requestMasks();
        }
    }

    /**
     * callback is used without null checks on every notification path, so it must be non-null.
     */
    public LayoutChangeStrategy(MaskManager callback, HierarchyWalker walker, AverageIntervalSource eventSink) {
        super(walker, eventSink);
        this.callback = callback;
    }

    private void requestMasks() {
        callback.notifyMasksUncertain();
    }

    private void clearMasks() {
        masks = new MaskSnapshot();
    }

    private void onScroll() {
        //Clears masks and requests an emergency mask if one previously existed
        Logging.devLog(Logging.LogLevel.VERBOSE, LogTags.STRATEGY, "Scroll Change");
        // Without an earlier view mask, a scroll changes nothing.
        if (hasMask) {
            clearMasks();
            callback.notifyEmergencyMask();
        }
    }


    @Override
    public void stopObserving() {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        view.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
    }

    @Override
    public void onPause() {
        walker.beginWalk();
    }

    @Override
    public void onResume() {
        walker.endWalk();
    }

    @Override
    public boolean isActive() {
        // Always reports inactive, whatever the walker says, in place of the base walker check.
        return false;
    }

    @Override
    public void reset() {
        // Only the snapshot is cleared; the listeners stay registered, so the base release still
        // removes them through stopObserving.
        clearMasks();
    }

}
