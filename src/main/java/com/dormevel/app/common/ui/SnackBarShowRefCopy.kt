/*
 * Function object that shows the given SnackBarData through appState when invoked.
 */
package com.dormevel.app.common.ui

import com.dormevel.app.common.designsystem.components.SnackBarData

class SnackBarShowRefCopy(
    private val appState: AarpAppState
) : (SnackBarData) -> Unit {
    override fun invoke(message: SnackBarData) {
        appState.showSnackBar(message)
    }
}
