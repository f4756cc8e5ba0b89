/*
 * Adds shake-to-open-card to the base activity. While the activity is resumed and shake is
 * enabled, an accelerometer listener filters the change in acceleration magnitude; past a
 * threshold it launches the member card activity and stops listening. Listening starts again in
 * onResume or when the card returns a result. The activity also registers a KillerReceiver from
 * create to destroy, and builds three OK alert dialogs by id. On create it sends the user to the
 * tabbed articles screen when the application reports a changed language.
 */
package com.dormevel.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;

import com.dormevel.app.AARPApp;
import com.dormevel.app.R;
import com.dormevel.article.TabbedArticlesActivity;
import com.dormevel.dialog.MemberCardActivity;
import com.dormevel.receiver.KillerReceiver;
import com.melnovex.utilities.BRUtilities;
import com.torlator.tools.Log;

public class BaseShakeActivity extends BaseFragmentActivity {
	private static final String TAG = BaseShakeActivity.class.getSimpleName();
	
	private static final int DIALOG_TIMEOUT = 0;
	private static final int DIALOG_NO_CONNECTION = 1;
	private static final int DIALOG_BAD_CONNECTION = 2;
	 
	/**
	 * Per-instance switch; shake also needs the stored "shake" preference to be true (see
	 * isShakeEnabled).
	 */
	private boolean mIsShakeEnabled = true;
	private float mAccelCurrent;
	private float mAccel;
	private float mAccelLast;
	private SensorManager mSensorManager;
	private KillerReceiver mKillerReceiver;
	private SharedPreferences mPrefs;
	
	private SensorEventListener mSensorListener = new SensorEventListener() {			
		@Override
		public void onSensorChanged(SensorEvent event){ 
			// Enabled state is checked on every reading, so turning shake off drops the listener
			// at the next sensor event.
			if (!isShakeEnabled()) {
				unregisterSensorListener();
			} else {
				float x = event.values[0];
			    float y = event.values[1];
			    float z = event.values[2];
		    	
		    	mAccelLast = mAccelCurrent;
			    // Magnitude of the acceleration vector; at rest it sits near Earth's gravity,
			    // about 9.8.
			    mAccelCurrent = (float) Math.sqrt((double) (x * x + y * y + z * z));
			    // Example: starting from 0, a delta of 12 gives 12 and fires; a delta of 0
			    // afterwards decays it to 10.8 and then 9.72.
			    float delta = mAccelCurrent - mAccelLast;
			    
			    // low-pass filtered acceleration change used to detect a shake
			    mAccel = mAccel * 0.9f + delta;		
			    Log.v(TAG, Float.toString(mAccel));
				    
			    // The threshold applies to both signs, so a sharp drop in magnitude fires just as
			    // a sharp rise does.
			    if (mAccel > 10 || mAccel < -10) {
			    	launchCard(null);
			        // Stops listening so one shake opens only one card; onActivityResult registers
			        // the listener again when the card closes.
			        unregisterSensorListener();
			    }
			}
		}

		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
        getApplicationContext();
		mSensorManager = (SensorManager)getSystemService(SENSOR_SERVICE);
		
		mPrefs = getSharedPreferences("AARP", MODE_PRIVATE);
		
        mAccel = 0.00f;
	    // Both readings start at gravity, so a device at rest gives a first delta near zero
	    // instead of a false spike.
	    mAccelCurrent = SensorManager.GRAVITY_EARTH;
	    mAccelLast = SensorManager.GRAVITY_EARTH;		
	    
		mKillerReceiver = new KillerReceiver(this);
        // Paired with unregisterReceiver in onDestroy, so the receiver lives for the whole
        // activity lifetime.
        this.registerReceiver(mKillerReceiver, mKillerReceiver.getFilter());
		
        //clear the dashboard and tabs if language updated
		if(((AARPApp)getApplication()).hasLanguageChanged()) {
			// Clear-top plus new-task restarts navigation at the tabbed articles screen, and
			// finish() stops this screen from staying behind it.
			Intent it = new Intent(this, TabbedArticlesActivity.class);
    		it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
    		startActivity(it);
    		this.finish();
		}
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog d;
	
		// Ids 0 to 2 map to the timeout, no-connection and bad-connection alerts; any other id
		// goes to the superclass.
		switch (id) {
			case DIALOG_TIMEOUT:
				d = BRUtilities.createAlertDialogOK(this, R.string.alert_timeout_title, R.string.alert_timeout_text);
				break;
			case DIALOG_NO_CONNECTION:
				d = BRUtilities.createAlertDialogOK(this, R.string.alert_no_connection_title, R.string.alert_no_connection_text);
				break;
			case DIALOG_BAD_CONNECTION:
				d = BRUtilities.createAlertDialogOK(this, R.string.alert_bad_connection_title, R.string.alert_bad_connection_text);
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
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		registerSensorListener();
	}
	
	@Override
	protected void onPause() {	
		super.onPause();
		unregisterSensorListener();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Registers the listener again after the member card (request code 0) or any other started
		// activity returns.
		registerSensorListener();
	}	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();		
		unregisterReceiver(mKillerReceiver);
		
		mSensorListener = null;
		mSensorManager = null;
		removeDialog(DIALOG_TIMEOUT);
	}
	
	private void registerSensorListener() {
		// The listener is registered only when both the preference and the instance flag allow it.
		if (isShakeEnabled()) {
			mSensorManager.registerListener(mSensorListener, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
		}
	}

	protected void unregisterSensorListener() {
		mSensorManager.unregisterListener(mSensorListener);
	}

	/**
	 * The parameter is inverted: passing true turns shake off, and the field stores the opposite.
	 */
	protected void setShakeEnabled(boolean isDisabled) {
		mIsShakeEnabled = !isDisabled;
		
		if (isShakeEnabled()) {
			registerSensorListener();
		} else {
			unregisterSensorListener();
		}
	}
	
	private boolean isShakeEnabled() {
		// The preference defaults to false, so shake stays off until "shake" is stored as true,
		// whatever the instance flag says.
		boolean isShakeEnabled = mPrefs.getBoolean("shake", false);
		isShakeEnabled = (isShakeEnabled) ? mIsShakeEnabled: false;
		Log.v(TAG, "Shake enabled: " + isShakeEnabled);
		return isShakeEnabled;
	}
	
	/**
	 * The view argument is not read, so callers such as the sensor listener pass null.
	 */
	public void launchCard(View v) {
		Intent i = new Intent();
		i.setClass(getApplicationContext(), MemberCardActivity.class);
		startActivityForResult(i, 0);
	}
}
