/*
 * Shows a splash screen while the application's configuration loads, then opens ArticleTabs with a
 * "firstLoad" extra. onCreate clears images cached for more than four hours, starts the load
 * through the app with a ConfigLoadReceiver, and posts splashTimeoutRunnable, which polls every
 * second. The poll launches once at least a second has passed and the config handler reports it is
 * finished. At 90 seconds it gives up and launches only if cached keys exist. A failed load
 * reported through the receiver shows a no-connection dialog when no cached keys exist, and its OK
 * button closes the screen.
 */
package com.dormevel.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.Window;
import android.view.accessibility.AccessibilityEvent;

import com.dormevel.feed.handler.BaseConfigXMLHandler;
import com.torlator.service.ImageDownloadService;
import com.flurry.android.FlurryAgent;

import java.lang.ref.WeakReference;

public class Splash extends Activity {

	public static final String TAG = Splash.class.getSimpleName();

	/**
	 * Also serves as the first delay, so the first check runs one second after onCreate, when
	 * MINIMUM_SPLASH_TIME has already passed.
	 */
	private static final int SPLASH_INTERVAL = 1000; // polling interval while waiting for the config

	static final int splashTime = 1000; // 1 second
	private static final int MINIMUM_SPLASH_TIME = 1000;
	private static final int MAXIMUM_SPLASH_TIME = 1000 * 90; // 90 seconds

	private static final int DIALOG_NO_CONNECTION = 98581;

	private static Handler mHandler = new Handler();

	private BaseConfigXMLHandler mBaseConfigHandler;

	private long mSplashStartTime = 0;

	protected Runnable splashTimeoutRunnable = new Runnable() {

		// Example: if the config finishes at 2.4 s, checks run at about 1 s (wait), 2 s (wait) and
		// 3 s (launch). The timeout branch never reposts, so polling ends at the 90 s limit.
		public void run() {

			long elapsedTime = System.currentTimeMillis() - mSplashStartTime;

			if (elapsedTime >= MAXIMUM_SPLASH_TIME) {
				Log.e(TAG, "MAXIMUM_SPLASH_TIME exceeded");
				configLoadFailed();
				// With no keys, configLoadFailed has already stopped polling and shown the dialog;
				// with cached keys, the app continues on the cached configuration.
				if (mBaseConfigHandler.getKeyCount() > 0) {
					launchFirstActivity();
				}
			}
			else if (elapsedTime >= MINIMUM_SPLASH_TIME &&
					mBaseConfigHandler.isConfigFinished()) {
				launchFirstActivity();
			}
			else {
				Log.v(TAG, "Waiting for configuration...");
				mHandler.postDelayed(this, SPLASH_INTERVAL);
			}
		}
	};

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash);
		//delete cached images older than 4 hours
		ImageDownloadService.deleteOldCachedImages(getApplicationContext(), 4 * 60 * 60 * 1000L);

		mSplashStartTime = System.currentTimeMillis();
		AARPApp app = (AARPApp)getApplication();

		app.resetDisplayAlert();
		mBaseConfigHandler = app.getBaseConfigHandler();
		loadConfig();
		
		mHandler.postDelayed(splashTimeoutRunnable, SPLASH_INTERVAL);
	}

	@Override
	protected void onStart() {
		super.onStart();
		FlurryAgent.onStartSession(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the static handler from running the poll, and so from launching, after this
		// activity is gone.
		mHandler.removeCallbacks(splashTimeoutRunnable);
	}
	
	private void loadConfig() {
		AARPApp app = (AARPApp)getApplication();
		// The Handler is created on the main thread, so results are delivered there.
		ConfigLoadReceiver receiver = new ConfigLoadReceiver(new Handler(), this);
		
		app.loadConfig(receiver);
	}
	
	public void configLoadFailed() {
		// With cached keys, the failure is only logged and the poll keeps running, so the cached
		// config can still be used.
		if (mBaseConfigHandler.getKeyCount() > 0) {
			Log.w(TAG, "Ignoring update failure, using cached configuration.");			
		}
		else {
			Log.e(TAG, "Could not download updated configuration");
			// Polling stops so that no later check launches ArticleTabs while the dialog is up.
			mHandler.removeCallbacks(splashTimeoutRunnable);
			showDialog(DIALOG_NO_CONNECTION);
		}
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;

		switch (id) {
		case DIALOG_NO_CONNECTION:
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(R.string.alert_no_connection_text)
			.setTitle(R.string.alert_no_connection_title)
			.setCancelable(true)
			.setIcon(android.R.drawable.ic_dialog_alert)
			.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.dismiss();
					// OK also finishes the splash, so the app closes without a configuration.
					finish();
				}
			});
			dialog = builder.create();
			
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}

		return dialog;
	}

	private void launchFirstActivity(){
		Intent i = new Intent();
		i.setClass(this, ArticleTabs.class);
		i.putExtra("firstLoad", true);
		startActivity(i);
		// Finishing removes the splash from the back stack.
		finish();
	}
	
	private static class ConfigLoadReceiver extends ResultReceiver {
		private WeakReference<Splash> mSplash;

		public ConfigLoadReceiver(Handler handler, Splash splash) {
			super(handler);
			
			mSplash = new WeakReference<Splash>(splash);
		}

		@Override
		protected void onReceiveResult(int resultCode, Bundle resultData) {
			// Only failures are acted on; the poll notices success through isConfigFinished.
			if (resultCode != Activity.RESULT_OK) {
				Splash splash = mSplash.get();
				
				// The weak reference lets the activity be collected while a load is pending, and a
				// gone or finishing splash ignores the result.
				if (splash != null && !splash.isFinishing()) {
					splash.configLoadFailed();
				}
			}
		}
	}
	
	@Override
    public boolean dispatchPopulateAccessibilityEvent(
	AccessibilityEvent event)
	{
	    // Add text for screen readers.
	    Context mContext = getBaseContext();
	    String text = "";
	    
	    text = getResources().getString(R.string.aarp_phonetic);

	    event.setClassName(getClass().getName());
	    event.setPackageName(mContext.getPackageName());
	    // Adds the phonetic app name string so screen readers announce it; returning true reports
	    // the event as fully populated.
	    event.getText().add(text);
		
	    return true;
	}
}
