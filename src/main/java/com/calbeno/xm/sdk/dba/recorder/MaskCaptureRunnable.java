/*
 * A Runnable that, when run while its view is still reachable, reads the screen size and rotation
 * from ScreenInfo, builds an orientation SessionEvent and asks the HierarchyWalker to capture
 * masks. If cancel() was called before it runs, it instead dispatches Callback2 through a
 * CallbackTask. The view is held weakly, so the task does not keep it alive. An OutOfMemoryError
 * thrown during the work is caught and logged.
 */
package com.calbeno.xm.sdk.dba.recorder;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

import app.player.TimeUtils;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.threading.SequentialAsyncTask;
import com.calbeno.xm.sdk.dba.domain.InterfaceOrientation;
import com.calbeno.xm.sdk.dba.domain.SessionEvent;
import com.calbeno.xm.sdk.dba.recorder.hierarchyWalker.HierarchyWalker;

import java.lang.ref.WeakReference;

/**
 * Captures the masks of a view hierarchy, or notifies the callback once cancelled.
 */
public class MaskCaptureRunnable implements Runnable {
    /**
     * Shared monitor; ExpRecorder.detachCaptureStrategy holds it while it cancels the pending
     * runnable and swaps strategies.
     */
    public static final Object CAPTURE_LOCK = new Object();

    private WeakReference<View> viewRef;
    private ScreenInfo screenInfo;
    private Callback2 callback;
    /**
     * volatile so that a cancel() made on another thread is seen by run().
     */
    private volatile boolean cancelled = false;
    private final HierarchyWalker hierarchyWalker;


    public interface Callback2 {
        void onMaskReady();
    }

    /**
     * AsyncTask Wrapper around {@link Callback2} for task dispatching
     */
    public static class CallbackTask extends SequentialAsyncTask<Void> {
        private Callback2 callback;

        public CallbackTask(Callback2 callback) {
            this.callback = callback;
        }

       @Override
        public void doInBackground(Void... params) {
            callback.onMaskReady();
        }
    }

    /**
     * ExpRecorder implements this over the default display of its window manager.
     */
    public interface ScreenInfo {
        int getRotation2();
        Point getScreenSize();
    }

    /**
     * Creates a new mask capture task.
     * @param pageName The name of the current page.
     * @param className The name of class of the current page.
     * @param parent The top of the view hierarchy to capture.
     * @param callback Called when the task runs after being cancelled.
     */
    public MaskCaptureRunnable(String pageName, String className,
                               View parent, Bitmap snapshotBitmap, HierarchyWalker hierarchyWalker,
                               Callback2 callback, ScreenInfo screenInfo) {
        this.callback = callback;
        this.viewRef = new WeakReference<>(parent);

        this.hierarchyWalker = hierarchyWalker;
        this.screenInfo = screenInfo;
    }

    /**
     * Maps Display rotation 1 to RIGHT, 2 to DOWN and 3 to LEFT; 0 and any other value, such as 5,
     * map to PORTRAIT. Note that InterfaceOrientation takes the height before the width.
     */
    private static SessionEvent buildFrame(long timestamp, int width, int height, int rotation) {
        InterfaceOrientation.Orientation orientation;
        InterfaceOrientation interfaceOrientation;
        switch (rotation){
            case 1:
                orientation=InterfaceOrientation.Orientation.RIGHT;
                break;
            case 2:
                orientation=InterfaceOrientation.Orientation.DOWN;
                break;
            case 3:
                orientation=InterfaceOrientation.Orientation.LEFT;
                break;
            case 0:
            default:
                orientation=InterfaceOrientation.Orientation.PORTRAIT;
                break;
        }

        interfaceOrientation = new InterfaceOrientation(height, orientation, width);


        SessionEvent frameSessionEvent = new SessionEvent(interfaceOrientation, timestamp );

        return frameSessionEvent;
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        // Taken before any work, so the frame carries the time the run started.
        final long timeStamp = TimeUtils.currentTimeMillis();
        try {
            // Once the view has been collected the task ends at once, so even a cancelled task
            // does not fire its callback.
            if (viewRef.get() == null) {
                return;
            }

            if (!cancelled) {
                final Point screenSize = screenInfo.getScreenSize();
                final int width = screenSize.x;
                final int height = screenSize.y;
                final int rotation = screenInfo.getRotation2();
                final SessionEvent frame = buildFrame(timeStamp, width, height, rotation);

                hierarchyWalker.captureMask();
                hierarchyWalker.captureMask();

            } else {
                // The callback is dispatched only on the cancelled path.
                new CallbackTask(callback).execute();
            }
        } catch (OutOfMemoryError error) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CAPTURE, "MaskCaptureRunnable - out of memory error");
        }
    }
}
