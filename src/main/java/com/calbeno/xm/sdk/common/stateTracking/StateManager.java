/*
 * Decides when the app moves to the foreground or background from activity lifecycle callbacks,
 * and passes start, resume, pause and stop on to a replaceable session state object. The shared
 * instance keeps started activities in start order, and the last one is the top activity. When the
 * top activity stops, the app is backgrounded at once if none remain and no configuration change
 * is underway; otherwise a two-second main-thread check runs unless a resume cancels it. Session
 * start and end are published and sent to weakly held observers, and time spent on each network
 * type is summed and reported as usage levels.
 */
package com.calbeno.xm.sdk.common.stateTracking;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.events.BaseEventSource;
import com.calbeno.xm.sdk.common.events.EventPublisher;
import com.calbeno.xm.sdk.common.events.EventPublisherImpl;
import com.calbeno.xm.sdk.common.events.InternalLifecycleObserverSync;
import com.calbeno.xm.sdk.common.events.LifecycleEvent;
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.ApplicationEventListener;
import com.calbeno.xm.sdk.common.session.SessionEventObserver;
import com.calbeno.xm.sdk.common.utils.NetworkType;
import com.calbeno.xm.sdk.common.utils.UsageLevel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class StateManager extends BaseEventSource implements SessionStateContext, InternalLifecycleObserverSync {

    /**
     * Volatile so the unlocked read in getInstance sees a fully built object.
     */
    static private volatile StateManager instance;
    private static final Object instanceLock = new Object();

    /**
     * Optional: it stays null until setApplicationEventListener is called, and it is checked
     * before each call.
     */
    private ApplicationEventListener applicationEventListener;

    /**
     * Started activities in start order, with the top activity as the last entry; entries are
     * removed by reference when an activity stops.
     */
    private List<Activity> startedActivities = new ArrayList<>();

    /**
     * The current session state, starting as SessionPending; lifecycle callbacks delegate to it,
     * and setState replaces it.
     */
    TrackingSessionState sessionState = new SessionPending();

    /**
     * Observers are held weakly, and entries whose object has been collected are skipped when
     * notifying.
     */
    private List<WeakReference<SessionEventObserver>> sessionObservers = new ArrayList();
    private Handler handler;

    private long networkUpdateTimeMillis = (long) -1;
    private long stateChangeTimeMillis = (long) -1;
    private long elapsedNetworkMillis = (long) -1;

    private NetworkType currentNetworkType;
    private NetworkType previousNetworkType;

    private JsonObject networkTypeJson;
    /**
     * Accumulated milliseconds per network type, created and zeroed by resetNetworkInfo.
     */
    private HashMap<NetworkType,Long> networkTimeMillis;

    private EventPublisher eventPublisher;
    Runnable stopCheckTask;
    /**
     * The task is created lazily and then reused, so removeCallbacks in cancelStopCheck matches
     * the same Runnable that postDelayed queued.
     */
    private Runnable getStopCheckTask() {

        if (this.stopCheckTask == null) {

            final StateManager self = this;
            this.stopCheckTask = () -> self.backgroundIfIdle(self);

        }

        return this.stopCheckTask;
    }

    private void cancelStopCheck() {

        this.handler.removeCallbacks(this.stopCheckTask);
        this.stopCheckTask = null;

    }

    private boolean hasNoStartedActivities() {

        return this.startedActivities.size() == 0;
    }

    public boolean isApplicationStopped() {

        return this.startedActivities.size() == 0;
    }

    private boolean isTopActivity(@NotNull Activity activity) {

        Activity topActivity = this.getTopActivity();

        return (topActivity != null && topActivity == activity);
    }

    private boolean isChangingConfigurations(@NotNull Activity activity) {

        return activity.isChangingConfigurations();
    }

    /**
     * Returns itemTime as a percentage of total, or 0 when total is 0 so no division by zero
     * occurs; for example, 3000 of 12000 gives 25.
     */
    private double percentOf(double itemTime, double total) {

        if (total == 0) {

            return 0;
        }

        return (itemTime / total) * 100;

    }

    /**
     * Adds numMillis to the type's total and restarts the interval clock, so the next update
     * measures from now. The type needs an entry from resetNetworkInfo because the stored Long is
     * unboxed.
     */
    private void addNetworkTime(@NotNull NetworkType networkType, long numMillis) {

        long timeMillis = this.networkTimeMillis.get(networkType);
        timeMillis += numMillis;
        this.networkTimeMillis.put(networkType, timeMillis);

        this.stateChangeTimeMillis = System.currentTimeMillis();

    }

    private void notifyAppBackgrounded(@NotNull SessionStateContext context) {

        ApplicationEventListener localListener = this.applicationEventListener;

        if (localListener != null) {

            localListener.onApplicationStopped();
        }

        sessionState.onAppBackgrounded(context);

    }

    /**
     * Removes every entry identical to activity, plus any null entries, using the iterator so the
     * list can change while it is walked.
     */
    private void removeActivity(@NotNull Activity activity) {

        Iterator<Activity> iter = this.startedActivities.iterator();

        while (iter.hasNext()) {

            Activity startedActivity = iter.next();

            if (startedActivity == activity || startedActivity == null) {

                iter.remove();
            }

        }

    }

    /**
     * Runs as the delayed stop check and backgrounds the app only if no activity started during
     * the wait.
     */
    private void backgroundIfIdle(@NotNull SessionStateContext context) {

        if (this.startedActivities.size() == 0) {

            this.notifyAppBackgrounded(context);
        }

    }

    // Load network type values into JSON
    private JsonObject buildNetworkTypeJson() {

        // Works in two passes: first the total across all types, then each type's share mapped to
        // a level. For example, WIFI 9000, CELLULAR 3000 and DISABLED 0 give a total of 12000, so
        // WIFI is HIGH at 75, CELLULAR is LOW at 25 and DISABLED is NONE.
        long totalElapsedTime = 0;
        NetworkType[] types = NetworkType.values();

        for (NetworkType thisType : types) {

            totalElapsedTime += this.networkTimeMillis.get(thisType);
        }

        this.networkTypeJson = new JsonObject();

        for (NetworkType thisType : types) {

            double percentTime = this.percentOf(this.networkTimeMillis.get(thisType), totalElapsedTime);

            UsageLevel usage = this.levelForPercent(percentTime);

            this.networkTypeJson.addProperty(thisType.toString(), usage.toString());

        }

        return this.networkTypeJson;
    }

    /**
     * Thresholds are checked in order: below 0.5 is NONE, below 33 is LOW, below 67 is MED, below
     * 99.5 is HIGH, and anything else is ALL. For example, 25 gives LOW and 99.7 gives ALL.
     */
    @NotNull
    private UsageLevel levelForPercent(double percentTime) {

        UsageLevel level;
        double percentForNotNone = 0.5;
        double percentForLowPriority = 33;
        double percentForMediumPriority = 67;
        double percentForHighPriority = 99.5;

        if (percentTime < percentForNotNone) {

            level = UsageLevel.NONE;
        } else if (percentTime < percentForLowPriority) {

            level = UsageLevel.LOW;
        } else if (percentTime < percentForMediumPriority) {

            level = UsageLevel.MED;
        } else if (percentTime < percentForHighPriority) {

            level = UsageLevel.HIGH;
        } else {

            level = UsageLevel.ALL;
        }

        return level;

    }

    /**
     * Used on the first update only: sets the current type, starts the interval clock and zeroes
     * all totals, so no time is credited yet.
     */
    private void initNetworkStatus(@NotNull NetworkType networkType) {

        this.currentNetworkType = networkType;

        this.stateChangeTimeMillis = System.currentTimeMillis();

        this.resetNetworkInfo();
    }

    /**
     * The handler uses the main looper, so the delayed stop check runs on the main thread
     * whichever thread builds the instance.
     */
    private StateManager() {

        this.handler = new Handler(Looper.getMainLooper());
        this.eventPublisher = new EventPublisherImpl();
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the second read
     * inside the lock stops two threads from each creating one.
     */
    public static StateManager getInstance() {
        StateManager localInstance = instance;
        if (localInstance == null) {
            synchronized (instanceLock) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new StateManager();
                }
            }
        }

        return localInstance;
    }

    /**
     * Replaces the singleton without taking the lock, so activities, observers, network totals and
     * session state start over; references obtained earlier still point to the old object.
     */
    public static void reset() {

        instance = new StateManager();
    }

    // begin ActivityLifecycleCallbacks methods

    @Override
    public void activityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void activityResumed(Activity activity) {

        Logging.log(Logging.LogLevel.INFO, LogTags.SDK_COMMON, String.format("onActivityResumed (%s)", activity.toString()));

        // cancel any pending proxy "stopped" callback if onActivityResumed is called
        this.cancelStopCheck();

        // allow state to resume session if neccessary
        sessionState.onActivityResumed(this);

    }

    @Override
    public void activityPaused(Activity activity) {

        Logging.log(Logging.LogLevel.INFO, LogTags.SDK_COMMON, String.format("onActivityPaused (%s)", activity.toString()));

        // allow state to handle end of session if necessary
        sessionState.onActivityPaused(this);

    }

    @Override
    public void activityStopped(@NotNull Activity activity) {
        // Must be read before removeActivity, because removal would change which entry is on top.
        boolean isTopActivity = this.isTopActivity(activity);
        this.removeActivity(activity);

        Logging.log(Logging.LogLevel.INFO, LogTags.SDK_COMMON, String.format("onActivityStopped (%s)", activity.toString()));

        // only process the stop if the stopped activity was the top-level activity in the app
        if (isTopActivity) {

            // The delayed check backgrounds the app only if the list is still empty after 2000 ms,
            // and a resume within that time cancels the check first.
            if (this.hasNoStartedActivities() && !this.isChangingConfigurations(activity)) {

                // 1. if app has been stopped and the stop isn't caused by a configuration change,
                // consider the app "backgrounded" and end the session immediately.
                this.notifyAppBackgrounded(this);
            } else if (isTopActivity) {

                // 2. Otherwise, wait for a short amount of time to see if a new activity is
                // resumed (at which time the pending stop check will be canceled).
                this.handler.postDelayed(this.getStopCheckTask(), 2000);
            }

        }

    }

    /**
     * The activity is added before anything is notified, so the listener and session state already
     * see it as the top activity.
     */
    @Override
    public void activityStarted(@NotNull Activity activity) {

        // keep track of top-level activity when it starts
        this.startedActivities.add(activity);

        // alert the SDK that this is the start of a foreground session
        if (this.startedActivities.size() == 1) {

            // A size of 1 right after adding means the list was empty, so the listener hears of a
            // start only on the move from no started activities to one.
            ApplicationEventListener localListener = this.applicationEventListener;

            if (localListener != null) {

                localListener.onApplicationStarted();
            }

        }

        Logging.log(Logging.LogLevel.INFO, LogTags.SDK_COMMON, String.format("onActivityStarted (%s)", activity.toString()));

        // allow state to start session if neccessary
        sessionState.onActivityStarted(this);

    }

    @Override
    public void activitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void activityDestroyed(Activity activity) {

    }

    // end ActivityLifecycleCallbacks  methods

    public void resetNetworkInfo() {

        // Creates the map if needed, then zeroes the three tracked types; calling it again clears
        // the totals in place.
        if (this.networkTimeMillis == null) {

            this.networkTimeMillis = new HashMap<>();
        }

        this.networkTimeMillis.put(NetworkType.WIFI, (long) 0);
        this.networkTimeMillis.put(NetworkType.CELLULAR, (long) 0);
        this.networkTimeMillis.put(NetworkType.DISABLED, (long) 0);

    }

    public void cleanUp() {

        this.sessionObservers.clear();
    }

    /**
     * Any existing entry for this observer is removed first, so it is held once and notified once
     * per event.
     */
    public void addSessionEventObserver(SessionEventObserver observer) {

        removeSessionEventObserver(observer);

        this.sessionObservers.add(new WeakReference<SessionEventObserver>(observer));

    }

    /**
     * Finds the first live entry identical to observer. The break after remove is required, since
     * continuing a for-each over a modified ArrayList throws ConcurrentModificationException.
     * Returns whether an entry was removed.
     */
    public boolean removeSessionEventObserver(SessionEventObserver observer) {

        boolean wasPreviouslyAttached = false;

        for (WeakReference<SessionEventObserver> contextWeakReference : this.sessionObservers) {

            if (contextWeakReference.get() != null && contextWeakReference.get() == observer) {

                this.sessionObservers.remove(contextWeakReference);
                wasPreviouslyAttached = true;

                break;
            }
        }

        return wasPreviouslyAttached;
    }

    public void setApplicationEventListener(ApplicationEventListener listener) {

        this.applicationEventListener = listener;
    }

    /**
     * Requires an earlier updateNetworkStatus call, because currentNetworkType stays null until
     * then and calling toString on it would throw.
     */
    @NotNull
    public String getCurrentNetworkType() {

        return this.currentNetworkType.toString();
    }

    @Override
    public TrackingSessionState getState() {

        return sessionState;
    }

    @Override
    public void setState(TrackingSessionState state) {

        this.sessionState = state;
    }

    /**
     * Returns null when no activity is started; otherwise returns the most recently started
     * activity still in the list.
     */
    public Activity getTopActivity() {
        if (this.isApplicationStopped()) {
            return null;
        }

        return this.startedActivities.get(this.startedActivities.size() - 1);
    }

    @Override
    public void sessionStarted() {

        CoreContext.clearEventIngestionSessionId();
        this.eventPublisher.publishEvent(new LifecycleEvent(LifecycleEvent.EventType.SESSION_STARTED));

        for (WeakReference<SessionEventObserver> observerWeakReference : this.sessionObservers) {
            if (observerWeakReference.get() != null) {
                observerWeakReference.get().sessionStarted();
            }
        }

    }

    /**
     * Also cancels any pending stop check, so backgroundIfIdle cannot run afterwards for the stop
     * that queued it.
     */
    @Override
    public void sessionEnded() {

        this.cancelStopCheck();
        this.eventPublisher.publishEvent(new LifecycleEvent(LifecycleEvent.EventType.SESSION_ENDED));

        for (WeakReference<SessionEventObserver> observerWeakReference : this.sessionObservers) {
            if (observerWeakReference.get() != null) {
                observerWeakReference.get().sessionEnded();
            }
        }
    }

    /**
     * Credits the time since the last change to the type being left, not to the new one. For
     * example, WIFI starting at 1000 ms and a switch to CELLULAR at 6000 ms adds 5000 to WIFI.
     * Time on the current type is not counted until it changes.
     */
    @Override
    public void updateNetworkStatus(NetworkType networkType) {

        // init network info
        if (this.currentNetworkType == null) {

            this.initNetworkStatus(networkType);

            return;
        }

        // cache the previous network type before setting to the current working value
        this.previousNetworkType = this.currentNetworkType;

        this.currentNetworkType = networkType;

        this.networkUpdateTimeMillis = System.currentTimeMillis();

        // calculate time elapsed in the prior status
        this.elapsedNetworkMillis = this.networkUpdateTimeMillis - this.stateChangeTimeMillis;

        this.addNetworkTime(this.previousNetworkType, this.elapsedNetworkMillis);
    }

    /**
     * If there are no totals yet, it zeroes them first, so every type reports NONE.
     */
    public JsonObject getNetworkTypeJSONObject() {

        if (this.networkTimeMillis == null) {

            this.resetNetworkInfo();
        }

        return this.buildNetworkTypeJson();
    }

}
