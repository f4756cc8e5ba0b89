package com.dormevel.app.data.locationsforfeed.dto

import kotlinx.serialization.Serializable

@Serializable
data class LocationForFeedDto(
    val id: Long? = null,
    val zip: String? = null,
    val state: String? = null,
    val number: Long? = null,
    val countyNumber: Long? = null,
    val name: String? = null,
    val city: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
)
