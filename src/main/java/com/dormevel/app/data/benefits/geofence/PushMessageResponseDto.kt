/*
 * Reply to a push message request; each field defaults to null, so missing JSON keys still decode.
 */
package com.dormevel.app.data.benefits.geofence

import kotlinx.serialization.Serializable

@Serializable
data class PushMessageResponseDto(val results: String? = null, val status: String? = null, val message: String? = null)
