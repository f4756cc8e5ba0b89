/*
 * Shows the same phone-number support sheet as the registration-error sheet, but with the fixed
 * customer care message instead of an error's description. Done hides it through the shared
 * visibility state.
 */
package com.dormevel.app.screens.register

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import com.dormevel.app.R
import com.dormevel.app.common.screens.apierror.ApiErrorSheetContentWithPhoneNumber

private class ApiErrorSheetWithPhone(
    private val state: MutableState<Boolean>,
) {
    @Composable
    fun Content() {
        // The message is looked up here because stringResource is itself composable and can only
        // run during composition.
        ApiErrorSheetContentWithPhoneNumber(
            descriptionText = stringResource(R.string.customer_care_support_full_msg),
            onDone = { dismissSheet(state) }
        )
    }

    private fun dismissSheet(state: MutableState<Boolean>) {
        state.setStatusErrorSheetVisible(false)
    }
}
