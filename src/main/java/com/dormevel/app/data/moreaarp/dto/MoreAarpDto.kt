/*
 * Decoded response body: the STATUS and ENDPOINT keys map to renamed properties, other keys match
 * the property names, and any missing key stays null.
 */
package com.dormevel.app.data.moreaarp.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MoreAarpDto(
    @SerialName("STATUS")
    var status: String? = null,
    var fetchTimeStamp: String? = null,
    @SerialName("ENDPOINT")
    var endPoint: String? = null,
    var results: List<VariantsDto>? = null
)
