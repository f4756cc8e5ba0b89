package com.dormevel.app.data.savedforlater.model

/**
 * Every field defaults to null, so callers must handle any being absent.
 */
data class SavedForLater(
    val aarpSaveForLater: List<SavedForLaterItem>? = null,
    val status: String? = null,
    val statusCode: String? = null,
    val message: String? = null,
    val errorMessage: String? = null
)
