/*
 * On a RefreshAds event, destroys every held ad view and then clears the map. Any other event does
 * nothing.
 */
package com.dormevel.app.screens.events.search

import com.dormevel.app.common.ui.AdViewHolder

class RefreshAdsHandler(val adViewHolders: MutableMap<Int, AdViewHolder>) {
    suspend operator fun invoke(event: EventsSearchEvent) {
        when (event) {
            is EventsSearchEvent.RefreshAds ->
                adViewHolders.values.forEach { holder ->
                    holder.destroy()
                }.also {
                    adViewHolders.clear()
                }
        }
    }
}
