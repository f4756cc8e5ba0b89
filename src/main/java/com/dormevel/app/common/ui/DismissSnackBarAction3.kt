/*
 * Function object that dismisses the app state's snack bar when invoked.
 */
package com.dormevel.app.common.ui

internal class DismissSnackBarAction3(
    private val state: AarpAppState,
) : () -> Unit {
    override fun invoke() {
        state.dismissSnackBar()
    }
}
