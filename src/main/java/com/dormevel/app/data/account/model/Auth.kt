package com.dormevel.app.data.account.model

data class Auth(
    val identity: String? = null,
    val cognito: String? = null,
    val token: String? = null
)
