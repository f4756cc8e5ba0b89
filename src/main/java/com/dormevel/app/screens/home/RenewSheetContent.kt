/*
 * Renders the renew sheet; its single action hides the sheet and then calls onPurchase with
 * PurchaseType.RENEW.
 */
package com.dormevel.app.screens.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dormevel.app.screens.benefitsdetails.components.RenewBottomSheetContent
import com.dormevel.app.screens.join.paymentinformation.PurchaseType

/** Home screen bottom sheet content for renewing a membership. */
class RenewSheetContent(
    private val onPurchase: (PurchaseType) -> Unit,
    private val sheetVisible: MutableState<Boolean>
) {
    @Composable
    fun Content() {
        // The page name is passed positionally, and the trailing lambda is the sheet's action
        // callback.
        RenewBottomSheetContent("NOW: My_AARP") {
            sheetVisible.value = false
            onPurchase(PurchaseType.RENEW)
        }
    }
}
