/*
 * Records one activity's screen session. startWithActivity stores the activity, window manager and
 * touch labels, chooses a capture rate, installs a LayoutChangeStrategy in a paused or resumed
 * state, signals the capture state machine and records the current page. onRequestReady then polls
 * the decor view until it and the frame composer are ready, attaches the view to the mask manager
 * and stops the state machine. start wires touch tracking and the strategy onto the decor root,
 * and the pause, detach and release methods undo that wiring. The hierarchy walker reports masks
 * back through onMaskReady, and a global layout listener keeps a persistent keyboard mask in step
 * with the visible window frame.
 */
package com.calbeno.xm.sdk.dba.recorder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import app.player.TimeUtils;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.instrumentation.AutoPageChangeDisabled;
import com.calbeno.xm.sdk.common.instrumentation.CaptureRateOverride;
import com.calbeno.xm.sdk.common.instrumentation.ExpPage;
import com.calbeno.xm.sdk.common.threading.SequentialExecution;
import com.calbeno.xm.sdk.dba.DbaManager;
import com.calbeno.xm.sdk.dba.domain.PageChange;
import com.calbeno.xm.sdk.dba.domain.SessionEvent;
import com.calbeno.xm.sdk.dba.jobQueue.JobDispatcher;
import com.calbeno.xm.sdk.dba.recorder.MaskCaptureRunnable.ScreenInfo;
import com.calbeno.xm.sdk.dba.recorder.captureState.CapturingCaptureState;
import com.calbeno.xm.sdk.dba.recorder.captureStrategy.CaptureStateMachine;
import com.calbeno.xm.sdk.dba.recorder.captureStrategy.CaptureStrategy;
import com.calbeno.xm.sdk.dba.recorder.captureStrategy.LayoutChangeStrategy;
import com.calbeno.xm.sdk.dba.recorder.captureStrategy.NoOpStrategy;
import com.calbeno.xm.sdk.dba.recorder.hierarchyWalker.HierarchyWalker;
import com.calbeno.xm.sdk.dba.recorder.hierarchyWalker.MaskListener;
import com.calbeno.xm.sdk.dba.recorder.masking.Mask;
import com.calbeno.xm.sdk.dba.recorder.masking.MaskManager;
import com.calbeno.xm.sdk.dba.recorder.masking.MaskSnapshot;
import com.calbeno.xm.sdk.dba.recorder.maskingPolicy.MaskingPolicy;
import com.calbeno.xm.sdk.dba.touchTracking.TouchTracker;
import com.calbeno.xm.sdk.dba.utils.DisplayRotation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Implements ScreenInfo over the default display and MaskListener for walker results, so the
 * walker and capture runnables call back into this object.
 */
public class ExpRecorder implements RecorderControl, PageEventSink, ScreenInfo, MaskListener {
    public static final double DEFAULT_MIN_ANGLE = 10.0D;
    /**
     * Used by startWithActivity when the activity is not a CaptureRateOverride or reports a rate
     * of zero or less.
     */
    public static final int DEFAULT_CAPTURE_RATE = 250;
    public static final int WINDOW_MS = 2000;
    public static final int MIN_SAMPLE_INTERVAL_MS = 500;
    /**
     * Delay before the first readiness check in onRequestReady and between its retries.
     */
    public static final int RETRY_DELAY_MS = 50;
    public static final int MAX_IMAGE_AREA = 1049000;
    /**
     * Passed to each new TouchTracker.
     */
    public static final int TOUCH_THRESHOLD = 50;
    /**
     * onRequestReady stops retrying once this many milliseconds have passed since its check was
     * created.
     */
    public static final int READY_TIMEOUT_MS = 10000;
    private JobDispatcher jobQueue;
    private Activity activity;
    private Application application;

    private WindowManager windowManager;
    private View rootView;
    /**
     * Replaced by startWithActivity and setCaptureRate.
     */
    private int captureRate = DEFAULT_CAPTURE_RATE;
    private final ArrayList<Rect> maskRects = new ArrayList<>();
    private MaskManager maskManager;
    private TouchTracker touchTracker;
    private CaptureStateMachine captureController;
    /**
     * Null until startWithActivity or detachCaptureStrategy assigns it, so start and
     * resumeRecording must not run before one of them.
     */
    private CaptureStrategy captureStrategy;
    private AverageIntervalSource frameTimeProvider;
    private String experimentId;
    private String variantId;
    private Mask keyboardMask;
    /**
     * Set only by onRequestReady; until then reapplyMasks does nothing.
     */
    private View lastRootView;
    private HierarchyWalker hierarchyWalker;
    private MaskingPolicy maskingPolicy;

