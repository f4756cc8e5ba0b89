/*
 * Converts fitness-profile DTOs into domain models field by field; the profile mapper hands its
 * nested device and preference DTOs to the two other mappers here.
 */
@file:JvmName("FitnessProfileKt")

package com.dormevel.app.data.fitnesstracker.model

import com.dormevel.app.data.fitnesstracker.dto.FitnessProfileDto
import com.dormevel.app.data.fitnesstracker.dto.PreferenceDto
import com.dormevel.app.data.fitnesstracker.dto.UserDeviceDto

/**
 * Null nested DTOs stay null through the safe calls; scalar fields, including the token fields,
 * pass through unchanged.
 */
fun FitnessProfileDto.toDomainModel(): FitnessProfile {
    return FitnessProfile(
        id = id,
        federatedId = federatedId,
        belnovelId = belnovelId,
        token = token,
        mobileToken = mobileToken,
        mobileId = mobileId,
        hasSyncedProfile = hasSyncedProfile,
        userDevice = userDevice?.toDomainModel(),
        preference = preference?.toDomainModel(),
        lifeTime = lifeTime
    )
}

/**
 * Copies each listed device field unchanged, with no validation or defaulting.
 */
fun UserDeviceDto.toDomainModel(): UserDevice {
    return UserDevice(
        id = id,
        belnovelId = belnovelId,
        deviceId = deviceId,
        deviceType = deviceType,
        registeredAt = registeredAt,
        deviceAction = deviceAction
    )
}

/**
 * Carries over only the daily value.
 */
fun PreferenceDto.toDomainModel(): Preference {
    return Preference(daily = daily)
}
