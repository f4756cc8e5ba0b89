/*
 * Function object that forwards each call to the app state's snackbar dismissal.
 */
package com.dormevel.app.common.ui

internal class DismissSnackBarRef(
    private val state: AarpAppState,
) : () -> Unit {

    override fun invoke() {
        state.dismissSnackBar()
    }
}
