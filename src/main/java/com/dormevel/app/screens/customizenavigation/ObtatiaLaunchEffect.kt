/*
 * Starts the guided tour when the tour flags say the customize-navigation walkthrough has not been
 * seen. It puts the screen into edit mode first and then records tour analytics.
 */
package com.dormevel.app.screens.customizenavigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dormevel.app.data.tour.TourStateFlags
import com.dormevel.app.obtatia.model.ObtatiaController
import com.dormevel.app.obtatia.model.ObtatiaId
import kotlinx.coroutines.CoroutineScope

class ObtatiaLaunchEffect(
    private val controller: ObtatiaController,
    private val model: CustomizeNavigationViewModel,
    private val tourStateFlags: State<TourStateFlags>,
    private val editState: MutableState<Boolean>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!tourStateFlags.value.customNavigationSeen) {
            // Edit mode is switched on before the tour starts, so the screen is already editing
            // when the tour begins.
            editState.value = true
            controller.startObtatia()
            model.guidedTourAnalytics(ObtatiaId.REORDER_YOUR_NAVIGATION.uniqueId)
        }
    }
}
