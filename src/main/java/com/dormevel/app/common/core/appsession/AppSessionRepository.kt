/*
 * Broadcasts AppSessionEvent values from any sender to every current collector of
 * appSessionEventFlow through one shared flow.
 */
package com.dormevel.app.common.core.appsession

import com.dormevel.app.common.ui.AppSessionEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class AppSessionRepository @Inject constructor() : IAppSessionRepository {

    /**
     * With no replay or buffer, an event sent while nobody collects is lost, and emit waits for
     * collectors.
     */
    private val appSessionEvents = MutableSharedFlow<AppSessionEvent>()

    override val appSessionEventFlow: SharedFlow<AppSessionEvent>
        get() = appSessionEvents.asSharedFlow()

    override suspend fun sendAppSessionEvent(event: AppSessionEvent) {
        appSessionEvents.emit(event)
    }
}
