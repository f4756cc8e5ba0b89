/*
 * Stores each collected dialog event in dialogEventState, replacing any earlier value.
 */
package com.dormevel.app.common.ui

class DialogEventCollector(private val viewModel: MainViewModel) {
    suspend fun collect(event: DialogEvent) {
        viewModel.dialogEventState.value = event
    }
}
