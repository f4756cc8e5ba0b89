/*
 * Holds fixed key strings, one per stored entry, so readers and writers use identical names.
 */
package com.dormevel.app.data.preferences.encrypted

object SecuredPrefKeys {
    const val EMAIL = "email"
    const val FEDERATED_ID = "federated_id"
    const val PASSWORD = "password"
    const val SESSION_ID = "session_id"
    const val X_D_TOKEN = "x_d_token"
    const val X_D_TOKEN_TIMESTAMP = "x_d_token_timestamp"
}