    /**
     * Create an ExpRecorder
     *
     * @param jobQueue           job queue
     * @param maskingPolicy      masking policy for views
     * @param hierarchyWalker    walks the view hierarchy to capture masks
     * @param maskManager        holds the masks
     * @param frameTimeProvider  frame interval source
     */
    public ExpRecorder(JobDispatcher jobQueue, MaskingPolicy maskingPolicy,
                       HierarchyWalker hierarchyWalker,
                       MaskManager maskManager,
                       AverageIntervalSource frameTimeProvider) {
        super();
        this.jobQueue = jobQueue;
        this.maskingPolicy = maskingPolicy;
        this.hierarchyWalker = hierarchyWalker;
        // The walker reports finished masks to onMaskReady; setupTouchTracking sets the listener
        // again on each attach.
        this.hierarchyWalker.setListener(this);

        this.maskManager = maskManager;
        this.captureController = new CaptureStateMachine(new CapturingCaptureState(), this, false);
    }

    @Override
    public void setActivity(final Activity activity) {
        this.activity = activity;
    }

    /**
     * Relies on windowManager, which is only set in startWithActivity.
     */
    @Override
    public Point getScreenSize() {
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    @Override
    public int getRotation2() {
        Display display = windowManager.getDefaultDisplay();
        return display.getRotation();
    }

    /**
     * Start the recorder using the underlying activity.
     */
    @Override
    public Void start() {
        // Without an activity this only logs, so the call is harmless before startWithActivity or
        // after detachActivity.
        if (activity != null) {
            attachToActivity(activity);
        } else {
            Logging.devLog(Logging.LogLevel.DEBUG, RecorderFacade.Companion.getLogTag(), "Unable to record: Activity not ready");
        }

        return null;
    }

    /**
     * Attach this object to the decorView of the activity.
     */
    private void attachToActivity(Activity activity) {
        // rootView must be assigned before setupTouchTracking, which hands it to the hierarchy
        // walker.
        rootView = activity.getWindow().getDecorView().getRootView();
        setupTouchTracking();

        // captureStrategy is dereferenced without a null check here.
        captureStrategy.attach(this.hierarchyWalker, rootView);
        captureStrategy.isActive();

        // Cleared again by releaseCapture.
        rootView.setOnTouchListener(touchTracker);
    }

    /**
     * Releases the capture and reapplies the masks of the last root view.
     */
    public void resetCapture() {
        // Release runs first so the touch listener, walker and state machine are reset before the
        // masks of lastRootView are restored.
        releaseCapture();
        reapplyMasks();
    }

    /**
     * Reapplies masks for the last root view.
     */
    public void reapplyMasks() {
        // Both the manager and a root view from onRequestReady are needed; otherwise the call does
        // nothing.
        if (maskManager != null && lastRootView != null) {
            maskManager.addMasks(lastRootView, new MaskSnapshot());
        }
    }

    /**
     * Tells the mask manager that the current masks may be out of date.
     */
    public void resetMasks() {
        this.maskManager.notifyMasksUncertain();
    }

    public void setDefaultCaptureRate() {
        setCaptureRate(DEFAULT_CAPTURE_RATE);
    }

    public void setMaskEnabled(boolean maskEnabled) {
        this.maskManager.setDebugVisualization(maskEnabled);
    }

    /**
     * Each step is null-checked, so this is also safe to call before any attach; the state machine
     * goes back to a fresh CapturingCaptureState.
     */
    public void releaseCapture() {
        if (rootView != null) {
            rootView.setOnTouchListener(null);
        }
        if (hierarchyWalker != null) {
            hierarchyWalker.release();
        }
        if (captureController != null) {
            captureController.setState(new CapturingCaptureState());
        }
    }

    public void onDestroy() {
    }

    /**
     * Sets the approximate delay in milliseconds between
     * captured frames.
     *
     * @param captureRate The desired time in milliseconds between
     *                    captured frames.
     */
    public void setCaptureRate(final int captureRate) {
        this.captureRate = captureRate;
    }

    /**
     * Get the name of the current page.
     */
    public static String getPageName(final Activity activity) {
        final String appName = activity.getApplication().getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
        final String title = activity.getTitle() != null ? activity.getTitle().toString() : null;

        // An ExpPage's non-empty label wins; an ExpPage with a null or empty label falls through
        // to the title. For other activities, a title equal to the app label or the canonical
        // class name (say "a.b.MainActivity") yields "MainActivity"; any other title, possibly
        // null, is returned as is.
        if (activity instanceof ExpPage) {
            String label = ((ExpPage) activity).expPageName();
            if ((label != null) && !label.isEmpty()) {
                return label;
            }
        } else if (appName.equals(title) ||
                activity.getClass().getCanonicalName().equals(title)) {
            return activity.getClass().getSimpleName();
        }
        return title;
    }

    /**
     * Add a mask to the mask manager.
     * @param key The key mapped to the mask view
     * @param mask The mask to hide
     */
    public void addMask(Object key, Mask mask) {
        maskManager.putPersistentMask(key, mask);
    }

    public void removeMask(Object key) {
        maskManager.removePersistentMask(key);
    }

    @Override
    public void onMaskReady(@NotNull View view, @NotNull MaskSnapshot maskSnapshot) {
        // Masks are stored in the manager before the strategy hears about the change.
        maskManager.addMasks(view, maskSnapshot);

        captureStrategy.onMasksChanged(maskSnapshot);
    }

    public void registerView(View view) {
        this.maskingPolicy.addUnmaskedView(view);
    }

    public void unregisterView(View view) {
        this.maskingPolicy.maskView(view);
    }

    public List<WeakReference<View>> getViewReferences() {
        return this.maskingPolicy.getViewReferences();
    }

    /**
     * Records a page event with information about the current screen and activity
     * @param pageName
     * @param className
     * @param orientation
     * @param pageTime
     */
    @Override
    public void recordPageEvent(String pageName, String className, int orientation, long pageTime) {
        // Page events passed in from outside are built with runInThread set to true.
        sendPageEvent(pageName, className, orientation, pageTime, true);
    }

    /**
     * Allows manually triggering page events for the current activity.
     * @param pageName
     */
    @Override
    public void recordPageName(String pageName) {
        if (activity != null) {
            // Does nothing without an activity; the rotation is converted to degrees by
            // DisplayRotation and runInThread is false.
            sendPageEvent(pageName,
                    activity.getLocalClassName(),
                    new DisplayRotation(activity.getWindowManager().getDefaultDisplay().getRotation()).getRotationDegrees(),
                    TimeUtils.currentTimeMillis(), false);
        }
    }

    /**
     * Logs the page name, then wraps a PageChange in a SessionEvent stamped with pageTime.
     */
    private void sendPageEvent(String pageName, String className, int orientation, long pageTime, boolean runInThread) {
        Logging.log(Logging.LogLevel.INFO, LogTags.CAPTURE, String.format("PageEvent (%s)", pageName));


        PageChange pageChange = new PageChange(pageName, className, runInThread);

        SessionEvent pageChangeEvent = new SessionEvent(pageChange, pageTime);
    }

    public static MaskManager getMaskManager(ExpRecorder recorder) {
        return recorder.maskManager;
    }

    public static CaptureStateMachine getCaptureController(ExpRecorder recorder) {
        return recorder.captureController;
    }

    /**
     * Static entry point used by the layout listener to reach the private keyboard-mask update.
     */
    public static void handleGlobalLayout(ExpRecorder recorder, View viewRoot) {
        recorder.updateKeyboardMask(viewRoot);
    }

    /**
     * Each call adds one more listener to the view's current tree observer.
     */
    private void addLayoutListener(final View viewRoot) {
        if (viewRoot != null &&
                viewRoot.getViewTreeObserver() != null) {
            viewRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    handleGlobalLayout(ExpRecorder.this, viewRoot);
                }
            });
        }
    }

    @Override
    public boolean recordCurrentPage(long pageTime) {
        // activity must be non-null here; unlike recordPageName this method does not check it.
        final String pageName = getPageName(activity);
        final String className = activity.getLocalClassName();
        // Passes the raw Display.getRotation() value rather than degrees.
        final int displayRotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        // Activities implementing AutoPageChangeDisabled are never auto-recorded, and the method
        // then returns false.
        boolean recordedPage = isRecordable(activity, pageName);

        if (recordedPage) {
            this.recordPageEvent(pageName, className, displayRotation, pageTime);
        }

        return recordedPage;
    }

    private void updateKeyboardMask(View viewRoot) {
        Rect visibleRect = new Rect();
        Rect rootRect = new Rect();

        viewRoot.getWindowVisibleDisplayFrame(rootRect);

        DisplayMetrics displayMetrics = viewRoot.getResources().getDisplayMetrics();
        int y = rootRect.bottom;
        int y1 = rootRect.top;
        int height = y - y1;
        int bottom = viewRoot.getBottom();
        // y1 - height reduces to the view's bottom minus the visible frame's bottom. With density
        // 2.0 the threshold is 256 px: a view bottom of 1920 and a frame bottom of 1100 give a gap
        // of 820, so the keyboard counts as visible.
        y1 = bottom - y1;
        // a gap of more than 128dp below the visible frame means the keyboard is shown
        final boolean keyboardVisible = (y1 - height) > 128 * displayMetrics.density;

        visibleRect.left = rootRect.left;
        visibleRect.right = rootRect.right;
        visibleRect.bottom = bottom;
        // The mask spans the frame's width from 200 px above the visible frame's bottom down to
        // the view's bottom; in the example above that is 900 to 1920.
        visibleRect.top = rootRect.bottom - 200;

        if (keyboardVisible) {
            keyboardMask = new Mask(visibleRect);
            // The fixed key means each layout replaces the previous keyboard mask, and a hidden
            // keyboard removes it.
            maskManager.putPersistentMask("keyboardMask", keyboardMask);
        } else {
            maskManager.removePersistentMask("keyboardMask");
        }
    }

    /**
     * The first attach creates the tracker, and later attaches reuse it with fresh experiment and
     * variant labels.
     */
    private void setupTouchTracking() {
        if (touchTracker == null) {
            touchTracker = new TouchTracker(experimentId, variantId, TOUCH_THRESHOLD);
        } else {
            touchTracker.setLabels(experimentId, variantId);
        }
        hierarchyWalker.setTouchTracker(touchTracker);
        hierarchyWalker.setRootView(rootView);
        hierarchyWalker.setListener(this);
    }


    /**
     * Applies a uniform scale with filtering; a 1000 x 800 bitmap at scale 0.5 becomes 500 x 400.
     */
    private Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Resume recording
     */
    @Override
    public void resumeRecording() {
        Logging.log(Logging.LogLevel.INFO, LogTags.CAPTURE, "Resume Recording");
        // Unlike pauseRecording, this does not check for a null strategy.
        final CaptureStrategy cs = captureStrategy;
        cs.onResume();

        start();
    }

    /**
     * Pause recording and release the capture.
     */
    @Override
    public void pauseRecording() {
        Logging.log(Logging.LogLevel.INFO, LogTags.CAPTURE, "Pause Recording");
        final CaptureStrategy cs = captureStrategy;
        // Before startWithActivity there is no strategy, so only a warning is logged and nothing
        // is released.
        if (cs != null) {
            cs.onPause();
            releaseCapture();
        } else {
            Logging.log(Logging.LogLevel.WARN, LogTags.CAPTURE, "Cannot pause recording before activity is attached");
        }
    }

    @Override
    public void detachCaptureStrategy() {
        {
            // Holding CAPTURE_LOCK keeps the cancel and the strategy swap together as one step for
            // any other code that locks on it.
            synchronized (MaskCaptureRunnable.CAPTURE_LOCK) {
                if (maskCaptureRunnable != null) {
                    maskCaptureRunnable.cancel();
                }
                if (captureStrategy != null) {
                    captureStrategy.release();
                    Logging.log(Logging.LogLevel.DEBUG, LogTags.CAPTURE, "Detaching capture strategy: " + captureStrategy);
                }
                // A NoOpStrategy takes the place of null so later calls on captureStrategy still
                // have a target.
                captureStrategy = new NoOpStrategy(this.hierarchyWalker, this.frameTimeProvider);
            }
        }
    }


    /**
     * Does nothing when no activity is attached. Otherwise it detaches the strategy, starts the
     * state machine, releases the capture (which resets the state machine to
     * CapturingCaptureState), then clears the activity and resets the walker.
     */
    public void detachActivity(Activity originatingActivity) {
        if (activity != null) {
            detachCaptureStrategy();
            captureController.start();
            releaseCapture();
            activity = null;
            if (hierarchyWalker != null) {
                hierarchyWalker.reset();
            }
        }
    }

    public void startWithActivity(
            Activity activity,
            String experimentId,
            String variantId,
            boolean isInitiallyPaused
    ) {
        this.activity = activity;
        this.application = activity.getApplication();
        this.windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        this.experimentId = experimentId;
        this.variantId = variantId;

        // A positive override is used as is; an override of 0 or -5 falls back to 250.
        if (this.activity instanceof CaptureRateOverride) {
            int retrievedCaptureRate =
                    ((CaptureRateOverride) this.activity).getCaptureRate();
            this.captureRate =
                    retrievedCaptureRate > 0 ? retrievedCaptureRate : DEFAULT_CAPTURE_RATE;
        } else {
            this.captureRate = DEFAULT_CAPTURE_RATE;
        }
        this.captureStrategy = new LayoutChangeStrategy(maskManager, hierarchyWalker, frameTimeProvider);

        // The new strategy's initial paused or resumed state is set before the state machine sees
        // the activity.
        if (isInitiallyPaused) {
            captureStrategy.onPause();
        } else {
            captureStrategy.onResume();
        }

        captureController.activityEvent(activity);

        // Records the page at the current wall-clock time; see recordCurrentPage for when this
        // returns false.
        recordCurrentPage(new Date().getTime());
    }

    @Override
    public Void onRequestReady(final Activity currentActivity) {
        Logging.log(Logging.LogLevel.INFO, LogTags.CAPTURE, String.format("RequestReady called for activity: %s", currentActivity.getLocalClassName()));
        final View decorRoot = currentActivity.getWindow().getDecorView().getRootView();
        // Kept so reapplyMasks and resetCapture can restore masks on this view later.
        this.lastRootView = decorRoot;
        addLayoutListener(decorRoot);

        final Runnable checkReady = new Runnable() {
            // Captured once, when the check is created, so the timeout counts from the first
            // posting rather than from each retry.
            final long startTime = TimeUtils.currentTimeMillis();

            @Override
            @SuppressLint("DefaultLocale")
            public void run() {
                // Readiness needs a window token, a positive width, and a frame composer on the
                // global recorder.
                boolean viewReady = decorRoot.getWindowToken() != null && decorRoot.getWidth() > 0;
                boolean compReady = DbaManager.getInstance().getRecorder().getFrameComposer() != null;
                long timediff = TimeUtils.currentTimeMillis() - startTime;
                if (viewReady && compReady) {
                    Logging.log(Logging.LogLevel.INFO, LogTags.CAPTURE, String.format("requestReady: ready after %dms", timediff));
                    // On success the check also removes itself from the global sequential executor
                    // before attaching the view and stopping the state machine.
                    SequentialExecution.getGlobalSequentialExecutor().remove(this);
                    getMaskManager(ExpRecorder.this).attachView(decorRoot);
                    getCaptureController(ExpRecorder.this).stop();
                } else {
                    Logging.log(Logging.LogLevel.INFO, LogTags.CAPTURE, "RequestReady returned 'not ready'");
                    // Retries every 50 ms; for example, if the view is ready after about 150 ms,
                    // three checks run. Once 10000 ms have passed the check logs a timeout and
                    // stops reposting.
                    if (timediff < READY_TIMEOUT_MS) {
                        decorRoot.postDelayed(this, RETRY_DELAY_MS);
                    } else {
                        Logging.log(Logging.LogLevel.INFO, LogTags.CAPTURE, String.format("requestReady: timeout after %dms", timediff));
                    }
                }
            }
        };
        // The first check runs after one retry delay, not immediately.
        decorRoot.postDelayed(checkReady, RETRY_DELAY_MS);
        return null;
    }

    private boolean isRecordable(final Activity activity, final String pageName) {
        if (activity instanceof AutoPageChangeDisabled) return false;
        return true;
    }

    private MaskCaptureRunnable maskCaptureRunnable;
}
