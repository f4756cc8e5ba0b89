/*
 * Broadcast receiver that starts recording on request and reports who asked. For the
 * begin-recording action, it stores the respondent type extra, registers itself with DbaManager as
 * the recording-started listener and calls startRecording2. When onRecordingStarted fires, it
 * sends a SurveyRespondentEvent built from that stored type and then clears the listener.
 */
package com.calbeno.xm.sdk.dba.session;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calbeno.xm.sdk.dba.DbaManager;
import com.calbeno.xm.sdk.dba.hoover.model.SurveyRespondentEvent;

public class RecordingStartReceiver extends BroadcastReceiver
	implements DbaManager.RecordingStartedListener
{
	/**
	 * Written in onReceive before startRecording2 is called, then read in onRecordingStarted.
	 */
	private String respondentType;

	@Override
	public void onReceive(Context context, Intent intent)
	{
		String action = intent.getAction();

		// Any other action returns early, so respondentType and the listener stay as they were.
		if (!action.equals(RECORDING_REQUEST_INTENT)) return;

		respondentType = intent.getStringExtra(RESPONDENT_TYPE_PARAM);
		DbaManager dbaManager = DbaManager.getInstance();
		dbaManager.setRecordingStartedListener(this);
		dbaManager.startRecording2();
	}

	@Override
	public void onRecordingStarted()
	{
		DbaManager dbaManager = DbaManager.getInstance();
		SurveyRespondentEvent surveyRespondentEvent =
			new SurveyRespondentEvent(respondentType);
		dbaManager.sendHooverEvent(surveyRespondentEvent);
		// Cleared only after the event is sent, so this receiver acts once per registration.
		dbaManager.setRecordingStartedListener(null);
	}

	private static final String RECORDING_REQUEST_INTENT =
		"com.calbeno.xm.dba.requestBeginRecording";
	private static final String RESPONDENT_TYPE_PARAM = "RespondentType";
}
