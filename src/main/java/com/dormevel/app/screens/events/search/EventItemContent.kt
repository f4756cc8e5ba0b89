/*
 * Renders one row of the events search list: the card at the given index with padding and click
 * and save handlers, followed by an optional medium-rectangle ad and a spacer. Each handler is
 * wrapped in remember, so the same instance is reused across recompositions until its keys change.
 * The ad holder comes from adViewHolderFor, and its adLoaded flow is collected, so the row
 * recomposes when loading finishes.
 */
package com.dormevel.app.screens.events.search

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dormevel.app.common.ad.AdManager
import com.dormevel.app.common.designsystem.components.AarpAd
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.ui.AdViewHolder
import com.dormevel.app.data.events.model.Event
import com.dormevel.app.screens.events.EventCardView
import com.dormevel.app.screens.events.components.EventCardUi
import com.google.android.gms.ads.AdSize

class EventItemContent(
    val cards: List<EventCardUi>?,
    val onCardClick: (String, String) -> Unit,
    val onSaveToggle: (Boolean, Event) -> Unit,
    val adViewHolderFor: (Int) -> AdViewHolder,
    val adManager: AdManager
) {
    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // cards must be non-null and index must be in range, or this throws.
        val ui = cards!![index]
        EventCardView(
            modifier =
                Modifier.padding(
                    start = AarpTheme.spacing.spacing24,
                    end = AarpTheme.spacing.spacing24,
                    bottom = AarpTheme.spacing.spacing20
                ),
            cardData = ui,
            onClick = remember(onCardClick) { CardClickHandler(onCardClick) },
            onSaveIconClick = remember(onSaveToggle, ui) { SaveToggleHandler(onSaveToggle, ui) }
        )
        val adEntity = ui.adEntity
        if (adEntity != null) {
            // Holders are looked up by the ad entity's paramLoad value.
            val adViewHolder = adViewHolderFor(adEntity.paramLoad)
            // A null adLoaded value throws here. Until the value is true, nothing ad-related is
            // drawn.
            if (adViewHolder.adLoaded.collectAsState().value!!) {
                val resolvedAdView = adViewHolder.adView
                if (resolvedAdView != null) {
                    AarpAd(
                        adSize = AdSize.MEDIUM_RECTANGLE,
                        color = AarpTheme.color.primaryWhite,
                        adView = resolvedAdView,
                        adManager = adManager
                    )
                }
            }
            // The spacer is added for every card with an ad entity, whether or not the ad was
            // shown.
            Spacer(Modifier.height(AarpTheme.spacing.spacing24))
        }
    }
}
