/*
 * Decides whether a session starts at once or waits for the first activity. activate registers a
 * one-shot lifecycle listener. scheduleSession either calls startNewSession immediately or stores
 * a ScheduledSession. On the first onActivityCreated the listener replays that stored request, but
 * only if the state is still STARTING. cancelScheduledSession drops any pending request.
 */
package com.meltatec.client.android.sdk.core.sessionScheduler

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.meltatec.client.android.sdk.common.logging.Log
import com.meltatec.client.android.sdk.core.lifecycle.State
import com.meltatec.client.android.sdk.core.lifecycle.StateService
import com.meltatec.client.android.sdk.core.session.SessionService

/**
 * Defers sessionService.startNewSession until the first activity is created when a session
 * is requested after activation but before any activity was created.
 */
class SessionScheduler {

    /**
     * This becomes true only after activate has registered the listener; while it is false,
     * scheduleSession always starts sessions immediately.
     */
    private var isActivated: Boolean = false
    private var isFirstActivityCreated: Boolean = false
    private var scheduledSession: ScheduledSession? = null

    private fun onFirstActivityCreated() {
        scheduledSession?.apply {
            // A stored request is started only if the state is still STARTING when the first
            // activity appears; otherwise it is discarded unrun.
            if (stateService.state == State.STARTING) {
                sessionService.startNewSession(csid)
            }
            scheduledSession = null
        }
    }

    fun activate(application: Application) {
        application.registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacksStub() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (!isFirstActivityCreated) {
                    isFirstActivityCreated = true

                    // The listener unregisters itself, so later activities do nothing and the
                    // replay runs at most once per activate call.
                    application.unregisterActivityLifecycleCallbacks(this)
                    onFirstActivityCreated()
                }
            }
        })

        isActivated = true
    }

    fun cancelScheduledSession() {
        scheduledSession = null
    }

    fun scheduleSession(sessionService: SessionService, stateService: StateService, csid: String?) {
        // Example: after activate with no activity created yet, the request is stored. Without
        // activate, or once an activity exists, it runs immediately and clears any stored request.
        if (isActivated && !isFirstActivityCreated) {
            Log.logger.debug("startSession was scheduled to start once first activity will be created. csid=$csid")
            scheduledSession = ScheduledSession(sessionService, stateService, csid)
        } else {
            sessionService.startNewSession(csid)
            scheduledSession = null
        }
    }
}
