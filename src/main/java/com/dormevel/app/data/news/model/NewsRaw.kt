/*
 * Holds one news record as a flat set of optional fields, plus one derived property that turns the
 * estimated publish timestamp into display text through DateUtils.
 */
package com.dormevel.app.data.news.model

import com.dormevel.app.common.core.utils.DateUtils

/**
 * Every property is nullable and defaults to null, so a record can be built from any subset of
 * fields; data class equality and copy cover all constructor fields.
 */
data class NewsRaw(
    val ogType: String? = null,
    val headline: String? = null,
    val dateToday: Long? = null,
    val siteMapPriority: Double? = null,
    val ogImage: List<String>? = null,
    val aarpSource: String? = null,
    val documentType: String? = null,
    val sysIndexedDate: Long? = null,
    val description: String? = null,
    val permanentId: String? = null,
    val mobileUri: String? = null,
    val isMembersOnlyAccess: String? = null,
    val siteMapChangeFrequency: String? = null,
    val aarpTags: List<String>? = null,
    val commonType: String? = null,
    val suppliedLanguage: String? = null,
    val iaLevel3: String? = null,
    val size: Int? = null,
    val sysDocumentType: String? = null,
    val orderingId: Long? = null,
    val sysSize: Int? = null,
    val primaryId: String? = null,
    val wordCount: Int? = null,
    val siteMapLastModified: Long? = null,
    val aarpCategories: List<String>? = null,
    val estimatedPublishDate: Long? = null,
    val indexedDate: Long? = null,
    val siteMapParentUrl: String? = null,
    val sysMobileUri: String? = null,
    val articleId: String? = null
) {

    /**
     * Recomputed on each read; null when estimatedPublishDate is null, otherwise the pattern asks
     * for full month name, two-digit day and four-digit year.
     */
    val formattedEstimatedPublishDate: String?
        get() = estimatedPublishDate?.let { DateUtils.toDateFormat(it, "LLLL dd, yyyy") }

}
