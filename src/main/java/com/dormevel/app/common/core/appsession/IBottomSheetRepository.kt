package com.dormevel.app.common.core.appsession

import com.dormevel.app.common.ui.BottomSheetEvent
import kotlinx.coroutines.flow.Flow

/**
 * Contract for publishing BottomSheetEvent values and observing them as a flow;
 * BottomSheetRepository implements it.
 */
interface IBottomSheetRepository {
    val bottomSheetEventFlow: Flow<BottomSheetEvent>
    suspend fun sendBottomSheetEvent(event: BottomSheetEvent)
}
