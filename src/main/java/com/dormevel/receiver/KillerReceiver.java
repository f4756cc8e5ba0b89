/*
 * Broadcast receiver tied to one activity, built with an intent filter that matches a fixed action
 * and MIME type; callers fetch the filter, action and type to register the receiver and to build
 * matching broadcasts.
 */
package com.dormevel.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.lang.ref.WeakReference;

public class KillerReceiver extends BroadcastReceiver {
	private static final String KILLER_ACTION = "com.dormevel.app.kill";
	private static final String KILLER_TYPE = "com.dormevel.app.kill/bcast";
	
	/**
	 * Weak, so the receiver does not keep a finished activity alive; get() returns null once it
	 * has been collected.
	 */
	private WeakReference<Activity> mMyActivity;
	private IntentFilter mFilter;
	
	public KillerReceiver(Activity activity) {
		mMyActivity = new WeakReference<Activity>(activity);
		// A filter with a type only matches intents that carry both this action and this MIME
		// type.
		mFilter = IntentFilter.create(KILLER_ACTION, KILLER_TYPE);
	}

	public IntentFilter getFilter() {
		return mFilter;
	}
	
	public String getAction() {
		return KILLER_ACTION;
	}
	
	public String getType() {
		return KILLER_TYPE;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		Activity maybeActivity = null;
		maybeActivity = mMyActivity.get();
	}

}
