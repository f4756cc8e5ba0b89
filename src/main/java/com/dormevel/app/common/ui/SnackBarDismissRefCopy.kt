/*
 * Function object that dismisses appState's snack bar when invoked.
 */
package com.dormevel.app.common.ui

class SnackBarDismissRefCopy(
    private val appState: AarpAppState
) : () -> Unit {
    override fun invoke() {
        appState.dismissSnackBar()
    }
}
