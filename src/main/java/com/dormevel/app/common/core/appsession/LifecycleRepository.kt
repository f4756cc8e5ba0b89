/*
 * Fans LifecycleEvent values out from senders to every active collector of lifecycleEventFlow
 * through one shared flow with no replay.
 */
package com.dormevel.app.common.core.appsession

import com.dormevel.app.common.ui.LifecycleEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class LifecycleRepository @Inject constructor() : ILifecycleRepository {

    private val lifecycleEvents = MutableSharedFlow<LifecycleEvent>()

    override val lifecycleEventFlow: SharedFlow<LifecycleEvent>
        get() = lifecycleEvents.asSharedFlow()

    /**
     * Waits until each current collector receives the event; with no collectors it returns at once
     * and the event is gone.
     */
    override suspend fun sendLifecycleEvent(event: LifecycleEvent) {
        lifecycleEvents.emit(event)
    }
}
