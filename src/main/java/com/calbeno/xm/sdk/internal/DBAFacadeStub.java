/*
 * Subclass of DBAFacade whose overridden calls do nothing, whose queries return false or an empty
 * list, and whose getRecordingModule returns this object's own NoOpDbaApi. Inherited methods that
 * use getRecordingModule, such as setTestGroup or stopRecording, therefore reach that NoOpDbaApi.
 * Inherited methods that read the static recordingContext directly, such as getVisitorId, isPaused
 * or the activity callbacks, still use the shared context.
 */
package com.calbeno.xm.sdk.internal;

import android.view.View;

import com.calbeno.xm.sdk.dba.DBAEventObserver;
import com.calbeno.xm.sdk.dba.DbaApi;
import com.calbeno.xm.sdk.dba.NoOpDbaApi;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * No Op stand-in for DBAFacade whose calls against the DBA API do nothing.
 */
public class DBAFacadeStub extends DBAFacade{

    /**
     * One instance per stub, returned by every getRecordingModule call.
     */
    DbaApi recordingModule = new NoOpDbaApi();

    @Override
    public void pauseRecording() {
    }

    @Override
    public void pauseRecording(long timeout) {

    }

    @Override
    public void sessionStarted() {
    }

    @Override
    public void sessionEnded() {
    }

    @Override
    public void onSurveyCompleted(String surveyId) {

    }

    @Override
    public void onSurveyAborted(String surveyId) {

    }

    @Override
    public void onInvitePresented(String surveyId) {

    }

    @Override
    public void onReactivated() {

    }

    @Override
    public void onInviteAccepted(String surveyId) {
    }

    @Override
    public void onInviteDeclined(String surveyId) {
    }

    @Override
    public boolean isRecordingPendingReactivation() {
        // Returns false whatever the shared context holds.
        return false;
    }

    @Override
    public void enableRecording() {
    }

    @Override
    public void disableRecording() {
    }

    @Override
    public void resumeRecording() {
    }

    @Override
    public void reactivate() {
    }

    @Override
    public boolean isRecording() {
        return false;
    }

    @Override
    public boolean isRecordingEnabled() {
        return false;
    }

    @Override
    public void setCaptureRate(int rate) {
    }

    @Override
    public void resetCaptureRate() {
    }

    @Override
    public void logPageChange(String screenName) {
    }

    @Override
    public void addDBAObserver(DBAEventObserver observer) {
    }

    @Override
    public void setMaskingDebugEnabled(boolean enabled) {
    }

    @Override
    public List<WeakReference<View>> getMaskedViews() {
        // Each call returns a new empty list, so changing it affects nothing here.
        return new ArrayList<>();
    }

    @Override
    public void registerInterfaceActivity() {
    }

    @Override
    public DbaApi getRecordingModule() {
        return recordingModule;
    }

    @Override
    public void maskView(View view) {

    }

    @Override
    public void unmaskView(View view) {

    }
}
