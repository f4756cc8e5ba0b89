/*
 * Declares the suspending calls that add, remove, update and fetch saved-for-later items for a
 * user given by fed ID, each returning an ApiResult. The three changing calls yield a
 * SavedForLaterDto. Fetch yields the SavedForLater model instead, and takes the fed ID first
 * rather than second.
 */
package com.dormevel.app.data.savedforlater.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.savedforlater.dto.SavedForLaterDto
import com.dormevel.app.data.savedforlater.dto.SavedForLaterRequestDto
import com.dormevel.app.data.savedforlater.model.SavedForLater

interface ISavedForLaterDataSource {

    suspend fun addToSavedForLater(
        saveEventRequestDto: SavedForLaterRequestDto,
        fedId: String,
    ): ApiResult<SavedForLaterDto>

    suspend fun removeFromSavedForLater(
        saveEventRequestDto: SavedForLaterRequestDto,
        fedId: String,
    ): ApiResult<SavedForLaterDto>

    suspend fun updateSavedForLater(
        saveEventRequestDto: SavedForLaterRequestDto,
        fedId: String,
    ): ApiResult<SavedForLaterDto>

    suspend fun fetchSavedForLater(
        fedId: String,
        savedForLaterRequestDto: SavedForLaterRequestDto
    ): ApiResult<SavedForLater>
}
