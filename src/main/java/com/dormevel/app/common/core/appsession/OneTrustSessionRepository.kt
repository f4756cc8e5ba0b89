/*
 * Holds the OneTrust session event stream and keeps the targeting SDK consent as an integer in
 * shared preferences. setTargetingCookiesForAdobeAnalytics reads the stored value, maps it through
 * OneTrustManager.getTargetingCookiesStatus, and hands the result to AdobeAnalyticsManager.
 * Because the value is read from storage, saveTargetingSdkConsent has to run first for analytics
 * to get a new consent.
 */
package com.dormevel.app.common.core.appsession

import com.dormevel.app.common.core.onetrust.OneTrustManager
import com.dormevel.app.common.ui.OneTrustSessionEvent
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.preferences.datastore.SharedPrefKeys
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import unnamed.AdobeAnalyticsManager

class OneTrustSessionRepository @Inject constructor(
    private val sharedPreferencesRepository: ISharedPreferencesRepository
) : IOneTrustSessionRepository {

    /**
     * With no replay, collectors that subscribe later miss earlier events, and emit suspends until
     * the current collectors take each event.
     */
    private val oneTrustSessionEvents = MutableSharedFlow<OneTrustSessionEvent>()
    override val oneTrustSessionEventFlow: SharedFlow<OneTrustSessionEvent>
        get() = oneTrustSessionEvents.asSharedFlow()

    override suspend fun sendOneTrustSessionEvent(event: OneTrustSessionEvent) {
        oneTrustSessionEvents.emit(event)
    }

    // Returns -1 when no consent value has been stored yet
    override suspend fun getTargetingSdkConsent(): Int {
        return sharedPreferencesRepository.getInt(SharedPrefKeys.targetingSdkConsent) ?: -1
    }

    override suspend fun saveTargetingSdkConsent(consent: Int) {
        sharedPreferencesRepository.saveInt(SharedPrefKeys.targetingSdkConsent, consent)
    }

    override suspend fun setTargetingCookiesForAdobeAnalytics() {
        // The value is read at call time, so when nothing is stored yet, the -1 default is what
        // gets mapped.
        val consentValue = getTargetingSdkConsent()
        val consentStatus = OneTrustManager.getTargetingCookiesStatus(consentValue)
        AdobeAnalyticsManager.setTargetingSdkConsent(consentStatus)
    }
}
