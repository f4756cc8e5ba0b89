/*
 * Shows member actions and routes each button. Join and renew open the in-app browser on
 * configured addresses with an analytics query parameter appended, the card button opens the
 * member card screen, and the call button asks for confirmation before opening the dialer. A
 * background task started in onCreate writes the device network state into a static field. The web
 * actions read that field to choose between opening the browser and showing a no-connection or
 * bad-connection alert. The call confirmation reaches the dialer through messages posted to an
 * activity handler.
 */
package com.dormevel.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityEvent;

import com.dormevel.app.AARPApp;
import com.dormevel.app.Omniture;
import com.dormevel.app.R;
import com.dormevel.dialog.MemberCardActivity;
import com.dormevel.util.AARPUtilities;
import com.melnovex.utilities.BRUtilities;

public class MyAARPActivity extends BaseShakeActivity {
	
	private static final int LAUNCH_CALL = 1;
	private static final int CANCEL_CALL = 2;
	/**
	 * Static, so every instance shares one value and a new screen sees the last result until its
	 * own check finishes. The value -1 means no check has finished yet and is treated like a
	 * connection.
	 */
	private static int mHttpState = -1;
	private String mKeyEventUrlParam;
	
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Only LAUNCH_CALL acts; CANCEL_CALL messages match no case and do nothing.
			// ACTION_DIAL fills the dialer with the number but leaves placing the call to the
			// user.
			switch (msg.what) {
				case LAUNCH_CALL:
					Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getText(R.string.call_number)));
					startActivity(i);
					break;
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//Set the content view
		setContentView(R.layout.activity_myaarp);
		mKeyEventUrlParam = this.getString(R.string.analytics_url_param_key_event_query);
		// Setup the default activity action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Determine the network state of the device
        new NetworkCheckTask().execute(this);
	}
	
    @Override
    public void onResume() {
    	super.onResume();
    	Omniture.track(this, 22);
    }
	
	@Override  
	public void onAttachedToWindow() {  
	    super.onAttachedToWindow();  
	    Window window = this.getWindow();  
	    // Sets the window to a 32-bit RGBA pixel format once it is attached.
	    window.setFormat(PixelFormat.RGBA_8888);  
	}
	
	@Override
	public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessEvent) {
		final Context ctx = getBaseContext();
		final String message = getResources().getString(R.string.welcome_phonetic);

		// Sets the spoken content to the phonetic welcome string and returns true without calling
		// the superclass, so the default event population is skipped.
		accessEvent.setClassName(getClass().getName());
		accessEvent.setPackageName(ctx.getPackageName());
		accessEvent.getText().add(message);
		return true;
	}
	
	
	/*
	 * *****************************************************************************************
	 * Activity Action Handling Methods
	 * *****************************************************************************************
	 */
    
    public void launchJoin(View v) {
    	String joinAddress = ((AARPApp)getApplication()).getBaseConfigAttribute("MyAARPJoin");
    	// The address comes from base configuration under "MyAARPJoin", and the same string is
    	// passed as both the main and the failover address.
    	joinAddress = AARPUtilities.appendUrlParam(joinAddress, mKeyEventUrlParam);
    	openBackDisabledWebLink(
    			getText(R.string.join_aarp).toString(), 
    			joinAddress, 
    			joinAddress);
    }
    
    public void launchRenew(View v) {
    	String renewAddress = ((AARPApp)getApplication()).getBaseConfigAttribute("MyAARPRenew");
    	renewAddress = AARPUtilities.appendUrlParam(renewAddress, mKeyEventUrlParam);
    	openBackDisabledWebLink(
    			getText(R.string.renew_aarp).toString(),
    			renewAddress, 
    			renewAddress);
    }   
    @Override
    public void launchCard(View v) {
    	Intent i = new Intent();
    	
    	i.setClass(getApplicationContext(), MemberCardActivity.class);

    	startActivity(i);
    }
     
    public void launchCall(View v) {
    	showCallAlert();
    }

    /*
	 * *****************************************************************************************
	 * Intent and Action Methods
	 * *****************************************************************************************
	 */
    
	protected void openBackDisabledWebLink(String name, String webAddress, String failoverAddress) {
		// Values 0 and below, including -1 before the check finishes, open the browser; 1 and 2
		// show alerts, and any other value does nothing. Inside this branch the inner test always
		// picks webAddress.
		if ( mHttpState <= 0 ) {
			Intent i = new Intent();
	
			i.setClass(getApplicationContext(), WebBrowserActivity.class);
			if ( mHttpState <= 0 )
				i.putExtra(".webUrl", webAddress);
			else 
				i.putExtra(".webUrl", failoverAddress);
			i.putExtra(".screenTitle", name);
			startActivity(i);
		} else if ( mHttpState == 1 ) {
			// Create a "No Connection" alert dialog box if the network state has been 'Not Connected'
			BRUtilities.showAlertDialogOK(
					this, 
					R.string.alert_no_connection_title, 
					R.string.alert_no_connection_text
					);
		} else if ( mHttpState == 2 ) {
			// Create a "Bad Connection" alert dialog box if the network state has been 'Bad Connection'
			BRUtilities.showAlertDialogOK(
					this, 
					R.string.alert_bad_connection_title, 
					R.string.alert_bad_connection_text
					);
		}
	}
	
	private void showCallAlert() {
		// Both messages are built up front and bound to mHandler, so each dialog button only has
		// to send its own one.
		Message acceptMsg = Message.obtain();
		acceptMsg.setTarget(mHandler);
		acceptMsg.what = LAUNCH_CALL;
		Message rejectMsg = Message.obtain();
		rejectMsg.setTarget(mHandler);
		rejectMsg.what = CANCEL_CALL;
		AlertDialog.Builder alert =  new AlertDialog.Builder(this)
	    .setTitle(R.string.call_dialog_title)
	    .setIcon(0)
	    .setMessage(R.string.call_dialog_message)
	    .setPositiveButton(R.string.call_dialog_ok, new DialogInterface.OnClickListener() {    
	        public void onClick(DialogInterface dialog, int which) {
	            acceptMsg.sendToTarget();
	        }
	    })
	    .setNegativeButton(R.string.call_dialog_cancel, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				rejectMsg.sendToTarget();
				
			}
		});  
	    alert.show();
	}
	
	/**
	 * Determines the state of the application network connections
	 * @see BRUtilities#getNetworkState(Context)
	 * 
	 */
    private static class NetworkCheckTask extends AsyncTask<Context, Void, Integer> {
		
    	private Context mContext;

    	@Override
		protected Integer doInBackground(Context... params) {
			mContext = params[0];
			return BRUtilities.getNetworkState(mContext);
		}

		@Override
		protected void onPostExecute(Integer result) {
			MyAARPActivity.mHttpState = result;
		}
    }
}
