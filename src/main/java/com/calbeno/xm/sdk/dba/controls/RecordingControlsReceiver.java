/*
 * Handles broadcasts from the recording notification's stop action by asking the DbaManager
 * singleton to stop recording. Other actions are ignored.
 */
package com.calbeno.xm.sdk.dba.controls;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calbeno.xm.sdk.dba.DbaManager;

public class RecordingControlsReceiver extends BroadcastReceiver {

    private void handleUserAction(Context context, final String userAction) {
        switch (userAction) {
            case RecordingControlsConstants.ACTION_STOP_RECORDING:
                DbaManager.getInstance().stopRecording2();
                break;
            default:
                break;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String userAction = intent.getStringExtra(RecordingControlsConstants.USER_ACTION_EXTRA);

        // An intent without the extra yields null, which would make the string switch throw, so it
        // is dropped here.
        if (userAction != null) {
            handleUserAction(context, userAction);
        }
    }
}
