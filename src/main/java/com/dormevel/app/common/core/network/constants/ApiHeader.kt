package com.dormevel.app.common.core.network.constants

/**
 * The signed-in user's access token, sent as a header by the services that need it; empty when
 * nobody is signed in.
 */
object ApiHeader {
    @JvmField
    var accessToken: String = ""

    val token: String
        get() = accessToken

    fun getAccessToken(): String = accessToken
}
