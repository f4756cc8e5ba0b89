/*
 * Holds one saved-for-later record for kotlinx serialization, with every field nullable and
 * defaulting to null so missing keys still decode.
 */
package com.dormevel.app.data.savedforlater.dto

import kotlinx.serialization.Serializable

/**
 * The payload stays a plain string, so no nested structure is parsed at this level.
 */
@Serializable
data class SavedForLaterItemDto(
    val id: Long? = null,
    val userId: String? = null,
    val federatedId: String? = null,
    val categoryId: String? = null,
    val itemId: String? = null,
    val payload: String? = null,
    val pushAlert: Boolean? = null,
    val modifiedOn: Long? = null
)
