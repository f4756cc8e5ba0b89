/*
 * Provides the shake-to-open-card base for list screens, with connection and timeout alert
 * dialogs, a per-screen switch to turn shake off, and a static count of started instances. Sensor
 * readings update a smoothed change in acceleration. Past ±10, the static flag is set and
 * MemberCardDialog starts for a result; onActivityResult clears the flag. The listener is
 * registered only in onResume, unless disableShake or a false "shake" preference blocks it. It is
 * removed in onStop, in onDestroy, in disableShake, or by the listener itself once shake is
 * disabled.
 */
package com.dormevel.app;

import android.app.Dialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;

import com.melnovex.utilities.BRUtilities;

public class ShakeListActivity extends ListActivity {

	/**
	 * The three ids are matched in onCreateDialog, and each one builds an OK-only alert from its
	 * own title and text strings.
	 */
	protected static final int DIALOG_TIMEOUT = 0;
	protected static final int DIALOG_NO_CONNECTION = 1;
	protected static final int DIALOG_BAD_CONNECTION = 2;

	protected static boolean mIsVisible = false;
	
	// All variables needed to detect a shake
	private SensorManager mSensorManager;	// the accelerometer
	private float mAccel;					// acceleration apart from gravity
	private float mAccelCurrent;			// current acceleration including gravity
	private float mAccelLast;				// last acceleration including gravity
	private static boolean mIsCardLaunched = false;
	
	private KillerReceiver mKillerReceiver;
	
	/**
	 * Per instance, so disabling shake in one screen does not affect other ShakeListActivity
	 * screens.
	 */
	private boolean mIsShakeDisabled = false;

	/**
	 * Counts instances between onStart and onStop. Example: A starts (1), B starts (2), A stops
	 * (1), which leaves mIsVisible true.
	 */
	private static int mVisibleCount = 0;
	
	private SensorEventListener mSensorListener = new SensorEventListener() {
		public void onSensorChanged(SensorEvent se) {
			// If shake was disabled after registration, the next reading unregisters the listener
			// instead of being processed.
			if(mIsShakeDisabled){
				unregisterListeners();
			}else{
				float x = se.values[0];
				float y = se.values[1];
				float z = se.values[2];
				mAccelLast = mAccelCurrent;
				mAccelCurrent = (float)Math.sqrt(x*x + y*y + z*z);
				float delta = mAccelCurrent - mAccelLast;
				mAccel = mAccel * 0.9f + delta;
				// Smoothed change is 0.9 times the previous value plus the new delta. From rest, a
				// magnitude jump from 9.8 to 21 gives 11.2 and launches the card once.
				if (!mIsCardLaunched && (mAccel > 10 || mAccel < -10)) {
					mIsCardLaunched = true;
					launchCard(null);
				}				
			}
		}
 
		public void onAccuracyChanged(Sensor sensor, int accuracy) {	
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Unlike the other shake screens, onCreate does not register the listener; onResume does.
		mIsShakeDisabled = false;
		mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);		
		
		mAccel = 0.00F;
		mAccelCurrent = SensorManager.GRAVITY_EARTH;
		mAccelLast = SensorManager.GRAVITY_EARTH;
		
		mKillerReceiver = new KillerReceiver(this);
		registerReceiver(mKillerReceiver, mKillerReceiver.getFilter());
		
		// A language change sends the user to ArticleTabs in a cleared task and finishes this
		// screen at once.
		if(((AARPApp)getApplication()).hasLanguageChanged()){
			Intent launchDashboard = new Intent(this, ArticleTabs.class);
			launchDashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK );
			startActivity(launchDashboard);
			finish();
		}
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog d = null;
		
		switch (id) {
			case DIALOG_TIMEOUT:
				d = BRUtilities.createAlertDialogOK(this, R.string.alert_timeout_title,
						R.string.alert_timeout_text);
				break;
			case DIALOG_NO_CONNECTION:
				d = BRUtilities.createAlertDialogOK(this, R.string.alert_no_connection_title,
						R.string.alert_no_connection_text);
				break;
			case DIALOG_BAD_CONNECTION:
				d = BRUtilities.createAlertDialogOK(this, R.string.alert_bad_connection_title,
						R.string.alert_bad_connection_text);
				break;
			default:
				d = super.onCreateDialog(id);
				break;
		}
		
		return d;
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		mVisibleCount++;
		mIsVisible = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		registerListeners();
	}

	@Override
	protected void onStop() {
		unregisterListeners();
		mVisibleCount--;
		// Taken from the count, so one screen stopping does not mark the list screens hidden while
		// another is still started.
		mIsVisible = mVisibleCount > 0;
		super.onStop();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		mIsCardLaunched = false;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaches the list adapter before the sensor and receiver cleanup.
		setListAdapter(null);
		unregisterListeners();
		mSensorListener = null;
		mSensorManager = null;
		// Id 0 is DIALOG_TIMEOUT; removing it drops that saved dialog for this activity.
		removeDialog(0);
		unregisterReceiver(mKillerReceiver);
	}

	public void onAarpClick(View whatever) {
		// Allows user to go back to Dashboard.
		sendBroadcast(new Intent(mKillerReceiver.getAction()).setType(mKillerReceiver.getType()));
		startActivity(new Intent().setClass(this, ArticleTabs.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
	}

	protected void registerListeners() {
		if (!mIsShakeDisabled && isShakeEnabled()) {
			mSensorManager.registerListener(mSensorListener, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), 3);
		}
	}

	protected void unregisterListeners() {
		// mSensorManager is nulled in onDestroy and the listener can also call this method, so the
		// check avoids a NullPointerException.
		if (mSensorManager != null) {
			mSensorManager.unregisterListener(mSensorListener);
		}
	}
	
	private boolean isShakeEnabled() {
		// This will determine whether the user wants to use their phone as an accelerometer
		SharedPreferences prefs = this.getSharedPreferences("AARP", Context.MODE_PRIVATE);
		return prefs.getBoolean("shake", false);
	}
	
	/**
	 * Passing false clears the flag but does not re-register. Listening resumes at the next
	 * onResume, if the preference allows it.
	 */
	protected void disableShake(boolean disable){
		mIsShakeDisabled = disable;
		unregisterListeners();
	}

	public void launchCard(View whatever) {
		Intent i = new Intent();
		i.setClass(getApplicationContext(), MemberCardDialog.class);
		startActivityForResult(i, 0);
	}
}
