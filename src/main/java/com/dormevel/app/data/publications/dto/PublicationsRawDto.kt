/*
 * Holds one publication record as decoded by kotlinx.serialization, with each property nullable
 * and defaulting to null, so a JSON object missing any of these keys still decodes and the absent
 * values read as null. The SerialName annotations map the lowercase and underscored wire keys onto
 * camelCase properties, while description and size use their property names as keys.
 */
package com.dormevel.app.data.publications.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Types are taken as sent: isMembersOnlyAccess stays a String, ogImage may hold null entries, and
 * the date fields are Long, so a key arriving with a different JSON type fails decoding.
 */
@Serializable
data class PublicationsRawDto(
    @SerialName("ogtype")
    val ogType: String? = null,
    @SerialName("sysprintableuri")
    val sysPrintableUri: String? = null,
    @SerialName("ogimage")
    val ogImage: List<String?>? = null,
    @SerialName("publication_month")
    val publicationMonth: String? = null,
    @SerialName("aarpsource")
    val aarpSource: String? = null,
    @SerialName("printableuri")
    val printableUri: String? = null,
    @SerialName("sysindexeddate")
    val sysIndexedDate: Long? = null,
    val description: String? = null,
    @SerialName("permanentid")
    val permanentId: String? = null,
    @SerialName("ismembersonlyaccess")
    val isMembersOnlyAccess: String? = null,
    @SerialName("commontype")
    val commonType: String? = null,
    @SerialName("suppliedlanguage")
    val suppliedLanguage: String? = null,
    val size: Int? = null,
    @SerialName("publication_date")
    val publicationDate: Long? = null,
    @SerialName("orderingid")
    val orderingId: Long? = null,
    @SerialName("syssize")
    val sysSize: Int? = null,
    @SerialName("publication_category")
    val publicationCategory: String? = null,
    @SerialName("primaryid")
    val primaryId: String? = null,
    @SerialName("publication_root")
    val publicationRoot: String? = null,
    @SerialName("wordcount")
    val wordCount: Int? = null,
    @SerialName("estimatedpublishdate")
    val estimatedPublishDate: Long? = null,
    @SerialName("indexeddate")
    val indexedDate: Long? = null,
    @SerialName("commonsource")
    val commonSource: String? = null
)
