/*
 * Turns a save or unsave toggle into a repository call and re-emits its outcome as a flow that
 * runs on the IO dispatcher. It reads the user's uid and legacy ID from the local profile and
 * builds a request DTO. It then collects the repository's remove or add flow and forwards each
 * Success or Failure, so any other result kind is not passed on. A successful unsave of a benefits
 * item also deregisters that offer's geofence.
 */
package com.dormevel.app.data.savedforlater.remote

import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.benefits.geofence.GeoFenceHelper
import com.dormevel.app.data.savedforlater.dto.SavedForLaterDto
import com.dormevel.app.data.savedforlater.dto.SavedForLaterRequestDto
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

class SaveForLaterUseCase @Inject constructor(
    @IoDispatcher val dispatcher: CoroutineDispatcher,
    private val savedForLaterRepository: ISavedForLaterRepository,
    private val localDataSource: ILocalDataSource,
    private val geoFenceHelper: GeoFenceHelper
) {

    operator fun invoke(savedForLaterInput: SavedForLaterInput): Flow<ApiResult<SavedForLaterDto>> {
        return channelFlow {
            // If there is no stored profile, both IDs become empty strings and are still sent; the
            // uid also serves as the fedid argument below.
            val userId = localDataSource.getUserProfile()?.user?.uid ?: ""
            val legacyId = localDataSource.getUserProfile()?.user?.legacyId ?: ""
            // isSaved is the wanted new state, so false means remove. The remove request carries
            // no pushAlert or payload.
            if (!savedForLaterInput.isSaved) {
                val savedForLaterRequestDto = SavedForLaterRequestDto(
                    categoryId = savedForLaterInput.categoryId.categoryId,
                    itemId = savedForLaterInput.sourceId,
                    userId = userId,
                    legacyId = legacyId
                )
                // collectLatest cancels handling of an earlier emission when a newer one arrives,
                // and trySend does not suspend, so sending never waits on a slow collector.
                savedForLaterRepository.removeSavedForLater(savedForLaterRequestDto, userId).collectLatest {
                    if (it is ApiResult.Success) {
                        // Unsaving a benefit offer also drops its geofence
                        if (savedForLaterInput.categoryId.categoryId == SavedForLaterCategoryType.BENEFITS.categoryId) {
                            // A null sourceId is deregistered as an empty ID. Deregistration runs
                            // before Success is sent, so collectors see success only after it was
                            // requested.
                            deregisterOfferGeofence(savedForLaterInput.sourceId ?: "", userId)
                        }
                        trySend(ApiResult.Success(it.data))
                    }
                    if (it is ApiResult.Failure) {
                        trySend(ApiResult.Failure(it.error))
                    }
                }
            } else {
                val savedForLaterRequestDto = SavedForLaterRequestDto(
                    pushAlert = savedForLaterInput.isPushAlertOn,
                    categoryId = savedForLaterInput.categoryId.categoryId,
                    payload = savedForLaterInput.payload,
                    itemId = savedForLaterInput.sourceId,
                    userId = userId,
                    legacyId = legacyId
                )
                savedForLaterRepository.addSaveForLater(savedForLaterRequestDto, userId).collectLatest {
                    if (it is ApiResult.Success) {
                        trySend(ApiResult.Success(it.data))
                    }
                    if (it is ApiResult.Failure) {
                        trySend(ApiResult.Failure(it.error))
                    }
                }

            }
        }.flowOn(dispatcher)
    }

    /**
     * Wraps the single offer ID in a list because the helper deregisters by list.
     */
    private fun deregisterOfferGeofence(offerId: String, fedId: String) {
        geoFenceHelper.deregisterGeofence(listOf(offerId), fedId)
    }
}
