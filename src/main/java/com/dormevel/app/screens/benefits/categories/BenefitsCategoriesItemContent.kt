/*
 * Renders one row of the benefits category list by its position. An ad entry becomes an ad view
 * and a divider. An offer entry becomes a benefits card followed by either a discount banner or a
 * divider. Click, save and see-more callbacks are wrapped in small handler objects kept with
 * remember, keyed on the values they capture, so recompositions with the same inputs reuse them.
 */
package com.dormevel.app.screens.benefits.categories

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
import com.dormevel.app.common.designsystem.components.DiscountBanner
import com.dormevel.app.common.designsystem.model.BannerUi
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.data.benefits.BenefitsOfferWithLocationResult
import com.dormevel.app.data.benefits.OfferUi
import com.dormevel.app.data.benefits.OffersUiState
import com.dormevel.app.data.benefits.OffersWithAd
import com.dormevel.app.screens.benefits.BenefitsAnalytics
import com.dormevel.app.screens.benefits.BenefitsCardComponents
import com.dormevel.app.screens.benefits.BenefitsOfferUiEvent
import com.dormevel.app.screens.benefits.BenefitsSorter
import com.dormevel.app.screens.benefits.BenefitsViewAllCardsContentParams
import com.dormevel.app.screens.benefitsdetails.BenefitDetailsUiEvent
import com.dormevel.app.screens.benefitsdetails.getAdvertisementText
import com.dormevel.app.screens.benefitsdetails.getLimitedOfferText
import com.google.android.gms.ads.AdSize

internal class BenefitsCategoriesItemContent(
    private val items: List<Any>,
    private val adManager: AdManager,
    private val adParams: Map<String, String>,
    private val onEvent: (BenefitsOfferUiEvent) -> Unit,
    private val viewModel: BenefitsCategoriesViewModel,
    private val state: OffersUiState,
    private val onCardAction: (BenefitDetailsUiEvent) -> Unit,
    private val onUrl: (String) -> Unit,
    private val onNavigate: (BenefitsOfferWithLocationResult) -> Unit,
    private val banner: BannerUi?,
    private val paramsState: MutableState<BenefitsViewAllCardsContentParams>,
    private val onSeeMore: (
        url: String,
        bannerId: String,
        isSaved: Boolean,
        isExternalLink: Boolean,
        isAissLtmo: Boolean,
        isAissLtmoAv: Boolean,
    ) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must be within items, and the element there must be an OffersWithAd, or this
        // cast throws.
        val adItem = items[index] as OffersWithAd
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            if (adItem is OffersWithAd.Ad) {
                // FLUID lets the ad fill its container's width, with its height set by the loaded
                // ad.
                val adSize = AdSize.FLUID
                val containerColor = AarpTheme.color.primaryWhite
                // The ad view is fetched on every composition. The failure handler is remembered
                // and rebuilt only when the view model, item, index or event callback changes. The
                // impression logger is the one shared instance.
                val adView = adManager.getAdView(
                    adItem.adEntity,
                    adParams,
                    adManager,
                    {},
                    remember(viewModel, adItem, index, onEvent) { AdFailureHandler(viewModel, adItem, index, onEvent) },
                    remember { AdImpressionLogger.instance }
                )

                AarpAd(adSize = adSize, color= containerColor , adView = adView, adManager = adManager)
                // Ad rows always end with a padded divider, never a discount banner.
                AarpHorizontalDivider(
                    modifier = Modifier.padding(horizontal = AarpTheme.spacing.spacing16),
                )
            } else {
                // Any entry that is neither an Ad nor an OfferItem throws
                // NoWhenBranchMatchedException instead of rendering an empty column.
                if (adItem !is OffersWithAd.OfferItem) {
                    throw NoWhenBranchMatchedException()
                }
                val offerUi: OfferUi = adItem.offersUi
                // The offer may be null; the limited-offer flag, share URL and analytics params
                // then become null, and getAdvertisementText receives null.
                val offer = offerUi.offer
                val distance = offerUi.distanceOfNearLocation
                // The params are written into the shared state and read back on the next
                // statement, so the state ends up holding the last offer row composed; a null
                // distance stays null.
                paramsState.value = BenefitsViewAllCardsContentParams(
                    offer = offer,
                    offerCategory = offerUi.categoryList,
                    offerSourceName = offerUi.sourceName,
                    offerDesc = offerUi.offerShortDescription,
                    imageUrl = offerUi.imageUrl,
                    isLimitedTimeOffer = offer?.isLimitedOffer,
                    limitedTime = getLimitedOfferText(offerUi.limitedOfferText),
                    advertisementText = getAdvertisementText(offer?.isLtmo()),
                    isLocationEnabled = offerUi.showMiles,
                    distance = distance?.toTwoDecimalString(),
                    deepLinkUrl = offer?.shareUrl,
                    isBenefitSaved = offerUi.isBenefitSaved,
                )
                // Share-icon analytics are tagged with the categories screen name; the save
                // handler is rebuilt only when offerUi or the view model changes.
                BenefitsCardComponents.BenefitsCardContent(
                    params= paramsState.value,
                    uiEvent = onCardAction,
                    onOfferClick = remember(offerUi, onUrl, onNavigate) {
                        // The handler ignores the Offer the card passes and navigates with
                        // offerUi's own offer and location results.
                        OfferClickHandler(offerUi, onNavigate, onUrl)
                    },
                    onSaveClick = remember(offerUi, viewModel) { OfferSaveToggleHandler(offerUi, viewModel) },
                    shareClickAnalyticsData = BenefitsAnalytics.getShareIconClickAnalytics(
                        offer?.getBenefitsAnalyticsParams(), "NOW: Benefits_View_Categories"
                    )
                )
                // When a banner is present, canShowDiscountBanner decides from the size of
                // state.offersWithAds and this index whether the row ends in the banner;
                // otherwise, and whenever banner is null, the row ends in a divider.
                banner?.let { bannerUi ->
                    if (BenefitsSorter.canShowDiscountBanner(
                            state.offersWithAds.size,
                            index
                        )
                    ) {
                        // The handler is kept across recompositions until the callback or the
                        // banner changes.
                        DiscountBanner(
                            bannerInfo = bannerUi,
                            onClick = remember(onSeeMore, bannerUi) { SeeMoreDiscountsHandler(onSeeMore, bannerUi) }
                        )
                    } else {
                        AarpHorizontalDivider(
                            modifier = Modifier.padding(horizontal = AarpTheme.spacing.spacing16),
                        )
                    }
                } ?: AarpHorizontalDivider(
                    modifier = Modifier.padding(horizontal = AarpTheme.spacing.spacing16),
                )
            }
        }
    }
}
