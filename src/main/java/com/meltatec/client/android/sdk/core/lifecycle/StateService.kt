package com.meltatec.client.android.sdk.core.lifecycle

import com.meltatec.client.android.sdk.common.logging.Log
import com.meltatec.client.android.sdk.common.technicalServices.events.EventBusService
import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException
import com.meltatec.client.android.sdk.events.StateChangedEvent

/**
 * Holds the SDK's state and announces every change on the event bus. pause and resume run the
 * given actions, for example stopping and starting the collectors.
 */
class StateService internal constructor(
    private val eventBusService: EventBusService,
    private val onPause: () -> Unit = {},
    private val onResume: () -> Unit = {}
) {
    @Volatile
    var state: State = State.STOPPED
        private set

    fun moveTo(newState: State) {
        if (state == newState) {
            return
        }
        Log.logger.debug("State changed from $state to $newState")
        state = newState
        eventBusService.publish(StateChangedEvent(newState))
    }

    /**
     * Only a started SDK can be paused.
     */
    fun pause() {
        if (state != State.STARTED) {
            throw InvalidOperationException("The SDK can be paused only when started. State is $state")
        }
        onPause()
        moveTo(State.PAUSED)
    }

    /**
     * Only a paused SDK can be resumed.
     */
    fun resume() {
        if (state != State.PAUSED) {
            throw InvalidOperationException("The SDK can be resumed only when paused. State is $state")
        }
        onResume()
        moveTo(State.STARTED)
    }
}
