/*
 * Holds paging metadata decoded with kotlinx.serialization; every field defaults to null, so input
 * missing any key still decodes.
 */
package com.dormevel.app.data.events.dto

import kotlinx.serialization.Serializable

/**
 * totalCount is a String while the other counts are Int, so callers must parse it before doing
 * arithmetic.
 */
@Serializable
data class EemcPagingDto(
    val limit: Int? = null,
    val totalCount: String? = null,
    val totalPages: Int? = null,
    val currentPage: Int? = null,
    val pageStartRecordNum: Int? = null,
    val pageEndRecordNum: Int? = null,
    val currentToken: String? = null,
    val links: EemcLinksDto? = null,
)
