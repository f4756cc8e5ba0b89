/*
 * Renders the join sheet with a fixed page name and maps its two buttons to outcomes. Join hides
 * the sheet and calls onPurchase with PurchaseType.JOIN, while already-a-member hides it and calls
 * onDismiss.
 */
package com.dormevel.app.screens.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.myaccount.components.JoinNowBottomSheetContent

/** Home screen bottom sheet content for joining. */
class JoinNowSheetContent(
    private val onPurchase: (PurchaseType) -> Unit,
    private val onDismiss: () -> Unit,
    private val sheetVisible: MutableState<Boolean>
) {
    @Composable
    fun Content() {
        // Each handler hides the sheet before calling out, so any navigation that follows starts
        // with the sheet closed.
        JoinNowBottomSheetContent(
            pageName = "NOW: My_AARP",
            onJoinNowBtnClick = {
                sheetVisible.value = false
                onPurchase(PurchaseType.JOIN)
            },
            onAlreadyMemberBtnClick = {
                sheetVisible.value = false
                onDismiss()
            }
        )
    }
}
