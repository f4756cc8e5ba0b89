package com.dormevel.app.common.ad

import android.content.Context
import com.dormevel.app.common.core.appsession.IOneTrustSessionRepository
import com.dormevel.app.data.googleads.AdEntity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * Builds and loads Ad Manager banner views. Without targeting consent the page's own targeting
 * parameters are left out of the request.
 */
class AdManager @Inject constructor(
    private val context: Context,
    private val oneTrustSessionRepository: IOneTrustSessionRepository,
) {
    private val monitoredAdViews = mutableListOf<AdManagerAdView>()

    fun loadAd(
        adEntity: AdEntity,
        onAdLoaded: () -> Unit,
        onAdFailedToLoad: (LoadAdError) -> Unit,
        onAdImpression: () -> Unit,
    ): AdManagerAdView? = getAdView(adEntity, emptyMap(), this, {}, onAdFailedToLoad, onAdImpression, onAdLoaded)

    fun getAdView(
        adEntity: AdEntity,
        adParams: Map<String, String>,
        adManager: AdManager,
        onAdClicked: () -> Unit,
        onAdFailedToLoad: (LoadAdError) -> Unit,
        onAdImpression: () -> Unit,
        onAdLoaded: () -> Unit = {},
    ): AdManagerAdView {
        val adView = AdManagerAdView(context)
        adView.adUnitId = adEntity.getAdUnitId()
        adView.setAdSizes(adEntity.getSize())
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() = onAdLoaded()
            override fun onAdFailedToLoad(error: LoadAdError) = onAdFailedToLoad(error)
            override fun onAdImpression() = onAdImpression()
            override fun onAdClicked() = onAdClicked()
        }
        adView.loadAd(buildRequest(adEntity, adParams))
        adManager.monitoredAdViews.add(adView)
        return adView
    }

    private fun buildRequest(adEntity: AdEntity, adParams: Map<String, String>): AdManagerAdRequest {
        val builder = AdManagerAdRequest.Builder()
            .addCustomTargeting("pos", adEntity.paramPos)
            .addCustomTargeting("load", adEntity.getParamLoad())
            .addCustomTargeting("fluid", adEntity.paramFluid)
            .addCustomTargeting("ver", adEntity.paramVer)
            .addCustomTargeting("page", adEntity.pageName)
        if (runBlocking { oneTrustSessionRepository.getTargetingSdkConsent() } == 1) {
            adParams.forEach { (key, value) -> builder.addCustomTargeting(key, value) }
        }
        return builder.build()
    }

    /**
     * Stops watching the ad views built so far; the views themselves stay as they are.
     */
    fun terminateBoltiveMonitor() {
        monitoredAdViews.clear()
    }
}
