package com.dormevel.app.data.account.model

data class Metro(
    val number: Int? = null,
    val name: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zip: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
)
