/*
 * Applies the same shake-to-open-card logic to an expandable list screen, and adds a timeout alert
 * dialog and a redirect when the app reports a language change. Accelerometer readings update a
 * smoothed change in acceleration. Passing ±10 sets the shared static flag and starts
 * MemberCardDialog for a result, and onActivityResult clears the flag. Registration depends on the
 * "shake" preference and happens in onCreate and onResume; onStop and onDestroy remove the
 * listener.
 */
package com.dormevel.app;

import android.app.Dialog;
import android.app.ExpandableListActivity;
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

public class ShakeExpandableListActivity extends ExpandableListActivity {

	/**
	 * Dialog id matched in onCreateDialog; it is protected, so subclasses can use it too.
	 */
	protected static final int DIALOG_TIMEOUT = 0;

	protected static boolean mIsVisible = false;
	
	// All variables needed to detect a shake
	private SensorManager mSensorManager;	// the accelerometer
	private float mAccel;					// acceleration apart from gravity
	private float mAccelCurrent;			// current acceleration including gravity
	private float mAccelLast;				// last acceleration including gravity
	/**
	 * Static, so an open card blocks shake launches from every instance of this class until
	 * onActivityResult runs.
	 */
	private static boolean mIsCardLaunched = false;
	
	private KillerReceiver mKillerReceiver;
		
	private SensorEventListener mSensorListener = new SensorEventListener() {
		public void onSensorChanged(SensorEvent se) {
			float x = se.values[0];
			float y = se.values[1];
			float z = se.values[2];
			mAccelLast = mAccelCurrent;
			mAccelCurrent = (float)Math.sqrt(x*x + y*y + z*z);
			float delta = mAccelCurrent - mAccelLast;
			// Each reading keeps 90% of the previous value and adds the new change. Example:
			// mAccel is 2, then the magnitude rises from 9.8 to 19, giving 1.8 + 9.2 = 11, which
			// is over the threshold.
			mAccel = mAccel * 0.9f + delta;
			if (!mIsCardLaunched && (mAccel > 10 || mAccel < -10)) {
				mIsCardLaunched = true;
				launchCard(null);
			}
		}
 
		public void onAccuracyChanged(Sensor sensor, int accuracy) {	
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		registerListeners();
		mAccel = 0.00F;
		// Gravity start values stop the first resting reading from producing a large delta.
		mAccelCurrent = SensorManager.GRAVITY_EARTH;
		mAccelLast = SensorManager.GRAVITY_EARTH;
		
		mKillerReceiver = new KillerReceiver(this);
		registerReceiver(mKillerReceiver, mKillerReceiver.getFilter());
		
		// On a language change, the dashboard starts with CLEAR_TOP and NEW_TASK and this screen
		// finishes right after creation.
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
			default:
				// Unknown ids fall through to the platform default.
				d = super.onCreateDialog(id);
				break;
		}
		
		return d;
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		mIsVisible = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		registerListeners();
	}

	@Override
	protected void onStop() {
		mSensorManager.unregisterListener(mSensorListener);
		mIsVisible = false;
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
		mSensorManager.unregisterListener(mSensorListener);
		// The references are dropped after unregistering, so any later use of mSensorManager in
		// this instance throws NullPointerException.
		mSensorListener = null;
		mSensorManager = null;
		unregisterReceiver(mKillerReceiver);
	}
	
	public void onAarpClick(View whatever) {
		// Allows user to go back to Dashboard.
		sendBroadcast(new Intent(mKillerReceiver.getAction()).setType(mKillerReceiver.getType()));
		startActivity(new Intent().setClass(this, ArticleTabs.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
	}

	private void registerListeners() {
		if (isShakeEnabled()) {
			// 3 is SENSOR_DELAY_NORMAL; nothing is registered while the preference is off.
			mSensorManager.registerListener(mSensorListener, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), 3);
		}
	}
	
	private boolean isShakeEnabled() {
		// This will determine whether the user wants to use their phone as an accelerometer
		SharedPreferences prefs = this.getSharedPreferences("AARP", Context.MODE_PRIVATE);
		return prefs.getBoolean("shake", false);
	}
	
	public void launchCard(View whatever) {
		Intent i = new Intent();
		i.setClass(getApplicationContext(), MemberCardDialog.class);
		// Uses request code 0. The result only re-arms the flag, and the code is never checked.
		startActivityForResult(i, 0);		
	}
}
