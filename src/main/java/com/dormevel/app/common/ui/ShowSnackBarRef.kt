package com.dormevel.app.common.ui

import com.dormevel.app.common.designsystem.components.SnackBarData

/**
 * Bound reference to [AarpAppState.showSnackBar].
 */
class ShowSnackBarRef(private val state: AarpAppState) : (SnackBarData) -> Unit {
    /**
     * Passes the data unchanged to the held state on every call.
     */
    override fun invoke(params: SnackBarData) {
        state.showSnackBar(params)
    }
}
