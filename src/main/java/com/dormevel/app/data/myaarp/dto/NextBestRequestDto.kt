/*
 * Serializable request body that wraps a required, non-null list of request data entries.
 */
package com.dormevel.app.data.myaarp.dto

import kotlinx.serialization.Serializable

@Serializable
data class NextBestRequestDto(
    val requestData: List<RequestData>
)
