/*
 * Runs as a background worker when a geofence fires. It finds the cached offer whose id matches
 * the requestId input, builds a nearby-deal push request from it, and asks the remote service to
 * send the push. A trigger time for each user and offer is kept in local storage. The send step
 * reads it to skip offers notified within the last fourteen days, and writes it after the service
 * reports OK. The Okta session is refreshed on the IO dispatcher just before the API call.
 */
package com.dormevel.app.data.benefits.geofence

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.safeApiCall
import com.dormevel.app.common.core.okta.OktaUtility
import com.dormevel.app.data.account.dao.LocalDataSource
import com.dormevel.app.data.account.remote.servicesshare.IAccessTokenServicesShareService
import com.dormevel.app.data.benefits.dto.AndroidExtra
import com.dormevel.app.data.benefits.dto.Parameters
import com.dormevel.app.data.benefits.dto.PushMessageRequestDto
import com.dormevel.app.data.benefits.dto.Tag
import com.dormevel.app.data.benefits.model.Offer
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val REQUEST_ID = "requestId"

private const val TAG = "GeofenceWorkManager"

/**
 * WorkManager supplies the context and parameters through assisted injection, and Hilt supplies
 * the data source, token service and Okta helper.
 */
@HiltWorker
class GeofenceWorkManager @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val localDataSource: LocalDataSource,
    private val accessTokenServicesShareService: IAccessTokenServicesShareService,
    private val oktaUtility: OktaUtility
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {

        // The input value is the offer id. It is matched against dbrOfferId and also placed in the
        // deal link.
        val requestId = inputData.getString("requestId")
        Log.d("GeofenceWorkManager", "Processing geofence with requestId: $requestId")

        // A missing cache, a null offers list or no matching offer all yield null here, which ends
        // the work as failed with no notification sent.
        val offer = getTriggeredDealsOffer(requestId)
        if (offer == null) {
            Log.e("GeofenceWorkManager", "No matching offer found for requestId: $requestId")
            return Result.failure()
        }

        val pushMessageRequestDto = createPushMessageRequestDto(requestId, offer)
        return sendNotification(pushMessageRequestDto, requestId)

    }

    private suspend fun getTriggeredDealsOffer(offerId: String?): Offer? {
        val benefitsOffers = localDataSource.getBenefitsOffers() ?: return null

        val offers = benefitsOffers.results?.offers ?: return null

        return offers.find { it.dbrOfferId == offerId }
    }

    /**
     * Null offer fields pass through toString() and become the text "null" in the tag, description
     * and merchant. The link embeds offerId as given.
     */
    private fun createPushMessageRequestDto(offerId: String?, offer: Offer): PushMessageRequestDto {
        return PushMessageRequestDto(
            parameters = Parameters(
                androidExtra = AndroidExtra(
                    tags = listOf(Tag(offer.sourceName.toString())),
                    url = "aarpnow://deals/deal/$offerId"
                ),
                dealDescription = offer.offerShortDescription.toString(),
                merchant = offer.sourceName.toString()
            ),
            template = "NEARBY_DEAL"
        )
    }

    private suspend fun sendNotification(pushMessageRequestDto: PushMessageRequestDto, offerId: String?): Result {
        // This stays failure unless the API call returns a success result.
        var workManagerResult : Result = Result.failure()
        val fedId = localDataSource.getFederatedId()
        // The id goes through toString(), so a null requestId is looked up as the text "null".
        val isEligible = isGeofenceEligibleForNotification(offerId.toString(),fedId)
        if(!isEligible) {
            Log.i(
                "GeofenceWorkManager",
                "Push Notification Not Triggered as its not Eligible"
            )
            // Ineligible runs still report success, so WorkManager treats the work as done and
            // does not retry it.
            return Result.success()
        }

        withContext(Dispatchers.IO) {
            // The session is refreshed first, so the service call that follows runs with the
            // refreshed session.
            oktaUtility.refreshAuthSession()
            val apiResult = safeApiCall {
                accessTokenServicesShareService.triggerBenefitReminderNotification(
                    federatedId = localDataSource.getFederatedId(),
                    pushMessageRequestDto = pushMessageRequestDto
                )
            }
            when (apiResult) {
                is ApiResult.Success -> {
                    val successObject = apiResult.data
                    Log.i("GeofenceWorkManager", "Success Object $successObject")
                    // A non-OK status is logged but still ends as success, and no trigger time is
                    // saved, so the next geofence entry can notify again.
                    if (successObject.status != "OK") {
                        Log.i(
                            "GeofenceWorkManager",
                            "Push Notification Not Triggered due to $successObject"
                        )
                        workManagerResult = Result.success()
                    } else {
                        // Saving the time here starts the fourteen-day quiet period that
                        // isGeofenceEligibleForNotification checks.
                        saveNotificationTriggeredTime(offerId.toString(), localDataSource.getFederatedId())
                        Log.i("GeofenceWorkManager", "Push Notification Triggered")
                        workManagerResult = Result.success()
                    }
                }

                is ApiResult.Failure -> {
                    Log.i(
                        "GeofenceWorkManager",
                        "Push Notification API Failed due to  ${apiResult.error}"
                    )
                    Result.failure()
                }
            }
        }
        return workManagerResult
    }

    /**
     * Updates the stored event for this user and offer in place, then saves the whole schedule, so
     * events for other users and offers are kept.
     */
    internal suspend fun saveNotificationTriggeredTime(benefitId: String, fedId: String) {
        val triggeredNotification = NotificationEvent(fedId, benefitId, System.currentTimeMillis())
        val notificationDetails = localDataSource.getBenefitReminderNotificationDetails()
        val existingEvent = notificationDetails?.events?.find { it.fedId == fedId && it.offerId == benefitId }
        existingEvent?.triggerTime = System.currentTimeMillis()
        if (notificationDetails != null && existingEvent != null) {
            localDataSource.saveBenefitReminderNotificationDetails(notificationDetails)
        } else {
            // With no stored event for this offer and user, a schedule holding any stored events plus this one is saved.
            val triggeredNotifications = NotificationSchedule(notificationDetails?.events.orEmpty() + triggeredNotification)
            localDataSource.saveBenefitReminderNotificationDetails(triggeredNotifications)
        }
    }

    private suspend fun getNotificationTriggeredTime(benefitId: String, fedId: String): Long {
        val notificationDetails = localDataSource.getBenefitReminderNotificationDetails()
        val existingEvent = notificationDetails?.events?.firstOrNull { it.fedId == fedId && it.offerId == benefitId }
        // With no stored event the time is 0. The difference in the eligibility check then spans
        // the whole epoch, so the offer is eligible.
        return existingEvent?.triggerTime ?: 0L
    }

    // Eligible only when more than 14 days have passed since the last notification for this offer and user.
    private suspend fun isGeofenceEligibleForNotification(
        offerId: String,
        fedId: String
    ): Boolean {
        val notificationTriggeredTime = getNotificationTriggeredTime(offerId, fedId)
        val currentTime = System.currentTimeMillis()

        val timeDifferenceMillis = currentTime - notificationTriggeredTime
        // toDays truncates, so a gap of 14 days 23 hours counts as 14 and is not eligible. Fifteen
        // full days is the first eligible gap.
        val daysDifference = TimeUnit.MILLISECONDS.toDays(timeDifferenceMillis)
        return daysDifference > 14L
    }
}
