package com.dormevel.app.common.core.wallet

/**
 * GoogleWalletUtil builds this with type "code128", the barcode number and its formatted text.
 */
data class Barcode(
    val type: String,
    val value: String,
    val alternateText: String
)
