/*
 * Holds the current capture state and forwards the three public events to it under one fair
 * reentrant lock, passing itself as the context so a state can install its successor. A state
 * calls setState from inside runLocked on the same thread; because the lock is reentrant, that
 * second acquire only raises the hold count instead of deadlocking. Each event therefore reads the
 * state, runs it and replaces it as one step with respect to other threads. The recorder is shared
 * by all states and only passed through to them.
 */
package com.calbeno.xm.sdk.dba.recorder.captureStrategy;

import android.app.Activity;
import android.os.Looper;

import com.calbeno.xm.sdk.dba.recorder.RecorderControl;
import com.calbeno.xm.sdk.dba.recorder.captureState.CaptureState;
import com.calbeno.xm.sdk.dba.recorder.captureState.StateContext;

import java.util.concurrent.locks.ReentrantLock;

public class CaptureStateMachine implements StateContext {

    /**
     * Fair ReentrantLock, since true is passed to super; its lock() adds a check before waiting
     * but always ends in the ordinary super.lock().
     */
    public static class MainThreadLock extends ReentrantLock {
        /**
         * Set from the constructor's isMainThread argument; when false, lock() goes straight to
         * super.lock().
         */
        private final boolean mainThreadOnly;

        public MainThreadLock(boolean mainThreadOnly) {
            super(true);
            this.mainThreadOnly = mainThreadOnly;
        }


        @Override
        public void lock() {
            // The check applies only when the flag is set, this thread does not already hold the
            // lock and some thread owns it, which is exactly when super.lock() would wait.
            if (mainThreadOnly && !isHeldByCurrentThread() && this.getOwner() != null) {
                if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                    //main thread is about to block on a lock held by another thread
                    for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
                        element.toString();
                    }
                }
            }
            super.lock();
        }

        @Override
        public void unlock() {
            super.unlock();
        }
    }

    /**
     * Read by the event methods and replaced by setState under stateLock; toString reads it
     * without the lock.
     */
    private CaptureState state;
    private RecorderControl recorder;
    private final MainThreadLock stateLock;

    public void activityEvent(final Activity activity) {
        runLocked(new StateAction() {
            @Override
            public void run(StateContext context) {
                state.onActivityEvent(activity, context, recorder);
            }
        });
    }

    public void stop() {
        runLocked(new StateAction() {
            @Override
            public void run(StateContext context) {
                state.onStop(context, recorder);
            }
        });
    }

    public void start() {
        runLocked(new StateAction() {
            @Override
            public void run(StateContext context) {
                state.onStart(context);
            }
        });
    }

    @Override
    public Void setState(CaptureState newState) {
        // Called by a state from inside runLocked, the same thread already holds the lock, so this
        // only raises the hold count; called from elsewhere, it waits for any running event to
        // finish.
        stateLock.lock();
        try {
            state = newState;
        } finally {
            stateLock.unlock(); //unlock the lock
        }
        // Void can hold only null, so the result carries nothing.
        return null;
    }

    public CaptureStateMachine(CaptureState initialState, RecorderControl recorder, boolean isMainThread) {
        this.state = initialState;
        this.recorder = recorder;
        // isMainThread only switches on the main-thread check in MainThreadLock; fairness is
        // always true.
        stateLock = new MainThreadLock(isMainThread);
    }

    @Override
    public String toString() {
        // state.toString() throws NullPointerException when the machine was built with a null
        // initial state.
        return String.format("%s [%s]", super.toString(), state.toString());
    }

    /**
     * Runs action with this machine as its context while holding stateLock; finally releases the
     * lock even when the state throws, so a failing event does not leave it held.
     */
    private void runLocked(StateAction action) {
        stateLock.lock();
        try {
            action.run(this);
        } finally {
            stateLock.unlock();
        }
    }

    /**
     * Callback run under the lock; runLocked always passes this machine as its context.
     */
    public interface StateAction {
        void run(StateContext context);
    }
}
