package com.calbeno.xm.sdk.dba.recorder.hierarchyWalker;

import app.player.TimeUtils;

import android.graphics.Paint;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.viewpager.widget.ViewPager;

import com.calbeno.xm.sdk.common.instrumentation.BroadcastTouchListener;
import com.calbeno.xm.sdk.common.threading.ScheduledSingleThreadExecutor;
import com.calbeno.xm.sdk.dba.annotations.IgnoreTouches;
import com.calbeno.xm.sdk.dba.annotations.TouchableView;
import com.calbeno.xm.sdk.dba.recorder.masking.Mask;
import com.calbeno.xm.sdk.dba.recorder.masking.MaskSnapshot;
import com.calbeno.xm.sdk.dba.recorder.maskingPolicy.MaskingPolicy;
import com.calbeno.xm.sdk.dba.touchTracking.TouchTracker;
import com.calbeno.xm.sdk.dba.utils.TouchListenerAccessor;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Walks the view hierarchy and builds a mask based on the current {@link MaskingPolicy}.
 * 
 */
public class HierarchyWalker {

	/**
	 * Interval between the repeated calls to shouldWalk started by startTouchScan.
	 */
	public static final int RESTART_DELAY_MS = 200;
	/**
	 * How long a picker must stay idle after scrolling before it is rescanned.
	 */
	private static final int SCROLL_DELAY_MS = 1000;

	private Set<Object> pickerGroups = new HashSet<>();
    private Set<Object> textGroups = new HashSet<>();
	private Set<Object> touchedViews = new HashSet<>();
	/**
	 * First-seen over-scroll mode of each view; reset puts these modes back.
	 */
	private HashMap<View, Integer> overScrollModes = new HashMap<>();

	/**
	 * Time of the last masked event sent for a text change; used to throttle those events.
	 */
	private long lastTextChange = 0;

	/**
	 * Undo actions for listeners installed during walks. release runs them, then clears the list.
	 */
	private List<Runnable> cleanupTasks = new ArrayList<>();

	/**
	 * Nothing scans until setRootView installs ScanWalk.
	 */
	private WalkStrategy strategy = new NoOpWalk();
	/**
	 * scheduler runs the restart and delayed tasks. executor only runs the scroll-idle task and is
	 * shut down in release.
	 */
	private ScheduledSingleThreadExecutor scheduler = new ScheduledSingleThreadExecutor();
    private TouchListenerAccessor listenerLookup = new TouchListenerAccessor();
    private Runnable restartTask;
	// Futures for scheduled tasks that may need to be cancelled
	private ScheduledFuture<?> scrollFuture, restartFuture, delayedFuture;
	private NumberPicker.OnScrollListener scrollListener;
	private final ScheduledExecutorService executor;

	private MaskingPolicy maskingPolicy;
	private MaskListener maskListener;
	private TouchTracker touchTracker;
	private View rootView;
	private Paint paint;

	/**
	 * Pagers and galleries found during walks; touchScanTask re-checks their listeners.
	 */
	final ArrayList<View> pagerViews = new ArrayList<>();

	/**
	 * Returns a string in the format [class 0xhashCode].
	 * 
	 * @param view View to describe.
	 */
	private String describeView(View view) {

		return (view == null) ? "[NULL]" : String.format("%s [0x%x]", view.getClass(), view.hashCode());
	}

	/**
	 * Indicates if the view is a date/time picker or a WebView.
	 * 
	 * @param view Target to check.
	 */
	private boolean isPickerOrWeb(View view) {

		return view instanceof TimePicker || view instanceof DatePicker || view instanceof WebView;
	}

	/**
	 * Sets the {@link TouchTracker} for the walker.
	 * 
	 * @param track Tracker to attach.
	 */
	public void setTouchTracker(TouchTracker track) {

		touchTracker = track;
	}

	/**
	 * Assigns the root view that will be masked.
	 * 
	 * @param root  View to use as the starting point for masking.
	 */
	public void setRootView(View root) {

		rootView = root;

		// A null root leaves the current strategy unchanged.
		if (root != null) {
			this.setStrategy(new ScanWalk());
		}
	}

	/**
	 * Tells the strategy to begin the walk process.
	 */
	public void beginWalk() {

		strategy.begin(this);
	}

