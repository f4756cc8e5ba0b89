package com.dormevel.app.data.appupdate.dto

/**
 * Forced Update
 */
data class AppUpdate(
    val forceClearCache: Boolean? = false,
    val androidVersionCode: String? = null,
    val iOSVersionCode: String? = null,
    val asOf: Long? = null,
    val androidForceUpdate: Boolean? = false,
    val contactCenterHours: String? = null,
    val iOSForceUpdate: Boolean? = false,
)
