/*
 * Acts as a tab host base that opens the member card on a shake and then returns to the same tab.
 * Accelerometer readings update a smoothed change in total acceleration. Beyond SHAKE_THRESHOLD in
 * either direction, the static flag is set and launchCard saves the current tab index and starts
 * MemberCardDialog for a result. onActivityResult then reselects that tab and clears the flag. The
 * listener is registered in onCreate and onResume when the "shake" preference is true, and removed
 * in onStop and onDestroy; the class also sets a 32-bit window format and inflates tab views.
 */
package com.dormevel.app;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

public class ShakeTabActivity extends TabActivity {

	// All variables needed to detect a shake
	private SensorManager mSensorManager;	// the accelerometer
	private float mAccel;					// acceleration apart from gravity
	private float mAccelCurrent;			// current acceleration including gravity
	private float mAccelLast;				// last acceleration including gravity
	/**
	 * Static, so all instances share it; it stays true from a launch until onActivityResult.
	 */
	private static boolean mIsCardLaunched = false;
	
	/**
	 * Static, so it holds the index from the most recent launch by any instance.
	 */
	private static int mLastSelectedTab = 0; // Tab selected when the card was launched, restored in onActivityResult().
	
	private KillerReceiver mKillerReceiver;
	
	private SensorEventListener mSensorListener = new SensorEventListener() {
		
		// Compared in both directions, so a sudden drop in magnitude counts as much as an equal
		// rise.
		private float SHAKE_THRESHOLD = 10;
		
		public void onSensorChanged(SensorEvent se) {
			float x = se.values[0];
			float y = se.values[1];
			float z = se.values[2];
			mAccelLast = mAccelCurrent;
			mAccelCurrent = (float)Math.sqrt(x*x + y*y + z*z);
			float delta = mAccelCurrent - mAccelLast;
			// Example: with mAccel at 0 and the magnitude going from 9.8 to 20.5, delta is 10.7
			// and mAccel becomes 10.7 > 10, so the card opens. With no further change, it decays
			// to 10.7, 9.63, 8.67 and so on.
			mAccel = mAccel * 0.9f + delta;
			// The flag check keeps a continuing shake from launching a second card while the first
			// is open.
			if ((mAccel > SHAKE_THRESHOLD || mAccel < -1 * SHAKE_THRESHOLD) && !mIsCardLaunched) {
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
		mAccelCurrent = SensorManager.GRAVITY_EARTH;
		mAccelLast = SensorManager.GRAVITY_EARTH;
		
		mKillerReceiver = new KillerReceiver(this);
		registerReceiver(mKillerReceiver, mKillerReceiver.getFilter());
		
		AARPApp app = (AARPApp) this.getApplication();
		// On a language change, restart at ArticleTabs with a cleared task and finish this screen.
		if(app.hasLanguageChanged()){
			Intent launchDashboard = new Intent(this, ArticleTabs.class);
			launchDashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK );
			startActivity(launchDashboard);
			finish();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		registerListeners();
	}

	@Override
	protected void onStop() {
		mSensorManager.unregisterListener(mSensorListener);
		super.onStop();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an index above 0 is reapplied; for tab 0, the host keeps whatever it shows after
		// the result.
		if(mLastSelectedTab > 0){
			getTabHost().setCurrentTab(mLastSelectedTab);
		}
		mIsCardLaunched = false;
	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		Window window = getWindow();
		window.setFormat(PixelFormat.RGBA_8888); // Use a 32-bit window format.
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mSensorManager.unregisterListener(mSensorListener);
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
		// Saved before starting the card, so onActivityResult can return to this tab.
		mLastSelectedTab = getTabHost().getCurrentTab();
		startActivityForResult(i, 0);
	}
	
	protected View getTabView(int textResourceID){
		// Inflated with no parent, so the caller must attach the view; the label comes from the
		// given string resource ID.
		View v = LayoutInflater.from(this).inflate(R.layout.tab_layout, null);
		TextView tabText = (TextView) v.findViewById(R.id.tab_text);
		tabText.setText(textResourceID);
		return v;
	}

		
}
