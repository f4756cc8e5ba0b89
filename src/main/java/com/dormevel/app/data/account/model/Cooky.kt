package com.dormevel.app.data.account.model

data class Cooky(
    val name: String? = null,
    val value: String? = null,
    val path: String? = null,
    val domain: String? = null,
    val expires: Int? = null
)
