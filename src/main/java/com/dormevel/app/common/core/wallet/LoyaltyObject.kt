/*
 * One loyalty entry with ids, state, points, barcode and text modules, listed by Payload.
 */
package com.dormevel.app.common.core.wallet

data class LoyaltyObject(
    val id: String,
    val classId: String,
    val state: String,
    val loyaltyPoints: LoyaltyPoints,
    val barcode: Barcode,
    val textModulesData: List<TextModule>
)
