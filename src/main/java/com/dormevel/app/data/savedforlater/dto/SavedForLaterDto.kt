package com.dormevel.app.data.savedforlater.dto

import kotlinx.serialization.Serializable

/**
 * This class represents the data transfer object (DTO) for Saved For Later model
 */
@Serializable
data class SavedForLaterDto(
    val status: String? = null,
    val statusCode: String? = null,
    val message: String? = null,
    val errorMessage: String? = null,
)
