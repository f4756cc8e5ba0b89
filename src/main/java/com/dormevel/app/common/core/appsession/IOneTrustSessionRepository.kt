package com.dormevel.app.common.core.appsession

import com.dormevel.app.common.ui.OneTrustSessionEvent
import kotlinx.coroutines.flow.Flow

/**
 * Contract that combines a stream of OneTrustSessionEvent values with storage of the targeting SDK
 * consent integer and with pushing that consent to AdobeAnalyticsManager.
 */
interface IOneTrustSessionRepository {
    val oneTrustSessionEventFlow: Flow<OneTrustSessionEvent>
    suspend fun sendOneTrustSessionEvent(event: OneTrustSessionEvent)
    suspend fun getTargetingSdkConsent(): Int
    suspend fun saveTargetingSdkConsent(consent: Int)
    suspend fun setTargetingCookiesForAdobeAnalytics()
}
