package com.dormevel.app.data.savedforlater.remote

import android.util.Log

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.safeApiCall
import com.dormevel.app.data.savedforlater.dto.SavedForLaterDto
import com.dormevel.app.data.savedforlater.dto.SavedForLaterRequestDto
import com.dormevel.app.data.savedforlater.model.SavedForLater
import com.dormevel.app.data.savedforlater.model.toDomainModel

import javax.inject.Inject

class SavedForLaterDataSource @Inject constructor(private val service: ISavedForLaterService) : ISavedForLaterDataSource {

    /**
     * Only the Success branch is converted, and the Failure is returned as the same object, so
     * callers get the service error as it came back.
     */
    override suspend fun fetchSavedForLater(vafId: String, requestDto: SavedForLaterRequestDto): ApiResult<SavedForLater> {
        return when (val response = safeApiCall {
            service.fetchSavedForLater(fedId = vafId, savedForLaterRequestDto = requestDto)
        }) {
            is ApiResult.Success -> ApiResult.Success(response.data.toDomainModel())
            is ApiResult.Failure -> response
        }
    }

    override suspend
    fun addToSavedForLater(requestDto: SavedForLaterRequestDto, vafId: String): ApiResult<SavedForLaterDto> {
        // The Success branch wraps the same data again, which narrows the result type to
        // ApiResult<SavedForLaterDto> without changing the payload.
        val result = when (val response = safeApiCall {
            service.addToSavedForLater(fedId = vafId, saveEventRequest = requestDto)
        }) {
            is ApiResult.Success -> ApiResult.Success(response.data)
            is ApiResult.Failure -> response
        }
        // Logging runs after the result is chosen, so it adds a side effect only and the failure
        // still reaches the caller.
        if (result is ApiResult.Failure) {
            Log.d("Error", result.error.toString())
        }
        return result
    }

    override suspend fun updateSavedForLater(requestDto: SavedForLaterRequestDto, vafId: String): ApiResult<SavedForLaterDto> {
        val result = when (val response = safeApiCall {
            service.updateSavedForLater(fedId = vafId, saveEventRequest = requestDto)
        }) {
            is ApiResult.Success -> ApiResult.Success(response.data)
            is ApiResult.Failure -> response
        }
        if (result is ApiResult.Failure) {
            Log.d("Error", result.error.toString())
        }
        return result
    }

    override suspend fun removeFromSavedForLater(requestDto: SavedForLaterRequestDto, vafId: String): ApiResult<SavedForLaterDto> {
        val result = when (val response = safeApiCall {
            service.removeFromSaveForLater(fedId = vafId, saveEventRequest = requestDto)
        }) {
            is ApiResult.Success -> ApiResult.Success(response.data)
            is ApiResult.Failure -> response
        }
        if (result is ApiResult.Failure) {
            Log.d("Error", result.error.toString())
        }
        return result
    }
}
