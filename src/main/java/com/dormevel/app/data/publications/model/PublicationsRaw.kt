/*
 * Holds one publication record as plain values, with every property nullable and defaulting to
 * null, so an instance can be built from any subset of fields and absent values read as null.
 */
package com.dormevel.app.data.publications.model

/**
 * Being a data class, equality, hashCode and copy compare all 23 properties, and values stay
 * unconverted: isMembersOnlyAccess is text and the dates are Long numbers.
 */
data class PublicationsRaw(
    val ogType: String? = null,
    val sysPrintableUri: String? = null,
    val ogImage: List<String>? = null,
    val publicationMonth: String? = null,
    val aarpSource: String? = null,
    val printableUri: String? = null,
    val sysIndexedDate: Long? = null,
    val description: String? = null,
    val permanentId: String? = null,
    val isMembersOnlyAccess: String? = null,
    val commonType: String? = null,
    val suppliedLanguage: String? = null,
    val size: Int? = null,
    val publicationDate: Long? = null,
    val orderingId: Long? = null,
    val sysSize: Int? = null,
    val publicationCategory: String? = null,
    val primaryId: String? = null,
    val publicationRoot: String? = null,
    val wordCount: Int? = null,
    val estimatedPublishDate: Long? = null,
    val indexedDate: Long? = null,
    val commonSource: String? = null,
)
