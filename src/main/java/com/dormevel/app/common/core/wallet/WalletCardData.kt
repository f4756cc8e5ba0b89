/*
 * Carries a member's card details and derives a card id and a barcode number, which it can print
 * in spaced groups.
 */
package com.dormevel.app.common.core.wallet

data class WalletCardData(
        val fullName: String,
        val memberNo: String,
        val federatedId: String,
        val membershipExpirationDate: String,
        val formattedExpirationDate: String){

    val cardId: String =  federatedId + membershipExpirationDate
    /**
     * A fixed nine-character prefix plus memberNo, and getFormattedBarcodeNumber splits this whole
     * string.
     */
    val barcodeNo: String =  "000604920" + memberNo

    // Splits the barcode into groups of growing length (3, 6, 9, ...) separated by spaces
    fun getFormattedBarcodeNumber(): String {
        val sb = StringBuilder()
        var m = 1
        var n : Int

        var i = 0
        while (i < barcodeNo.length) {
            n = i + (3 * m)
            // A short last group is appended without a trailing space, so memberNo "123" gives
            // "000 604920 123", while a group that ends exactly at the last character keeps its
            // trailing space.
            if (n > barcodeNo.length) {
                sb.append(barcodeNo.substring(i, barcodeNo.length))
            } else {
                sb.append(barcodeNo.substring(i, n)).append(" ")
            }
            m++
            i = n
        }
        return sb.toString()
    }
}
