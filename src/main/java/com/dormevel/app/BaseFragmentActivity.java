/*
 * Base fragment activity that adds two behaviours shared by its subclasses. A KillerReceiver is
 * registered in onCreate and unregistered in onDestroy. A shake of the device opens
 * MemberCardDialog. The accelerometer listener is registered in onStart only when the "shake"
 * preference is on and shaking is not ignored, and it is removed in onStop. mCardLaunched blocks
 * further launches until the card's result arrives. onAarpClick broadcasts the receiver's action
 * and then returns to ArticleTabs with CLEAR_TOP.
 */
package com.dormevel.app;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.util.Log;
import android.view.View;

public class BaseFragmentActivity extends FragmentActivity implements ShakeEventListener.OnShakeListener {
	private static final String TAG = BaseFragmentActivity.class.getSimpleName();
	
	private KillerReceiver mKillerReceiver;
	private ShakeEventListener mShakeEventListener;
	private SensorManager mSensorManager;
	
	/**
	 * When true, isShakeEnabled returns false, but this takes effect only at the next onStart.
	 */
	private boolean mShakeIgnored;
	/**
	 * Stays true from the card launch until onActivityResult sees REQUEST_SHOW_CARD, so repeated
	 * shakes open only one card.
	 */
	private boolean mCardLaunched;
	
	// Member card request code
	private static final int REQUEST_SHOW_CARD = 1025;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mKillerReceiver = new KillerReceiver(this);
		registerReceiver(mKillerReceiver, mKillerReceiver.getFilter());
		
		mShakeIgnored = false;
		mShakeEventListener = new ShakeEventListener(this);
	    mSensorManager = (SensorManager)getSystemService(Context.SENSOR_SERVICE);
	    
	    mCardLaunched = false;
	    
	    // A language change sends the user straight to ArticleTabs from any new screen.
	    if (((AARPApp)getApplication()).hasLanguageChanged()) {
	    	onAarpClick(null);
	    } 
    }
	
	@Override
	protected void onStart() {
		super.onStart();
		// The preference is read on each start, so a change made elsewhere takes effect the next
		// time the screen starts.
		registerShake();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		unregisterShake();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			// Any exception from unregistering is caught and only logged, so onDestroy completes.
			unregisterReceiver(mKillerReceiver);
		} catch (Exception e) {
			Log.v(TAG, "Failed to unregister killer receiver.");
		}
		
	}
	
	private void registerShake() {
		// Register the listener
		if (isShakeEnabled()) {
			mSensorManager.registerListener(mShakeEventListener, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
					SensorManager.SENSOR_DELAY_NORMAL);
		}
	}

	private void unregisterShake() {
		// Unregister the listener
		if(mSensorManager != null) {
			mSensorManager.unregisterListener(mShakeEventListener);
		}
	}
	
	// Lets subclasses keep a shake from launching the member card
	protected void setShakeIgnored(boolean shakeIgnored) {
		mShakeIgnored = shakeIgnored;
	}
	
	private boolean isShakeEnabled() {
		// Returns whether dialog preference for shaking is enabled or not
		return !mShakeIgnored ? getSharedPreferences("AARP", MODE_PRIVATE).getBoolean("shake", false) : false;
	}
	
	public void onShake() {
		if (!mCardLaunched) {
			mCardLaunched = true;
		    Intent i = new Intent();
		    i.setClass(getApplicationContext(), MemberCardDialog.class);
		    this.startActivityForResult(i, REQUEST_SHOW_CARD);
		}
	}
	
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_SHOW_CARD) {
			// Any result code resets the flag, whether the card was closed or canceled.
			mCardLaunched = false;
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	// Returns to the Dashboard, clearing the activities above it.
	public void onAarpClick(View v) {
		// Broadcasts with the receiver's own action and type before starting ArticleTabs.
		// CLEAR_TOP removes the activities above an existing ArticleTabs.
		sendBroadcast(new Intent(mKillerReceiver.getAction()).setType(mKillerReceiver.getType()));
		startActivity(new Intent().setClass(this, ArticleTabs.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
	}
}
