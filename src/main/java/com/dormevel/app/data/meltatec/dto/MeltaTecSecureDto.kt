/*
 * Serializable response holding a fraud flag, nested lookup results and error text, all defaulting
 * to null.
 */
package com.dormevel.app.data.meltatec.dto

import kotlinx.serialization.Serializable

@Serializable
data class MeltaTecSecureDto(
    var fraud: Boolean? = null,
    var message: LookupByEmailResultsDto? = null,
    var errorMessage: String? = null,
)
