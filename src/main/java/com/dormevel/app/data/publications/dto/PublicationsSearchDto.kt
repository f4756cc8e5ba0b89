package com.dormevel.app.data.publications.dto

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys decode as null; a highlight term may map to a null
 * list.
 */
@Serializable
data class PublicationsSearchDto(
    val totalCount: Int? = null,
    val totalCountFiltered: Int? = null,
    val duration: Int? = null,
    val indexDuration: Int? = null,
    val requestDuration: Int? = null,
    val searchUid: String? = null,
    val pipeline: String? = null,
    val apiVersion: Int? = null,
    val basicExpression: String? = null,
    val constantExpression: String? = null,
    val index: String? = null,
    val indexRegion: String? = null,
    val indexToken: String? = null,
    val termsToHighlight: Map<String, List<String>?>? = null,
    val results: List<PublicationsResultDto>? = null,
)
