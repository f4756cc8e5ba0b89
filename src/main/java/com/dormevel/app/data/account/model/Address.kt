package com.dormevel.app.data.account.model

data class Address(
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val city: String? = null,
    val zip: String? = null,
    val state: String? = null,
    val country: String? = null,
    val type: String? = null,
    val fromDate: String? = null,
    val toDate: String? = null,
    val seasonalAddressId: String? = null,
    val continuousIndicator: String? = null,
    val addressStat: String? = null
)
