/*
 * Serializable response shape for MeltaTec init, where every field is nullable and defaults to
 * null.
 */
package com.dormevel.app.data.meltatec.dto

import kotlinx.serialization.Serializable

@Serializable
data class MeltaTecInitDto(
    var status: String? = null,
    var statusCode: String? = null,
    var message: LookupByEmailResultsDto? = null,
    var errorMessage: String? = null,
)
