package com.dormevel.app;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.lang.ref.WeakReference;

/**
 * This class is an Intent Broadcast Receiver that will finish() an Activity that registers for this
 * in their onResume. All of the intent filter info is in here so they just need to set the variable
 * inside their class and return that variable inside of onResume. Make sure to unregister inside of
 * the onPause as well.
 */
public class KillerReceiver extends BroadcastReceiver {

    // Constants to be registered for
    private static final String KILLER_ACTION = "com.dormevel.app.kill";
    /**
     * Evaluates to the action plus "/bcast". A filter built with a data type matches only intents
     * that carry this exact type, so senders need both getAction and getType.
     */
    private static final String KILLER_TYPE = KILLER_ACTION+"/bcast";
    
    // The activity that will be finished
    private WeakReference<Activity> mMyActivity;
    private IntentFilter mFilter;
    
    /**
     * Constructor for the Killer Receiver that takes an activity
     * 
     * @param source My originating class that can be killed
     */
    public KillerReceiver(Activity source) {
        mMyActivity = new WeakReference<Activity>(source);
        // Built once per receiver, so getFilter returns the same instance for each registration.
        mFilter = IntentFilter.create(KILLER_ACTION,KILLER_TYPE);
    }
    
    /**
     * Get the intent filter for the registered class
     * 
     * @return IntentFilter
     */
    public IntentFilter getFilter() {
        return mFilter;
    }
    
    /**
     * Get the action for the sendBroadcast call
     * 
     * @return ID String
     */
    public String getAction() {
        return KILLER_ACTION;
    }
    
    /**
     * Get the type for the sendBroadcast call
     * 
     * @return Type String
     */
    public String getType() {
        return KILLER_TYPE;
    }
    
    /**
     * Standard onReceive method - listen for an intent call which in turn finishes the
     * registered activity
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any broadcast that reaches this receiver finishes the activity. If the activity has
        // already been collected, it is ignored.
        Activity currentActivity = mMyActivity.get();
        if (currentActivity != null) {
            currentActivity.finish();
        }
    }

}
