package com.dormevel.app.data.account.model

data class LogoutUser(
    val status: String? = null,
    val results: String? = null,
    val errorMessage: String? = null,
)