	private NumberPicker.OnScrollListener getScrollListener() {

		if (scrollListener == null) {
			scrollListener = new NumberPicker.OnScrollListener() {

				public void onScrollStateChange(NumberPicker picker, int state) {

					// Any non-idle state cancels a pending idle rescan and clears masking. Going
					// idle schedules a rescan after SCROLL_DELAY_MS.
					if (state != NumberPicker.OnScrollListener.SCROLL_STATE_IDLE) {
						if (scrollFuture != null)
							scrollFuture.cancel(true);
						setStrategy(new ClearWalk());
					} else {
						scheduleScrollIdle();
					}
				}

			};
		}

		return scrollListener;
	}

	private void installTouchListener(final View view) {

		// The set makes each view get the tracker only once. attachListener keeps the view's own
		// listener beside the tracker and puts it back on release.
		if (!touchedViews.contains(view)) {
			attachListener(view);
			touchedViews.add(view);
		}
	}

	private void disableOverScroll(View view) {

		// Views skipped here are not recorded, so restoreOverScroll never touches them.
		if (view.getOverScrollMode() == View.OVER_SCROLL_NEVER || !view.isScrollContainer()) {
			return;
		}

		int overscrollMode = view.getOverScrollMode();

		// save original mode once
		if (!overScrollModes.containsKey(view)) {
			// Only the first mode is stored, so later walks never record NEVER as the original
			// mode.
			overScrollModes.put(view, overscrollMode);
			view.setOverScrollMode(View.OVER_SCROLL_NEVER);
		}

	}

	private boolean isInteractive(View view) {

		// A class annotated with IgnoreTouches is never interactive, even if it is clickable.
		boolean isConfigured = view.getClass().isAnnotationPresent(IgnoreTouches.class);

		return (view.isClickable() || view.isLongClickable() || view.isFocusable() || view.isFocusableInTouchMode()) && !isConfigured;
	}

	private void walkView(View view) {

		if (view == null) {
			return;
		}

		// The policy evaluates a WebView itself, but its children are never walked.
		if (view instanceof WebView) {
			maskingPolicy.shouldMask(view);

			return;
		} else if (view instanceof TimePicker || view instanceof DatePicker) {
			registerPicker((ViewGroup) view);
		} else if (view instanceof EditText) {
			watchText(((EditText) view));
		}

		// Pickers are not walked into; their NumberPickers are reached by registerPicker instead.
		if (view instanceof ViewGroup && !isPickerOrWeb(view)) {
			walkChildren((ViewGroup) view);
		}

		// Runs after the children are walked, so a pager's own listener is set last.
		if (view instanceof ViewPager || view instanceof Gallery) {
			if (!pagerViews.contains(view))
				pagerViews.add(view);
			attachListener(view);
		}

		if (view.getClass().isAnnotationPresent(TouchableView.class)) {
			attachListener(view);
		}

		// Over-scroll is changed only on API 31 (Android 12) and later.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
			disableOverScroll(view);

		// Children reach the policy before their parent, so views are evaluated in post-order.
		maskingPolicy.shouldMask(view);
	}

	/**
	 * Removes walkers, listeners and clears caches.
	 */
	public void release() {

		// NoOpWalk goes first, so begin and end become no-ops while the cleanup runs.
		setStrategy(new NoOpWalk());

		// undo the listeners installed during walks
		for (Runnable task : cleanupTasks) {
			task.run();
		}

		cleanupTasks.clear();

		if (scrollFuture != null)
			scrollFuture.cancel(true);
		pagerViews.clear();
		cancelRestart();
		if (delayedFuture != null)
			delayedFuture.cancel(true);

		this.rootView = null;

		// After shutdownNow the executor accepts no new tasks, so scheduleScrollIdle cannot
		// schedule again once the walker is released.
		executor.shutdownNow();

	}

	/**
	 * Returns the mask created by the current strategy.
	 * 
	 * @return a snapshot of the current mask
	 */
	public final synchronized MaskSnapshot captureMask() {

		// Synchronized on the walker, like buildMask.
		return strategy.createMask(this);
	}

	public boolean shouldWalk() {

		return strategy.shouldWalk(this);
	}

	public void endWalk() {

		strategy.end(this);
	}

