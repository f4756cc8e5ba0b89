/*
 * Supplies the join bottom sheet body and wires its join and dismiss actions to helpers that set
 * the shared show flag to false and then call the matching callback. The caller owns the sheet's
 * visibility through that flag, and join always passes PurchaseType.JOIN.
 */
package com.dormevel.app.screens.myaccount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.myaccount.components.JoinNowBottomSheetContent

/**
 * Join bottom sheet body. Each action hides the sheet before running its callback.
 */
class JoinNowSheetContent(
    val onJoin: (PurchaseType) -> Unit,
    val onDismiss: () -> Unit,
    val showState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // The lambdas are remembered with only the callback as the key, so recomposition reuses
        // the same instances until onJoin or onDismiss changes.
        JoinNowBottomSheetContent(
            "NOW: My_Account",
            remember(onJoin) { { dismissAndJoin(onJoin, showState) } },
            remember(onDismiss) { { dismissAndInvoke(onDismiss, showState) } }
        )
    }

    private fun dismissAndJoin(
        onJoin: (PurchaseType) -> Unit,
        showState: MutableState<Boolean>
    ) {
        showState.value = false
        onJoin(PurchaseType.JOIN)
    }

    private fun dismissAndInvoke(
        onDismiss: () -> Unit,
        showState: MutableState<Boolean>
    ) {
        showState.value = false
        onDismiss()
    }
}
