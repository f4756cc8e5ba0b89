/*
 * Function object that forwards each SnackBarData it receives to the app state's showSnackBar.
 */
package com.dormevel.app.common.ui

import com.dormevel.app.common.designsystem.components.SnackBarData

internal class ShowSnackBarAction2(
    private val state: AarpAppState,
) : (SnackBarData) -> Unit {
    override fun invoke(data: SnackBarData) {
        state.showSnackBar(data)
    }
}
