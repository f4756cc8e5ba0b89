/*
 * Kotlinx-serializable request body where only categoryId is required and every other field
 * defaults to null.
 */
package com.dormevel.app.data.savedforlater.dto

import kotlinx.serialization.Serializable

/**
 * Fields still at their null default are left out of encoded output unless the Json instance
 * enables encodeDefaults.
 */
@Serializable
data class SavedForLaterRequestDto(
    val pushAlert: Boolean? = null,
    val fedId: String? = null,
    val categoryId: String,
    val payload: String? = null,
    val itemId: String? = null,
    val userId: String? = null,
    val legacyId: String? = null,
)
