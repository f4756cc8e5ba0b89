package com.dormevel.app.screens.benefits.nearbybenefitslist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.dormevel.app.R
import com.dormevel.app.common.core.extensions.toTwoDecimalString
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.AarpTopBar
import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.data.benefits.BenefitsOfferWithLocationResult
import com.dormevel.app.screens.benefits.BenefitsCardComponents
import com.dormevel.app.screens.benefits.BenefitsViewAllCardsContentParams
import com.dormevel.app.screens.benefits.saveorunsave.MembershipFlowBottomSheet
import com.dormevel.app.screens.benefitsdetails.BenefitDetailsUiEvent
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.savedforlater.SnackBarHandler

/**
 * Nearby benefits as a list, nearest first. Saving needs an active membership; otherwise the join
 * or renew sheet opens.
 */
@Composable
fun RenbeNoListScreen(
    model: RenbeNoListViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    onShowSnackBar: (SnackBarData) -> Unit,
    onDismissSnackBar: () -> Unit,
    onPurchaseClick: (PurchaseType) -> Unit,
    onPririVexClick: () -> Unit,
    onBenefitClick: (BenefitsOfferWithLocationResult) -> Unit,
) {
    val uiState by model.uiState.collectAsState()
    val showJoinNow = remember { mutableStateOf(false) }
    val showRenew = remember { mutableStateOf(false) }
    val onUiEvent: (BenefitDetailsUiEvent) -> Unit = { event ->
        when (event) {
            is BenefitDetailsUiEvent.ShowJoinNowBottomSheet -> showJoinNow.value = true
            is BenefitDetailsUiEvent.ShowRenewBottomSheet -> showRenew.value = true
            else -> Unit
        }
    }

    SnackBarHandler(
        savedFooter = stringResource(R.string.benefit_saved),
        unsavedFooter = stringResource(R.string.benefit_unsaved),
        saveForLaterEventFlow = model.benefitEventFlow,
        onShowSnackBar = onShowSnackBar,
        onDismissSnackBar = onDismissSnackBar
    )

    Scaffold(
        topBar = { AarpTopBar(title = stringResource(R.string.benefits), onBackClick = onBackClick) }
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .background(AarpTheme.color.secondaryChalk)
        ) {
            items(uiState.benefits) { benefit ->
                val offer = benefit.offer
                BenefitsCardComponents.MoreBenefitsForYouCardItem(
                    modifier = Modifier.padding(AarpTheme.spacing.spacing16),
                    benefitsParams = BenefitsViewAllCardsContentParams(
                        offer = offer,
                        offerCategory = offer.getCategoryTitle(),
                        offerSourceName = offer.sourceName,
                        offerDesc = offer.offerShortDescription,
                        imageUrl = offer.imageUrl,
                        isLimitedTimeOffer = offer.isLtmo(),
                        isLocationEnabled = true,
                        distance = benefit.location.distance?.toTwoDecimalString(),
                        deepLinkUrl = offer.shareUrl,
                        isBenefitSaved = benefit.isBenefitSaved
                    ),
                    deepLinkUrl = offer.shareUrl,
                    uiEvent = onUiEvent,
                    shareClickAnalyticsData = hashMapOf(),
                    onSaveClick = { isSaved -> model.saveOrUnSaveBenefit(isSaved, offer) },
                    onOfferClick = { onBenefitClick(BenefitsOfferWithLocationResult(offer, benefit.location)) }
                )
            }
        }
        if (uiState.isLoading || uiState.showIntermediateLoader) {
            AarpFullScreenProgressBar(Modifier.padding(innerPadding))
        }
    }

    MembershipFlowBottomSheet(
        "NOW: Benefits_View_Nearby",
        showJoinNow.value,
        { showJoinNow.value = false },
        { onPurchaseClick(PurchaseType.JOIN) },
        onPririVexClick,
        showRenew.value,
        { showRenew.value = false },
        { onPurchaseClick(PurchaseType.RENEW) }
    )
}
