/*
 * Declares the callbacks that session state objects use to drive a recording: attaching and
 * removing activities, starting and stopping capture, switching states, holding the session id,
 * and ending, persisting or uploading the session. The nested SessionEvent enum pairs each event
 * with a display name and marks some events as sticky.
 */
package com.calbeno.xm.sdk.dba.session;

import android.app.Activity;

import com.calbeno.xm.sdk.common.utils.NetworkType;
import com.calbeno.xm.sdk.dba.session.state.SessionState;
import com.calbeno.xm.sdk.dba.utils.DisplayRotation;

public interface Recorder {
    /**
     * Each constant carries a display name that toString returns. fromString matches against that
     * display name and not the constant name, so "RecordingStopped" yields RECORDING_STOPPED but
     * "RECORDING_STOPPED" yields NOT_SET.
     */
    enum SessionEvent {
        BACKGROUNDED("Backgrounded"),

        RECORDING_STOPPED("RecordingStopped", true),

        STORAGE_EXHAUSTED("StorageExhausted"),

        KILLED("Killed"),

        IDLE("Idle", true),

        NOT_SET("NotSet"),

        DISCONNECT("Disconnect", true);

        private final String name;
        /**
         * Starts false and is true only for RECORDING_STOPPED, IDLE and DISCONNECT. It is public
         * and not final, so a write changes the shared enum constant for every caller that uses
         * it.
         */
        public boolean isSticky = false;

        SessionEvent(String name) {
            this.name = name;
            this.isSticky = false;
        }

        SessionEvent(String name, boolean isSticky) {
            this.name = name;
            this.isSticky = isSticky;
        }

        @Override
        public String toString() {
            return this.name;
        }

        /**
         * A linear, case-sensitive scan over all constants. A null or unknown name never throws:
         * equals(null) is false for every value, so the method falls through to NOT_SET.
         */
        public static SessionEvent fromString(String name) {
            SessionEvent[] values = SessionEvent.values();
            for (SessionEvent value : values) {
                if (value.toString().equals(name)) {
                    return value;
                }
            }
            return NOT_SET;
        }
    }

    void attachActivity(Activity activity);

    void removeActivity(Activity activity);

    void stopRecording();

    void startRecording(Activity activity);

    void resetTimers();

    Activity getActivity();

    boolean hasActiveSession();

    void startCountdown();

    String getSessionId();

    void setSessionId(String sessionId);

    /**
     * State objects call this to hand control to their successor, often alongside other recorder
     * calls in an order each state fixes.
     */
    void transitionTo(SessionState state);

    void handleEvent(SessionEvent event);

    void onPageChange();

    void flush();

    void setStartTime(long time);

    void initSession();

    void finishRecording();

    void scheduleRestart();

    void disableCapture();

    void abortSession();

    void endSession();

    void resumeSession();

    void clearState();

    void markComplete();

    void persistSession();

    void discardSession();

    void clearCache();

    void scheduleUpload();

    boolean isActivityVisible(Activity activity);

    void notifyRecordingEnded();

    /**
     * ForwardState.onEventReady calls this and passes the activity, both group strings and the
     * randomized flag on unchanged.
     */
    void notifyUser(Activity activity, String expgroup, String testgroup, boolean randomized);

    DisplayRotation getCurrentViewInfo();

    DisplayRotation getViewInfo(Activity activity);

    void onReactivated();

    void reset();

    void schedulePending();

    void finishPage();

    void onFirstPageResumed();

    void updateNetworkStatus(NetworkType status);

    void setNetworkType(NetworkType type);

    void removeSession(String sessionId);
}
