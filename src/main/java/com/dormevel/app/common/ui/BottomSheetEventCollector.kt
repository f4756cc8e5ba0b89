/*
 * Copies each collected bottom-sheet event into bottomSheetEventState, overwriting the previous
 * value.
 */
package com.dormevel.app.common.ui

class BottomSheetEventCollector(
    private val viewModel: MainViewModel
) {
    suspend fun collect(event: BottomSheetEvent) {
        viewModel.bottomSheetEventState.value = event
    }
}
