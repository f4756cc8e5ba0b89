package com.meltatec.client.android.sdk.core.session

import com.meltatec.client.android.sdk.backend.BackendService
import com.meltatec.client.android.sdk.common.core.context.IContextIDCache
import com.meltatec.client.android.sdk.common.logging.Log
import com.meltatec.client.android.sdk.common.technicalServices.events.EventBusService
import com.meltatec.client.android.sdk.core.lifecycle.State
import com.meltatec.client.android.sdk.core.lifecycle.StateService
import com.meltatec.client.android.sdk.events.NewSessionStartedEvent
import java.util.UUID

/**
 * Opens sessions. Each session gets a new id and a fresh context; the SDK is STARTED once one is
 * open.
 */
class SessionService internal constructor(
    private val backendService: BackendService,
    private val stateService: StateService,
    private val csidCache: CsidCache,
    private val sessionInfoService: SessionInfoService,
    private val contextIDCache: IContextIDCache,
    private val eventBusService: EventBusService
) {
    @Volatile
    var sessionId: String? = null
        private set

    /**
     * A null csid keeps the one in use.
     */
    fun startNewSession(csid: String?) {
        csid?.let { csidCache.set(it) }
        val id = UUID.randomUUID().toString()
        sessionId = id
        sessionInfoService.markStartTime()
        contextIDCache.reset()
        backendService.startSession(id, csidCache.get())
        Log.logger.info("New session started: $id")
        eventBusService.publish(NewSessionStartedEvent(id))
        if (stateService.state == State.STARTING) {
            stateService.moveTo(State.STARTED)
        }
    }
}
