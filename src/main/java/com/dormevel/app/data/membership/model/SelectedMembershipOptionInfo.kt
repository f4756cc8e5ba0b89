/*
 * Carries one chosen membership payment option as plain strings: its dues, term, renewal flag,
 * identifiers, disclaimer and next payment amount.
 */
package com.dormevel.app.data.membership.model

data class SelectedMembershipOptionInfo(
    val disclaimer: String,
    val paymentDuesId: String,
    val paymentAutoRenewFlag: String,
    val paymentDuesTerm: String,
    val paymentDuesAmount: String,
    val paymentKeycode: String,
    val paymentProductId: String,
    val paymentCampaignId: String,
    val nextPaymentAmount: String,
)
