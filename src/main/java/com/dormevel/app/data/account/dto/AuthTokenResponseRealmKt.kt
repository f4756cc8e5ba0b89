/*
 * Converts an AuthTokenResponse to and from its Realm record.
 */
package com.dormevel.app.data.account.dto

import unnamed.AuthTokenResponse

fun AuthTokenResponse.toRealm(): AuthTokenResponseRealm {
    // A null token is saved as an empty string; fromRealm does the same.
    return AuthTokenResponseRealm(token=this.token ?: "", )
}

fun AuthTokenResponseRealm.fromRealm(): AuthTokenResponse {
    return AuthTokenResponse(token=this.token ?: "", )
}
