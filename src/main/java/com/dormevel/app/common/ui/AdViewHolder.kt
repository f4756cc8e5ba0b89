/*
 * Holds one ad slot: loadAd asks AdManager to load the stored AdEntity and keeps the returned
 * AdManagerAdView. The load callbacks set a StateFlow that observers read to learn whether the ad
 * loaded. The callbacks only log and set that flag. destroy drops the view and resets the flag, so
 * a later loadAd starts fresh.
 */
package com.dormevel.app.common.ui

import android.util.Log
import com.dormevel.app.common.ad.AdManager
import com.dormevel.app.data.googleads.AdEntity
import com.google.android.gms.ads.admanager.AdManagerAdView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AdViewHolder(
    private val adEntity: AdEntity,
    private val adManager: AdManager
) {
    /**
     * Set from loadAd's return value; null before the first load and after destroy.
     */
    var adView: AdManagerAdView? = null

    private val mutableAdLoaded = MutableStateFlow(false)
    val adLoaded: StateFlow<Boolean> = mutableAdLoaded.asStateFlow()

    /**
     * The view is stored through also only after adManager.loadAd returns, so each callback reads
     * adView as it is when the callback fires; a null adView logs hash code 0.
     */
    fun loadAd(text: String): AdManagerAdView? = adManager.loadAd(
        adEntity,
        onAdLoaded = {
            updateAdLoaded(isAdLoaded = true)
            Log.e(TAG, "Ad Loaded : ${adView.hashCode()}")
            adLog(
                text = text,
                isNewAd = true,
                adLoadState = adLoaded.value,
                adViewHashCode = adView.hashCode()
            )
        },
        onAdFailedToLoad = {
            updateAdLoaded(isAdLoaded = false)
            adLog(
                text = text,
                isNewAd = false,
                adLoadState = adLoaded.value,
                adViewHashCode = adView.hashCode()
            )
            Log.e(TAG, "Ad Error: $text\n${it.responseInfo}")
        },
        onAdImpression = {
            Log.e(TAG, "Ad Impression: ${adView.hashCode()}")
        },
    ).also { adView = it }

    fun adLog(
        text: String,
        isNewAd: Boolean,
        adLoadState: Boolean,
        adViewHashCode: Int
    ) {
        Log.d(
            TAG,
            """
                    Ad Name: $text
                    New Ad: $isNewAd 
                    Is Ad Loaded: $adLoadState 
                    AdView: $adViewHashCode
                """.trimIndent()
        )
    }

    /**
     * Clears only the reference and the flag; nothing is called on the view itself.
     */
    fun destroy() {
        adView = null
        updateAdLoaded(isAdLoaded = false)
    }

    fun updateAdLoaded(isAdLoaded: Boolean) {
        mutableAdLoaded.value = isAdLoaded
    }

    companion object {
        const val TAG = "AdViewHolder"
    }
}
