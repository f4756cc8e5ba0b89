package com.dormevel.app.common.core.appsession

import com.dormevel.app.common.ui.AppSessionEvent
import kotlinx.coroutines.flow.Flow

/**
 * Contract for publishing AppSessionEvent values and observing them as a flow;
 * AppSessionRepository implements it.
 */
interface IAppSessionRepository {
    val appSessionEventFlow: Flow<AppSessionEvent>
    suspend fun sendAppSessionEvent(event: AppSessionEvent)
}
