/*
 * Renders one row of the view-all benefits list, chosen by index. The list entry is cast to
 * OffersWithAd and drawn either as an ad or as an offer card, each followed by a divider. Ad rows
 * draw only when showAds is set and the shared holder has a view. Offer rows turn their OffersUi
 * into card params and pass remembered click and save callbacks that forward to the handlers given
 * to the constructor. state and cardParamsState are stored but never read here.
 */
package com.dormevel.app.screens.benefits.viewAll

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dormevel.app.common.ad.AdManager
import com.dormevel.app.common.core.extensions.toTwoDecimalString
import com.dormevel.app.common.designsystem.components.AarpAd
import com.dormevel.app.common.designsystem.components.AarpHorizontalDivider
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.ui.AdViewHolder
import com.dormevel.app.data.benefits.BenefitsOfferWithLocationResult
import com.dormevel.app.data.benefits.OffersUiState
import com.dormevel.app.data.benefits.OffersWithAd
import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.screens.benefits.BenefitsAnalytics
import com.dormevel.app.screens.benefits.BenefitsCardComponents
import com.dormevel.app.screens.benefits.BenefitsViewAllCardsContentParams
import com.dormevel.app.screens.benefitsdetails.BenefitDetailsUiEvent
import com.dormevel.app.screens.benefitsdetails.getAdvertisementText
import com.dormevel.app.screens.benefitsdetails.getLimitedOfferText
import com.google.android.gms.ads.AdSize

class ItemsIndexedRowContent(
    val items: List<Any?>,
    val showAds: Boolean,
    val adHolder: AdViewHolder,
    val state: OffersUiState,
    val clickHandler: (BenefitDetailsUiEvent) -> Unit,
    val shareHandler: (String) -> Unit,
    val saveHandler: (BenefitsOfferWithLocationResult) -> Unit,
    val toggleHandler: (Boolean, Offer?) -> Unit,
    val adManager: AdManager,
    val cardParamsState: MutableState<BenefitsViewAllCardsContentParams>,
) {

        @Composable
        operator fun invoke(scope: LazyItemScope, index: Int) {
            // items[index] throws for an index outside the list, and the cast throws
            // ClassCastException if the entry is not an OffersWithAd.
            val item = items[index] as OffersWithAd
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                when (item) {
                    is OffersWithAd.Ad -> {
                        // With showAds false, an ad entry leaves the Column empty, so the row
                        // draws nothing.
                        if (showAds) {
                            // Inside apply, this is the ad view. If the holder has no view,
                            // neither the ad nor its divider is drawn.
                            adHolder.adView?.apply {
                                AarpAd(
                                    adView = this,
                                    adSize = AdSize.FLUID,
                                    color = AarpTheme.color.primaryWhite,
                                    adManager = adManager,
                                )
                                AarpHorizontalDivider(modifier = Modifier.padding(horizontal = AarpTheme.spacing.spacing16))
                            }
                        }
                    }
                    is OffersWithAd.OfferItem -> {
                        val offerUi = item.offersUi
                        // offer can be null. The safe calls then pass null for isLimitedTimeOffer,
                        // for the isLtmo argument, for deepLinkUrl and for the analytics params.
                        val offer = offerUi.offer
                        // Each offer row builds its own params locally, so rows never write to
                        // shared state during composition.
                        val cardParams = BenefitsViewAllCardsContentParams(
                            offer = offer,
                            offerCategory = offerUi.categoryList,
                            offerSourceName = offerUi.sourceName,
                            offerDesc = offerUi.offerShortDescription,
                            imageUrl = offerUi.imageUrl,
                            isLimitedTimeOffer = offer?.isLimitedOffer,
                            limitedTime = getLimitedOfferText(offerUi.limitedOfferText),
                            advertisementText = getAdvertisementText(offer?.isLtmo()),
                            isLocationEnabled = offerUi.showMiles,
                            distance = offerUi.distanceOfNearLocation?.toTwoDecimalString(),
                            deepLinkUrl = offer?.shareUrl,
                            isBenefitSaved = offerUi.isBenefitSaved
                        )
                        // params comes from the value built just above, so it always describes
                        // this row's offer.
                        BenefitsCardComponents.BenefitsCardContent(
                            params = cardParams,
                            uiEvent = clickHandler,
                            onOfferClick = remember(offerUi, shareHandler, saveHandler) {
                                // remember is keyed on offerUi and both handlers, so a new
                                // OfferClickHandler is built only when one of those three changes,
                                // not on every recomposition of the row.
                                OfferClickHandler(offerUi, saveHandler, shareHandler)
                            },
                            onSaveClick = remember(offerUi, toggleHandler) {
                                // Keyed on offerUi and toggleHandler, so a new SaveToggleHandler
                                // is built only when the offer or the toggle callback changes.
                                SaveToggleHandler(offerUi, toggleHandler)
                            },
                            shareClickAnalyticsData = BenefitsAnalytics.getShareIconClickAnalytics(
                                offer?.getBenefitsAnalyticsParams(),
                                "NOW: Benefits_View_All"
                            )
                        )
                        // Offer dividers use the 16 inset, the same as ad rows in this list.
                        AarpHorizontalDivider(modifier = Modifier.padding(horizontal = AarpTheme.spacing.spacing16))
                    }
                }
            }
        }

}
