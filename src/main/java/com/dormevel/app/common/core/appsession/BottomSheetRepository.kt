/*
 * Relays BottomSheetEvent values from senders to collectors of bottomSheetEventFlow through one
 * shared flow, exposed read-only so only sendBottomSheetEvent can emit.
 */
package com.dormevel.app.common.core.appsession

import com.dormevel.app.common.ui.BottomSheetEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class BottomSheetRepository @Inject constructor() : IBottomSheetRepository {

    private val bottomSheetEvents = MutableSharedFlow<BottomSheetEvent>()

    override val bottomSheetEventFlow: SharedFlow<BottomSheetEvent>
        get() = bottomSheetEvents.asSharedFlow()

    /**
     * Suspends until the current collectors take the event.
     */
    override suspend fun sendBottomSheetEvent(event: BottomSheetEvent) {
        bottomSheetEvents.emit(event)
    }
}
