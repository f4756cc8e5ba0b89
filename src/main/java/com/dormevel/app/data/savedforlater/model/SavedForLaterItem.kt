/*
 * Holds one saved entry as mapped from its DTO; isEventSaved compares its itemId after trimming
 * both sides.
 */
package com.dormevel.app.data.savedforlater.model

data class SavedForLaterItem(
    val id: Long? = null,
    val userId: String? = null,
    val federatedId: String? = null,
    val categoryId: String? = null,
    val itemId: String? = null,
    val payload: String? = null,
    val pushAlert: Boolean? = null,
    val modifiedOn: Long? = null
)
