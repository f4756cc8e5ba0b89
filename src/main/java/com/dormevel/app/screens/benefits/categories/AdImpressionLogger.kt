/*
 * Logs each ad impression at error level under the AdViewHolder tag, through one shared instance.
 */
package com.dormevel.app.screens.benefits.categories

import android.util.Log

internal class AdImpressionLogger : () -> Unit {
    override fun invoke() {
        Log.e("AdViewHolder", "Ad Impression")
    }

    companion object {
        val instance = AdImpressionLogger()
    }
}