	public void scheduleRestart() {

		// This schedules a single run; repetition comes from restartTask scheduling itself again.
		restartFuture = scheduler.schedule(restartTask, RESTART_DELAY_MS, TimeUnit.MILLISECONDS);
	}

	private void watchText(final EditText txt) {
		if (textGroups.contains(txt)) {
			return;
		}
		textGroups.add(txt);
		TextWatcher watcher = new TextWatcher() {

			public void afterTextChanged(Editable s) {

			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {

				long now = TimeUtils.currentTimeMillis();

				// At most one masked event per window of more than 5 ms. Changes at 100 ms and 103
				// ms send one event; a change at 106 ms sends another.
				if (now - lastTextChange > 5) {
					lastTextChange = now;
					touchTracker.sendMaskedEvent();
				}
			}
		};

		txt.addTextChangedListener(watcher);

        // release removes the watcher. textGroups keeps each EditText to a single watcher.
        cleanupTasks.add(new Runnable() {

            public void run() {
				txt.removeTextChangedListener(watcher);
			}

        });
	}

	private boolean isBroadcastListener(View.OnTouchListener other) {
		// With no existing listener, attachListener still creates a broadcast wrapper.
		if (other == null) {
			return false;
		}

		return other instanceof BroadcastTouchListener;
	}

	private void scheduleDelayed(Runnable task) {

		// Only one delayed task is pending at a time; a new one replaces the old and runs after 2
		// seconds.
		if (delayedFuture != null)
			delayedFuture.cancel(true);
		delayedFuture = scheduler.schedule(task, 2, TimeUnit.SECONDS);

	}

	private void attachListener(final View view) {

		final View.OnTouchListener internalListener = listenerLookup.getOnTouchListener(view);

		// If the listener isn't a broadcast listener, create one and add all existing touch listeners
		if (!isBroadcastListener(internalListener)) {
            // A view already holding a BroadcastTouchListener is left alone, so repeated rescans
            // never stack wrappers.
            BroadcastTouchListener broadcastListener = new BroadcastTouchListener();

            // Only add the internal listener back if it's not null
            if (internalListener != null) {
                broadcastListener.addOnTouchListener(new WeakReference<>(internalListener));
            }

            // Attach the touch tracker to this listener
            broadcastListener.addOnTouchListener(new WeakReference<>(touchTracker));

            // Finally, set the broadcast listener on the view
            view.setOnTouchListener(broadcastListener);

            // Keeps the original listener strongly held and puts it back on release.
            cleanupTasks.add(new Runnable() {

                public void run() {
                    view.setOnTouchListener(internalListener);
                }

            });
        }
	}

	private void registerPicker(ViewGroup group) {

		// Each picker group is registered only once, with a single cleanup task.
		if (!pickerGroups.contains(group)) {
			applyScrollListener(group, getScrollListener());

			pickerGroups.add(group);

			cleanupTasks.add(new Runnable() {

				public void run() {

					// Passing null detaches the scroll listener from every nested NumberPicker.
					applyScrollListener(group, null);
				}

			});

		}
	}

	private void applyScrollListener(ViewGroup group, NumberPicker.OnScrollListener listener) {

		NumberPicker picker;
		View child;
		int numChildren = group.getChildCount();

		// Walks nested groups depth-first, so every NumberPicker below the group is reached.
		for (int i = 0; i < numChildren; ++i) {
			child = group.getChildAt(i);

			if (child != null) {

				if (child instanceof NumberPicker) {
					picker = (NumberPicker) child;
					picker.setOnScrollListener(listener);
				} else if (child instanceof ViewGroup) {
					applyScrollListener((ViewGroup) child, listener);
				}

			}

		}

	}

	/**
	 * Assigns the current walk strategy, replacing the current strategy if necessary.
	 * 
	 * @param newState		The new behavior of the walker.
	 */
	public void setStrategy(WalkStrategy newState)
	{
		// Swapping in a strategy of the same class is ignored.
		if ((this.strategy != null) && (newState.getClass() == strategy.getClass()))
			return;

		this.strategy = newState;
	}

	private void notifyListener(final View root, final MaskSnapshot masking) {

		// With no listener set, the mask is built and then dropped.
		if (maskListener != null)
			maskListener.onMaskReady(root, masking);

	}

	/**
	 * Assigns listener to be notified when a mask is generated.
	 * 
	 * @param listener	The listener to attach.
	 */
	public void setListener(MaskListener listener) {

		this.maskListener = listener;
	}

	/**
	 * Creates an instance of this class.
	 * 
	 * @param policy Policy to evaluate during scanning.
	 */
	public HierarchyWalker(MaskingPolicy policy) {

		this.touchTracker = touchTracker;
		this.maskingPolicy = policy;
		this.paint = new Paint();
		executor = Executors.newSingleThreadScheduledExecutor();
	}

	private void restoreOverScroll() {

		for (View view : overScrollModes.keySet()) {
			int overscrollMode = overScrollModes.get(view);
			view.setOverScrollMode(overscrollMode);
		}

		// Cleared after restoring, so the next walk records the modes again.
		overScrollModes.clear();
	}

	/**
	 * Begins a scan that repeats every {@link #RESTART_DELAY_MS} milliseconds.
	 */
	public void startTouchScan() {
		// Each run schedules the next one, so scans repeat every RESTART_DELAY_MS until
		// cancelRestart.
		restartTask = new Runnable() {
			public void run() {
				shouldWalk();
				scheduleRestart();
			}
		};

		scheduleRestart();
	}

	/**
	 * Cancels a scan that has been scheduled.
	 */
	public void cancelRestart() {

		if (restartFuture != null) {
            restartFuture.cancel(true);
        }

		restartTask = null;
	}

	/**
	 * Re-wraps each recorded pager every 2 seconds and schedules itself again. release cancels it.
	 */
	private final Runnable touchScanTask = new Runnable() {

		public void run() {

			for (View view : pagerViews) {
				attachListener(view);
			}

			scheduleDelayed(touchScanTask);
		}

	};

	/**
	 * Performs a scan, starting at the root view.
	 */
	public boolean performScan() {
		// Without a root, nothing runs and the strategy stays as it was.
		if (rootView == null) {
			return false;
		}

		// SkipWalk stays in place during the walk, so shouldWalk returns false and captureMask
		// returns an empty snapshot while scanning.
		this.setStrategy(new SkipWalk());

		ArrayList<View> touchables;

		walkView(rootView);

		touchables = (rootView != null) ? rootView.getTouchables() : null;
		if (touchables != null) {
			for (View view : touchables) {
				if (isInteractive(view)) {
					installTouchListener(view);
				}
			}
		}

		// Tag viewpagers for rescanning
		if (touchables.size() > 0)
			scheduleDelayed(touchScanTask);

		// MaskingWalk is installed before notifying, so captureMask returns policy masks from here
		// on.
		this.setStrategy(new MaskingWalk());
		notifyListener(rootView, buildMask());
		return true;
	}

    /**
     * Builds and returns a mask.
     */
    public final synchronized MaskSnapshot buildMask() {
		// The snapshot is stamped with wall-clock milliseconds.
		ArrayList<Mask> masks = this.maskingPolicy.getMasks(this.paint);
        return new MaskSnapshot(masks, new Date().getTime());
    }

	/**
	 * Cancels any active scans, resets the walker to its initial state.
	 */
	public void reset() {

		// Scans are cancelled first so none runs while the caches are being cleared.
		this.cancelRestart();
        this.maskingPolicy.clear();
		this.touchedViews.clear();
		this.pickerGroups.clear();
        this.textGroups.clear();
		this.restoreOverScroll();
	}

	private void walkChildren(ViewGroup parent) {

        // getChildCount is read again on every iteration.
        for (int i = 0; i < parent.getChildCount(); ++i) {
            walkView(parent.getChildAt(i));
        }
	}

	public void scheduleScrollIdle() {

		if (this.executor == null) {
			return;
		}
		this.scrollFuture = executor.schedule(new Runnable() {

			public void run() {

				// Skipped while a scan is pending or running.
				if (!(strategy instanceof ScanWalk) && !(strategy instanceof SkipWalk)) {
					setStrategy(new ScanWalk());
					shouldWalk();
				}
			}

		}, SCROLL_DELAY_MS, TimeUnit.MILLISECONDS);
	}
}
