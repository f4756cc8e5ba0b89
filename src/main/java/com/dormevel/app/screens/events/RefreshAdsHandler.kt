/*
 * On RefreshAds, destroys each cached ad holder and empties the caller's map, so the map no longer
 * keeps any destroyed views for reuse.
 */
package com.dormevel.app.screens.events

import com.dormevel.app.common.ui.AdViewHolder

internal class RefreshAdsHandler(
    private val adViews: MutableMap<Int, AdViewHolder>
) : suspend (EventsEvent) -> Unit {
    override suspend fun invoke(event: EventsEvent) {
        when (event) {
            is EventsEvent.RefreshAds -> {
                adViews.values.forEach { holder -> holder.destroy() }
                adViews.clear()
            }
        }
    }
}
