package com.dormevel.app.common.designsystem.components

/**
 * Sealed class for snackbar state management.
 */
sealed class SnackBarState {
    /**
     * Show snackbar with the given [snackBarData].
     *
     * @param snackBarData to show.
     */
    data class Show(val snackBarData: SnackBarData) : SnackBarState()

    /**
     * Dismiss snackbar if it is currently showing.
     */
    data object Dismiss : SnackBarState()
}
