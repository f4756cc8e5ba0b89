/*
 * Holds claim values decoded with kotlinx.serialization; because every property has a default,
 * keys missing from the input decode as zero, empty string, empty list or null instead of failing.
 */
package com.dormevel.app.data.account.dto

import kotlinx.serialization.Serializable

@Serializable
data class OktaLoginResponse(
    val ver: Int = 0,
    val jti: String = "",
    val iss: String = "",
    val aud: String = "",
    val iat: Int = 0,
    val exp: Int = 0,
    val cid: String = "",
    val uid: String? = null,
    val scp: List<String> = emptyList(),
    val sub: String = "",
    val grp: List<String> = emptyList(),
    val federatedId: String? = null
)
