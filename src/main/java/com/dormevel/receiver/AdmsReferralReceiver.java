/*
 * Hands each broadcast it receives, with its context, to a new ADMS referrer handler and logs the
 * arrival; it keeps no state between broadcasts.
 */
package com.dormevel.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.adobe.adms.measurement.ADMS_ReferrerHandler;

public class AdmsReferralReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		Log.v("AdmsReferralReceiver", "AdmsReferralReceiver: received intent!");
		ADMS_ReferrerHandler ref = new ADMS_ReferrerHandler();
		ref.processIntent(context, intent);
	}

}
