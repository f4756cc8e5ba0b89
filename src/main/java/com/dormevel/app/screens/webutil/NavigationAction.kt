/*
 * The screen navigations that URL handling can ask for: an Aarp page, or membership terms with
 * their purchase type and URL.
 */
package com.dormevel.app.screens.webutil

import com.dormevel.app.screens.join.paymentinformation.PurchaseType

sealed class NavigationAction {
    data class Aarp(val url: String) : NavigationAction()
    data class MembershipTerms(val purchaseType: PurchaseType, val url: String) : NavigationAction()
}
