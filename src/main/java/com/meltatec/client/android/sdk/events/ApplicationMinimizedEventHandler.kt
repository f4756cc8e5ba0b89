/*
 * Pauses the SDK when an ApplicationMinimizedEvent arrives, but only from the STARTED state; the
 * event bus invokes the handler on the main thread.
 */
package com.meltatec.client.android.sdk.events

import com.meltatec.client.android.sdk.common.logging.Log
import com.meltatec.client.android.sdk.common.technicalServices.events.Subscribe
import com.meltatec.client.android.sdk.common.technicalServices.events.ThreadMode
import com.meltatec.client.android.sdk.core.lifecycle.State
import com.meltatec.client.android.sdk.core.lifecycle.StateService

class ApplicationMinimizedEventHandler(private val stateService: StateService) {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handle(event: ApplicationMinimizedEvent) {
        Log.logger.info("Application minimized.")
        // Pausing only from STARTED mirrors the maximizing handler, which resumes only from
        // PAUSED; any other state is just logged.
        if (stateService.state == State.STARTED) {
            Log.logger.info("Pausing library.")
            // A failed pause is logged and swallowed, so it never propagates into the event bus.
            try {
                stateService.pause()
            } catch (e: Exception) {
                Log.logger.error("Failed pausing the SDK.", e)
            }
        } else {
            Log.logger.debug("Will not pause the library since its not started. State is ${stateService.state}")
        }
    }
}
