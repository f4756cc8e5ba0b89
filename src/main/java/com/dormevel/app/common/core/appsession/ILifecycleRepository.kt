package com.dormevel.app.common.core.appsession

import com.dormevel.app.common.ui.LifecycleEvent
import kotlinx.coroutines.flow.Flow

/**
 * Contract for publishing LifecycleEvent values and observing them as a flow; LifecycleRepository
 * implements it.
 */
interface ILifecycleRepository {
    val lifecycleEventFlow: Flow<LifecycleEvent>
    suspend fun sendLifecycleEvent(event: LifecycleEvent)
}
