/*
 * Converts fitness profiles, user devices and preferences to and from their Realm classes, one
 * field at a time. Profile conversion also converts the nested device and preference, and a null
 * nested object stays null. The toRealm functions pass arguments by position, so their order must
 * match each Realm constructor.
 */
package com.dormevel.app.data.fitnesstracker.model

fun FitnessProfileRealm.fromRealm() =
    FitnessProfile(
        id = id,
        federatedId = federatedId,
        belnovelId = belnovelId,
        token = token,
        mobileToken = mobileToken,
        mobileId = mobileId,
        hasSyncedProfile = hasSyncedProfile,
        userDevice = this.userDevice?.fromRealm(),
        preference = this.preference?.fromRealm(),
        lifeTime = lifeTime
    )

/**
 * Arguments are positional, so reordering them can silently swap fields that share a type.
 */
fun FitnessProfile.toRealm() =
    FitnessProfileRealm(
        this.id,
        this.federatedId,
        this.belnovelId,
        this.token,
        this.mobileToken,
        this.mobileId,
        this.hasSyncedProfile,
        this.userDevice?.toRealm(),
        this.preference?.toRealm(),
        this.lifeTime
    )

fun UserDeviceRealm.fromRealm() =
    UserDevice(
        id = id,
        belnovelId = belnovelId,
        deviceId = deviceId,
        deviceType = deviceType,
        registeredAt = registeredAt,
        deviceAction = deviceAction
    )

/**
 * Same positional order rule as the profile conversion.
 */
fun UserDevice.toRealm() =
    UserDeviceRealm(
        this.id,
        this.belnovelId,
        this.deviceId,
        this.deviceType,
        this.registeredAt,
        this.deviceAction
    )

fun PreferenceRealm.fromRealm() =
    Preference(
        daily = daily
    )

fun Preference.toRealm() =
    PreferenceRealm(
        this.daily
    )
