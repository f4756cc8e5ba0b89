/*
 * Converts tokens between AuthTokenRealm storage objects and the domain AuthToken.
 */
@file:JvmName("AuthTokenRealmKt")

package com.dormevel.app.data.account.dto

fun AuthTokenRealm.fromRealm(): AuthToken {
    return AuthToken(
        token = token
    )
}

fun AuthToken.toRealm(): AuthTokenRealm {
    // A null token is stored as an empty string, so null is not kept.
    return AuthTokenRealm(token = token ?: "")
}
