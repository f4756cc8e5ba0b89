/*
 * Shows a splash screen while the app configuration loads, then opens the tabbed articles screen
 * and finishes. A runnable on a static handler polls every second. It launches once at least one
 * second has passed and the config handler reports finished, and it treats 30 seconds as a
 * failure. Load failures also arrive through a result receiver. In every failure case,
 * configLoadFailed continues with the cached configuration if it has keys; otherwise it stops
 * polling and shows a dialog whose OK button finishes this activity.
 */
package com.dormevel.activity;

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
import android.view.accessibility.AccessibilityEvent;

import com.dormevel.app.AARPApp;
import com.dormevel.app.Omniture;
import com.dormevel.app.R;
import com.dormevel.article.TabbedArticlesActivity;
import com.dormevel.feed.handler.BaseConfigXMLHandler;
import com.flurry.android.FlurryAgent;

import java.lang.ref.WeakReference;
import java.util.List;

public class LaunchActivity extends BaseFragmentActivity {
    private static final String TAG = LaunchActivity.class.getSimpleName();

    /**
     * Polling period, plus the shortest and longest time the splash may stay up.
     */
    private static final int SPLASH_INTERVAL = 1000; // ms
    private static final int MINIMUM_SPLASH_TIME = 1000; // ms
    private static final int MAXIMUM_SPLASH_TIME = 30000; // ms

    /**
     * Dialog ID used by showDialog and onCreateDialog.
     */
    private static final int DIALOG_NO_CONNECTION = 98581;

    private BaseConfigXMLHandler mBaseConfigHandler;
    private long mSplashStartTime;
    /**
     * Static and shared. onDestroy removes the pending runnable so that it does not run after the
     * activity is destroyed.
     */
    private static Handler mHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        // Start time that the timeout runnable measures elapsed time against.
        mSplashStartTime = System.currentTimeMillis();
        AARPApp app = (AARPApp)getApplication();
        mBaseConfigHandler = app.getBaseConfigHandler();

        loadConfig();
        // The first check comes after one second, and the runnable reposts itself until it
        // launches or fails.
        mHandler.postDelayed(splashTimeoutRunnable, SPLASH_INTERVAL);

        // track analytics
        Omniture.track(this, 1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The analytics session spans onStart to onStop.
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
        mHandler.removeCallbacks(splashTimeoutRunnable);
    }

    /**
     * The receiver gets a Handler created here, on the thread running onCreate, so its results are
     * delivered on that thread.
     */
    private void loadConfig() {
        ((AARPApp)getApplication()).loadConfig(new ConfigLoadReceiver(new Handler(), this));
    }

    public void configLoadFailed() {
        // With no cached keys there is nothing to run on, so polling stops and the no-connection
        // dialog shows. Otherwise the failure is logged and startup continues.
        if (mBaseConfigHandler.getKeyCount() <= 0) {
            Log.e(TAG, "Could not download updated configuration");
            mHandler.removeCallbacks(splashTimeoutRunnable);

            showDialog(DIALOG_NO_CONNECTION);
        } else {
            Log.w(TAG, "Ignoring update failure, using cached configuration.");
            launchFirstActivity();
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DIALOG_NO_CONNECTION:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(R.string.alert_no_connection_text)
                        .setTitle(R.string.alert_no_connection_title)
                        .setCancelable(true)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            // OK finishes this activity as well as closing the dialog.
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.dismiss();
                                LaunchActivity.this.finish();
                            }
                        });

                return builder.create();

            default:
        }
        return super.onCreateDialog(id);
    }

    /**
     * Finishing takes the splash off the back stack, so pressing back from the articles screen
     * does not return here.
     */
    private void launchFirstActivity() {
        // go to the tabbed articles once the splash screen goes away
        Intent intent = new Intent();
        intent.setClass(this, TabbedArticlesActivity.class);
        startActivity(intent);
        this.finish();
    }

    protected Runnable splashTimeoutRunnable = new Runnable() {

        @Override
        public void run() {
            // For example, if config finishes at 2.4 s, the checks at about 1 s and 2 s repost and
            // the check at about 3 s launches. If config never finishes, the check near 30 s calls
            // configLoadFailed.
            long elapsedTime = (System.currentTimeMillis() - mSplashStartTime);
            if (elapsedTime >= MAXIMUM_SPLASH_TIME) {
                // timeout
                Log.e(TAG, "MAXIMUM_SPLASH_TIME exceeded");

                configLoadFailed();
            } else if (elapsedTime >= MINIMUM_SPLASH_TIME && mBaseConfigHandler.isConfigFinished()) {
                // everything is finished, launch first activity
                launchFirstActivity();
            } else {
                // wait for minimum time or update check to finish
                Log.v(TAG, "Waiting for configuration...");
                mHandler.postDelayed(this, SPLASH_INTERVAL);
            }
        }        
    };

    /**
     * Only non-OK results act; success is picked up by the runnable through isConfigFinished. The
     * weak reference lets a finished activity be collected, and the isFinishing check skips an
     * activity that is already leaving.
     */
    private static class ConfigLoadReceiver extends ResultReceiver {
        private WeakReference<LaunchActivity> mSplash;

        public ConfigLoadReceiver(Handler handler, LaunchActivity splash) {
            super(handler);
            mSplash = new WeakReference<LaunchActivity>(splash);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            if (resultCode != Activity.RESULT_OK) {
                LaunchActivity splash = mSplash.get();
                if (splash != null && !splash.isFinishing()) {
                    splash.configLoadFailed();
                }
            }
        }
    };

    /**
     * Replaces the screen's spoken text with the phonetic name resource. Returning true without
     * calling super means no view text is added.
     */
    @Override
	public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
		Context ctx = this.getBaseContext();
		String ttsText = this.getResources().getString(R.string.aarp_phonetic);
		event.setClassName(this.getClass().getName());
		event.setPackageName(ctx.getPackageName());
		List<CharSequence> ttsTextList = event.getText();
		ttsTextList.add( ttsText );
		return true;
	}
}
