/*
 * Detects a phone shake from accelerometer readings and opens the member card screen, and also
 * records whether the screen is in the foreground. Readings flow from the sensor listener into
 * three float fields that smooth the change in total acceleration. When the smoothed value passes
 * ±10, a static flag is set and launchCard starts MemberCardDialog for a result. onActivityResult
 * then clears the flag again. The listener is registered in onCreate and onResume only when the
 * "shake" preference is on, and is removed in onStop and onDestroy.
 */
package com.dormevel.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;

public class ShakeActivity extends Activity {

	/**
	 * Static, so every instance shares it; it holds whatever the most recent onStart or onStop of
	 * any instance set.
	 */
	protected static boolean mIsVisible = false;
	
	// All variables needed to detect a shake
	private SensorManager mSensorManager;	// the accelerometer
	private float mAccel;					// acceleration apart from gravity
	private float mAccelCurrent;			// current acceleration including gravity
	private float mAccelLast;				// last acceleration including gravity
	/**
	 * Static guard so that one shake launches only one card; it is reset only in onActivityResult.
	 */
	private static boolean mIsCardLaunched = false;
	
	private KillerReceiver mKillerReceiver;
	
	private SensorEventListener mSensorListener = new SensorEventListener() {
		public void onSensorChanged(SensorEvent se) {
			float x = se.values[0];
			float y = se.values[1];
			float z = se.values[2];
			mAccelLast = mAccelCurrent;
			// Total acceleration magnitude. It is about 9.81 at rest in any orientation, so only
			// changes in it matter.
			mAccelCurrent = (float)Math.sqrt(x*x + y*y + z*z);
			float delta = mAccelCurrent - mAccelLast;
			// Decaying sum of changes that keeps 90% of the old value each step. Example: a jump
			// from 9.81 to 22 gives delta 12.19, so mAccel goes above 10 and the card launches; a
			// still phone decays it toward 0.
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
		// Starting both at gravity makes the first reading of a resting phone give a delta near 0
		// instead of about 9.8.
		mAccelCurrent = SensorManager.GRAVITY_EARTH;
		mAccelLast = SensorManager.GRAVITY_EARTH;
		
		mKillerReceiver = new KillerReceiver(this);
		registerReceiver(mKillerReceiver, mKillerReceiver.getFilter());


		AARPApp app = (AARPApp)getApplication();
		app.hasLanguageChanged();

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
		unregisterListeners();
		mIsVisible = false;
		super.onStop();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Coming back from the card, whatever its result, re-arms shake detection.
		mIsCardLaunched = false;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterListeners();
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
			// Rate 3 equals SensorManager.SENSOR_DELAY_NORMAL.
			mSensorManager.registerListener(mSensorListener, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), 3);
		}
	}

	protected void unregisterListeners() {
		mSensorManager.unregisterListener(mSensorListener);
	}
	
	private boolean isShakeEnabled() {
		// This will determine whether the user wants to use their phone as an accelerometer
		SharedPreferences prefs = this.getSharedPreferences("AARP", Context.MODE_PRIVATE);
		// Defaults to false, so shaking does nothing until the preference is stored as true.
		return prefs.getBoolean("shake", false);
	}

	public void launchCard(View whatever) {
		Intent i = new Intent();
		i.setClass(getApplicationContext(), MemberCardDialog.class);
		startActivityForResult(i, 0);
	}
}
