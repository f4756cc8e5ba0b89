/*
 * A non-terminal state that passes a ready event on to the user notification with its group values
 * and randomized flag. On timeout it disables capture rather than ending the session.
 */
package com.calbeno.xm.sdk.dba.session.state;

import android.app.Activity;

import com.calbeno.xm.sdk.dba.session.Recorder;

public class ForwardState extends BaseState {
    @Override
    public void onEventReady(Recorder recorder, Activity activity, String expgroup, String testgroup, boolean randomized) {
        recorder.notifyUser(activity, expgroup, testgroup, randomized);
    }

    @Override
    public boolean isTerminal() {
        return false;
    }

    @Override
    public void onTimeout(Recorder recorder) {
        recorder.disableCapture();
    }
}
