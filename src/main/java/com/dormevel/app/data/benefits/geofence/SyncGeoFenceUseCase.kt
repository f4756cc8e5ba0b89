/*
 * Keeps device geofences in step with the saved benefits that have push alerts switched on. Each
 * time the saved-for-later benefits flow emits, a successful result is turned into geofence
 * locations. These are compared by trimmed request ID with the fences the helper already holds,
 * and only the difference is registered or deregistered. The returned flow emits true after each
 * emission is handled, whether the fetch succeeded or failed, so it signals that a pass finished,
 * not that anything changed.
 */
package com.dormevel.app.data.benefits.geofence

import android.util.Log
import com.dormevel.app.common.core.extensions.isValidCoordinate
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.data.account.dao.LocalDataSource
import com.dormevel.app.data.benefits.dto.OfferDto
import com.dormevel.app.data.savedforlater.model.SavedForLater
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.data.savedforlater.model.SavedForLaterItem
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository
import javax.inject.Inject
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest

class SyncGeoFenceUseCase @Inject constructor(
    private val savedForLaterRepository: ISavedForLaterRepository,
    private val geoFenceHelper: GeoFenceHelper,
    private val localDataSource: LocalDataSource
) {

    /**
     * Returns a cold flow: nothing is fetched until it is collected, and it stays active for as
     * long as the repository flow keeps emitting.
     */
    operator fun invoke(): Flow<Boolean> {
        return channelFlow {
            val savedForLaterBenefitsFlow: Flow<ApiResult<SavedForLater>> = savedForLaterRepository.getSavedForLater(
                SavedForLaterCategoryType.BENEFITS
            )

            // collectLatest cancels an unfinished diff pass when a newer benefits result arrives,
            // so only the latest list is applied.
            savedForLaterBenefitsFlow
                .collectLatest { benefitsResponse ->
                    when (benefitsResponse) {
                        is ApiResult.Success -> {
                            val savedForLaterBenefitItems = benefitsResponse.data.aarpSaveForLater.orEmpty()
                            val geofenceLocations = toGeoFenceLocations(saveForLaterBenefitItems = savedForLaterBenefitItems)
                            // IDs are trimmed on both sides so padding does not make one fence
                            // look both new and stale. For example, a saved " 42" and an offer
                            // "42" match, so that fence is neither registered nor deregistered.
                            val savedForLaterFenceIds = geofenceLocations.map { it.requestId.trim() }.toSet()
                            val savedFences: List<GeoFenceLocation> = geoFenceHelper.getSavedGeofenceLocations()
                            val savedFenceIds = savedFences.map { it.requestId.trim() }.toSet()
                            val filteredToRegister = geofenceLocations.filter { it.requestId.trim() !in savedFenceIds }
                            val toDeregister = savedFences.filter { it.requestId.trim() !in savedForLaterFenceIds }
                            // The IDs passed for deregistration stay untrimmed, exactly as the
                            // helper returned them.
                            val toDeregisterIds = toDeregister.map { it.requestId }


                            // The helper is called only when there is something to add or remove.
                            if (filteredToRegister.isNotEmpty()) {
                                geoFenceHelper.registerWithOutPermission(geoFenceLocations = filteredToRegister)
                            }

                            if (toDeregisterIds.isNotEmpty()) {
                                geoFenceHelper.deregisterGeofence(
                                    geoFenceRequestIds = toDeregisterIds,
                                    fedId = localDataSource.getFederatedId()
                                )
                            }
                            sendTrue()
                        }
                        is ApiResult.Failure -> {
                            val error = benefitsResponse.error
                            // A failed fetch still emits true, and the existing fences are left
                            // untouched.
                            sendTrue()
                        }
                    }
                }
        }
    }

    /**
     * trySend does not suspend; its result is ignored, so a value the channel cannot accept is
     * dropped silently.
     */
    private fun ProducerScope<Boolean>.sendTrue() {
        trySend(true)
    }

    private fun toGeoFenceLocations(
        saveForLaterBenefitItems: List<SavedForLaterItem>
    ): List<GeoFenceLocation> {
        // An item becomes a location only if pushAlert is true and its payload parses into an
        // offer with a non-blank offer ID and valid coordinates. Every other item maps to null and
        // is dropped.
        return saveForLaterBenefitItems.mapNotNull { saveForLaterBenefitItem ->
            Log.e("called_push_alert",saveForLaterBenefitItem.pushAlert.toString())
            if (saveForLaterBenefitItem.pushAlert.orFalse()) {
                // A payload that fails to parse is logged and skipped
                val offerDto: OfferDto? = try {
                    GsonUtils.jsonInstance.decodeFromString(
                        OfferDto.serializer(),
                        saveForLaterBenefitItem.payload ?: ""
                    )
                } catch (e: Exception) {
                    Log.d("GsonUtils", e.stackTraceToString())
                    null
                }

                val offerId = offerDto?.dbrOfferId?.takeIf { it.isNotBlank() }
                val latitude = offerDto?.latitude?.takeIf { it.isValidCoordinate() }
                val longitude = offerDto?.longitude?.takeIf { it.isValidCoordinate() }

                // A single guard covers a parse failure and each missing or invalid field, so a
                // partial offer never yields a fence.
                if (offerDto == null || offerId == null || latitude == null || longitude == null) {
                    return@mapNotNull null
                }

                val pushAlert = saveForLaterBenefitItem.pushAlert
                val offerTitle = offerDto.offerTitle
                val offerLatitude = offerDto.latitude
                val offerLongitude = offerDto.longitude

                Log.e("called","""
                pushAlert $pushAlert
                offer id  $offerId
                offer title  $offerTitle
                offer latitude  $offerLatitude
                offer longitude  $offerLongitude
            """.trimIndent())


                // The offer ID becomes the request ID, the key that invoke's diff compares. The
                // federated ID is read again for each item.
                return@mapNotNull GeoFenceLocation(
                    requestId = offerId,
                    title = offerDto.offerTitle.orEmpty(),
                    description = offerDto.offerDescription.orEmpty(),
                    latitude = latitude,
                    longitude = longitude,
                    fedId = localDataSource.getFederatedId()
                )
            }
            // Items whose push alert is off or null produce no geofence.
            return@mapNotNull null
        }
    }
}
