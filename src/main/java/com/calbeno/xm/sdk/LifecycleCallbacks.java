package com.calbeno.xm.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.events.InternalLifecycleObserverSync;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the app's activities: keeps the current one in CoreContext, and passes each lifecycle
 * step to the tracking context and to the registered observers.
 */
public class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private static final List<InternalLifecycleObserverSync> observers = new CopyOnWriteArrayList<>();

    public static void registerActivityLifecycleCallbacks(InternalLifecycleObserverSync observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public static void unregisterActivityLifecycleCallbacks(InternalLifecycleObserverSync observer) {
        observers.remove(observer);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (InternalLifecycleObserverSync observer : observers) {
            observer.activityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        TrackingContext.getInstance().onActivityStarted(activity);
        for (InternalLifecycleObserverSync observer : observers) {
            observer.activityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        CoreContext.getInstance(activity).setCurrentActivity(activity);
        TrackingContext.getInstance().onActivityResumed(activity);
        for (InternalLifecycleObserverSync observer : observers) {
            observer.activityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        TrackingContext.getInstance().onActivityPaused(activity);
        for (InternalLifecycleObserverSync observer : observers) {
            observer.activityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (InternalLifecycleObserverSync observer : observers) {
            observer.activityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (InternalLifecycleObserverSync observer : observers) {
            observer.activitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        CoreContext coreContext = CoreContext.getInstance(activity);
        if (coreContext.getCurrentActivity() == activity) {
            coreContext.setCurrentActivity(null);
        }
        for (InternalLifecycleObserverSync observer : observers) {
            observer.activityDestroyed(activity);
        }
    }
}
