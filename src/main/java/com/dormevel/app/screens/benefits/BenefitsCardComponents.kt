/*
 * Compose building blocks for a benefit card. BenefitsCardContent draws the offer's row data and
 * then one of two footer rows: a location row with distance, or an advertisement row. Both footer
 * rows can show a share icon that opens the share sheet with analytics data, and a bookmark icon.
 * The bookmark click goes through performActionOnlyForMemberUser before the save callback runs.
 * MoreBenefitsForYouCardItem wraps the content in an elevated card.
 */
package com.dormevel.app.screens.benefits

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.utils.ShareUtils
import com.dormevel.app.common.designsystem.components.AarpElevatedCard
import com.dormevel.app.common.designsystem.components.BookmarkIcon
import com.dormevel.app.common.designsystem.components.CardItemWithRowData
import com.dormevel.app.common.designsystem.components.LocationMarkerIcon
import com.dormevel.app.common.designsystem.components.ShareIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.extensions.noRippleClickable
import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.screens.benefitsdetails.BenefitDetailsUiEvent
import com.dormevel.app.screens.benefitsdetails.performActionOnlyForMemberUser
import java.util.HashMap

/**
 * Holds no state; every member is a stateless composable driven wholly by its parameters and
 * callbacks.
 */
object BenefitsCardComponents {
    @Composable
    fun AdsWithShareAndSaveIconsRow(
        isAdvertisement: Boolean,
        advertisementText: String,
        shareText: String? = null,
        isSaved: Boolean = false,
        deepLinkUrl: String? = "",
        uiEvent: (BenefitDetailsUiEvent) -> Unit,
        shareClickAnalyticsData: HashMap<String, String>,
        onSaveClick: (Boolean) -> Unit,
    ) {
        // LocalContext can only be read inside composition, so it is captured here for the share
        // click lambda, which runs outside composition.
        val context = LocalContext.current
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // When isAdvertisement is false the text is empty, but weight(1f) still claims the
            // leftover width. That keeps the share and bookmark icons pushed to the end of the row
            // either way.
            Text(
                text = if (isAdvertisement) advertisementText.uppercase() else "",
                color = AarpTheme.color.primaryPebble,
                style = AarpTheme.typography.caption1UcBold,
                modifier = Modifier
                    .weight(1f)
                    .testTag(BenefitsTestTag.Text.ADVERTISEMENT)
            )
            // The share icon appears only for a non-null, non-empty share text; orEmpty just turns
            // the nullable value into a String for openShareSheet.
            if (shareText.isNotNullOrEmpty()) {
                ShareIcon(
                    onClick = {
                        ShareUtils.openShareSheet(
                            context,
                            shareText.orEmpty(),
                            shouldSendAnalytics = true,
                            analyticsData = shareClickAnalyticsData
                        )
                    }
                )
            }
            // The save callback runs inside the block given to performActionOnlyForMemberUser,
            // together with uiEvent, not directly on click.
            BookmarkIcon(
                bookmarked = isSaved, onClick = {
                    performActionOnlyForMemberUser(
                        uiEvent = uiEvent) {
                        // Hands up the toggled state, so a saved card (isSaved = true) reports
                        // false.
                        onSaveClick(!isSaved)
                    }
                })
        }
    }

    /**
     * Same icon trailer as the advertisement row, but it leads with a location marker and
     * distance. Sharing is delegated to onShareIconClick instead of opening the sheet here.
     */
    @Composable
    fun LocationInfoRow(
        distance: String?,
        shareText: String?,
        isSaved: Boolean = false,
        deepLinkUrl: String? = "",
        onShareIconClick: (String) -> Unit,
        uiEvent: (BenefitDetailsUiEvent) -> Unit,
        onSaveClick: (Boolean) -> Unit,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically, horizontalArrangement =
                Arrangement.SpaceBetween
        ) {
            LocationMarkerIcon(
                Modifier.align(
                    Alignment
                        .CenterVertically
                )
            )
            Spacer(Modifier.width(AarpTheme.spacing.spacing4))
            // A null distance is formatted into the string resource as an empty string, not
            // omitted. weight(1f) keeps the icons at the row's end.
            Text(
                text = stringResource(R.string.distance_miles, distance.orEmpty()),
                color = AarpTheme.color.primaryPebble,
                style = AarpTheme.typography.footNoteBold,
                modifier = Modifier
                    .weight(1f)
                    .testTag(BenefitsTestTag.Text.LOCATION_MILES)
            )
            // Only the non-empty share text is handed to the caller, so onShareIconClick never
            // sees null or an empty string.
            if (shareText.isNotNullOrEmpty()) {
                ShareIcon(
                    onClick = { onShareIconClick(shareText.orEmpty()) }
                )
            }
            BookmarkIcon(
                bookmarked = isSaved, onClick = {
                    performActionOnlyForMemberUser(
                        uiEvent = uiEvent) {
                        onSaveClick(!isSaved)
                    }
                })
        }
    }

    /**
     * Shared body for benefit cards. Nullable params fields are flattened to empty strings or
     * false before reaching the row components.
     */
    @Composable
    fun BenefitsCardContent(
        modifier: Modifier = Modifier,
        values: PaddingValues = PaddingValues(AarpTheme.spacing.spacing16),
        params: BenefitsViewAllCardsContentParams,
        columns: Int = 3,
        deepLinkUrl: String? = "",
        uiEvent: (BenefitDetailsUiEvent) -> Unit,
        onOfferClick: (Offer) -> Unit = {},
        onSaveClick: (Boolean) -> Unit,
        shareClickAnalyticsData: HashMap<String, String>,
        maxLines: Int = 1
    ) {
        val context = LocalContext.current
        // Tapping anywhere on the column, without a ripple, opens the offer. It does nothing when
        // params.offer is null.
        Column(
            modifier = modifier
                .background(AarpTheme.color.primaryWhite)
                .padding(values)
                .noRippleClickable { params.offer?.let(onOfferClick) },
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            CardItemWithRowData(
                offerCategoryName = params.offerCategory.orEmpty(),
                offerSourceName = params.offerSourceName.orEmpty(),
                description = params.offerDesc.orEmpty(),
                imageUrl = params.imageUrl.orEmpty(),
                hasLimitedTime = params.isLimitedTimeOffer.orFalse(),
                limitedTime = params.limitedTime.orEmpty(),
                maxLines = maxLines,
            )
            // The location row needs location enabled and no limited-time flag. With
            // isLocationEnabled = true and isLimitedTimeOffer = null, orFalse gives false, so
            // not() is true and the location row shows. With isLimitedTimeOffer = true, the
            // advertisement row shows its upper-cased text. With location off and the flag false,
            // the advertisement row still shows, but its text is empty.
            if (params.isLocationEnabled.orFalse() && params.isLimitedTimeOffer.orFalse().not()) {
                // The share text comes from params.deepLinkUrl, not from this method's deepLinkUrl
                // parameter.
                LocationInfoRow(
                    distance = params.distance,
                    shareText = params.deepLinkUrl,
                    isSaved = params.isBenefitSaved,
                    deepLinkUrl = deepLinkUrl,
                    onShareIconClick = {
                        ShareUtils.openShareSheet(
                            context,
                            it,
                            shouldSendAnalytics = true,
                            analyticsData = shareClickAnalyticsData
                        )
                    },
                    uiEvent = uiEvent,
                    onSaveClick = { onSaveClick(!params.isBenefitSaved) }
                )
            } else {
                // Chosen for limited-time offers and for cards without location. isAdvertisement
                // mirrors the limited-time flag, so only those offers show the advertisement text.
                AdsWithShareAndSaveIconsRow(
                    isAdvertisement = params.isLimitedTimeOffer.orFalse(),
                    advertisementText = params.advertisementText.orEmpty(),
                    shareText = params.deepLinkUrl,
                    isSaved = params.isBenefitSaved,
                    deepLinkUrl = deepLinkUrl,
                    uiEvent = uiEvent,
                    shareClickAnalyticsData = shareClickAnalyticsData,
                    onSaveClick = { onSaveClick(!params.isBenefitSaved) }
                )
            }
        }
    }

    /**
     * Wraps the content in AarpElevatedCard. fillMaxHeight is applied to the caller's modifier so
     * the content fills the card's height, and onOfferClick fires only when benefitsParams.offer
     * is non-null.
     */
    @Composable
    fun MoreBenefitsForYouCardItem(
        modifier: Modifier = Modifier,
        benefitsParams: BenefitsViewAllCardsContentParams,
        deepLinkUrl: String? = "",
        uiEvent: (BenefitDetailsUiEvent) -> Unit,
        shareClickAnalyticsData: HashMap<String, String>,
        onSaveClick: (Boolean) -> Unit,
        onOfferClick: (Offer) -> Unit = {}
    ) {
        AarpElevatedCard {
            BenefitsCardContent(
                params = benefitsParams,
                deepLinkUrl = deepLinkUrl,
                modifier = modifier.fillMaxHeight(),
                onOfferClick = { benefitsParams.offer?.let(onOfferClick) },
                uiEvent = uiEvent,
                shareClickAnalyticsData = shareClickAnalyticsData,
                onSaveClick = { onSaveClick(benefitsParams.isBenefitSaved) }
            )
        }
    }
}
