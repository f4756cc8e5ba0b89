/*
 * Repository layer for saved-for-later: every operation returns a Flow of ApiResult, so callers
 * collect results rather than receiving one value. Only add and remove take a fed ID. Update and
 * get take no user parameter, so any user identity must come from the request DTO or from inside
 * the implementation.
 */
package com.dormevel.app.data.savedforlater.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.savedforlater.dto.SavedForLaterDto
import com.dormevel.app.data.savedforlater.dto.SavedForLaterRequestDto
import com.dormevel.app.data.savedforlater.model.SavedForLater
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType

import kotlinx.coroutines.flow.Flow

interface ISavedForLaterRepository {
    suspend fun addSaveForLater(
        saveEventRequestDto: SavedForLaterRequestDto,
        fedId: String,
    ): Flow<ApiResult<SavedForLaterDto>>

    suspend fun removeSavedForLater(
        saveEventRequestDto: SavedForLaterRequestDto,
        fedId: String,
    ): Flow<ApiResult<SavedForLaterDto>>

    suspend fun updateSavedForLater(
        saveEventRequestDto: SavedForLaterRequestDto,
    ): Flow<ApiResult<SavedForLaterDto>>

    suspend fun getSavedForLater(
        savedForLaterCategoryType: SavedForLaterCategoryType
    ): Flow<ApiResult<SavedForLater>>

    /**
     * Takes whether the item was being saved or unsaved and its category, and returns nothing, so
     * whatever it shows is a side effect and not a result the caller can inspect.
     */
    suspend fun showDialogOnSaveOrUnsaveApiFailure(
        isSaved: Boolean,
        savedForLaterCategoryType: SavedForLaterCategoryType
    )
}
