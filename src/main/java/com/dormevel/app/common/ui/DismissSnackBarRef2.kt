/*
 * Lets the given state's snack-bar dismissal be passed wherever a plain no-argument callback is
 * expected.
 */
package com.dormevel.app.common.ui

/**
 * Bound reference to [AarpAppState.dismissSnackBar].
 */
class DismissSnackBarRef2(private val state: AarpAppState) : () -> Unit {
    override fun invoke() {
        state.dismissSnackBar()
    }
}
