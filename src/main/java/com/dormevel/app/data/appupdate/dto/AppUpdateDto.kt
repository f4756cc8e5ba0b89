/*
 * Decodes the app-update payload, whose JSON keys are hyphenated and platform-prefixed, and maps
 * it field by field onto the AppUpdate domain type.
 */
package com.dormevel.app.data.appupdate.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys missing from the payload take the defaults: false for the three flags and null for the
 * rest. An explicit JSON null still yields null.
 */
@Serializable
data class AppUpdateDto(
    @SerialName(value = "force-clear-cache") val forceClearCache: Boolean? = false,
    @SerialName(value = "Android-version-code") val androidVersionCode: String? = null,
    @SerialName(value = "iOS-version-code") val iOSVersionCode: String? = null,
    @SerialName(value = "as-of") val asOf: Long? = null,
    @SerialName(value = "Android-force-update") val androidForceUpdate: Boolean? = false,
    @SerialName(value = "contact-center-hours") val contactCenterHours: String? = null,
    @SerialName(value = "iOS-force-update") val iOSForceUpdate: Boolean? = false,
)

/**
 * Copies each value unchanged, so nulls pass through to AppUpdate; version codes stay strings
 * here.
 */
fun AppUpdateDto.toDomainModel(): AppUpdate =
    AppUpdate(
        forceClearCache = forceClearCache,
        androidVersionCode = androidVersionCode,
        iOSVersionCode = iOSVersionCode,
        asOf = asOf,
        androidForceUpdate = androidForceUpdate,
        contactCenterHours = contactCenterHours,
        iOSForceUpdate = iOSForceUpdate,
    )
