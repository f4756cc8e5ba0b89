/*
 * Holds a fitness profile for kotlinx serialization; every field defaults to null, so missing keys
 * decode as null.
 */
package com.dormevel.app.data.fitnesstracker.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * userDevice and preference read the keys userDeviceList and preferenceList, yet each holds one
 * object.
 */
@Serializable
data class FitnessProfileDto(
    val id: Long? = null,
    val federatedId: String? = null,
    val belnovelId: String? = null,
    val token: String? = null,
    val mobileToken: String? = null,
    val mobileId: String? = null,
    val hasSyncedProfile: Boolean? = null,
    @SerialName("userDeviceList") val userDevice: UserDeviceDto? = null,
    @SerialName("preferenceList") val preference: PreferenceDto? = null,
    val lifeTime: Boolean? = null
)
