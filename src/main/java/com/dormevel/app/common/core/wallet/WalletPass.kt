/*
 * Holds a wallet pass's fields and Payload; toString renders it as Gson JSON.
 */
package com.dormevel.app.common.core.wallet

import com.google.gson.Gson

data class WalletPass(
    val iss: String,
    val aud: String,
    val typ: String,
    val iat: String,
    val payload: Payload
) {
    override fun toString(): String = Gson().toJson(this)
}
