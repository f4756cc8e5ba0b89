/*
 * A terminal state whose finalize step persists the session and then moves to ForegroundState.
 */
package com.calbeno.xm.sdk.dba.session.state;

import com.calbeno.xm.sdk.dba.session.Recorder;

public class EndingState extends BaseState {
    @Override
    public boolean isTerminal() {
        return true;
    }

    @Override
    public void onFinalize(Recorder recorder) {
        recorder.persistSession();
        recorder.transitionTo(new ForegroundState());
    }
}
