/*
 * One text block with its own id, header and body, carried by LoyaltyObject.
 */
package com.dormevel.app.common.core.wallet

data class TextModule(
    val id: String,
    val header: String,
    val body: String
)
