/*
 * Wraps a purchase type so that the benefits bottom-sheet content can be drawn by calling the
 * instance like a composable function.
 */
package com.dormevel.app.screens.join

import androidx.compose.runtime.Composable

import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.myaccount.components.LearnMoreBenefitsBottomSheetContent

class LearnMoreSheetContent(private val type: PurchaseType) {
    @Composable operator fun invoke() {
        LearnMoreBenefitsBottomSheetContent(type)
    }
}
