/*
 * Shows the benefits "view all" tab as a LazyColumn of offers with two native ad slots, and lays a
 * progress overlay over it while loading. Two AdViewHolder objects are built once, start loading
 * their ads when the tab enters composition, and are destroyed when it leaves. Their adLoaded
 * flows decide whether ad content is drawn. The rows are, in order: the first ad once it has
 * loaded, a section item, a pager-based item, an empty item, and one row per offersWithAds entry.
 * One remembered cardsContentParams state is shared by all three row builders.
 */
package com.dormevel.app.screens.benefits.viewAll

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.dormevel.app.common.ad.AdManager
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.SemiTransparentGray
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.ui.AdViewHolder
import com.dormevel.app.data.benefits.BenefitsOfferWithLocationResult
import com.dormevel.app.data.benefits.OffersUiState
import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.data.googleads.AdContainerStyle
import com.dormevel.app.data.googleads.AdEntity
import com.dormevel.app.data.googleads.AdPageType
import com.dormevel.app.data.googleads.getGoogleAdUnitId
import com.dormevel.app.screens.benefits.BenefitsAnalytics
import com.dormevel.app.screens.benefits.BenefitsViewAllCardsContentParams
import com.dormevel.app.screens.benefits.BenefitsViewModel
import com.dormevel.app.screens.benefitsdetails.BenefitDetailsUiEvent

/**
 * Records page-appear analytics, builds the list rows, and draws the loader overlays on top; the
 * caller owns the scroll position through newLazyListState.
 */
@Composable
fun BenefitsViewAllTab(
    viewModel: BenefitsViewModel,
    innerPadding: PaddingValues,
    uiState: OffersUiState,
    newLazyListState: LazyListState,
    membershipUiEvent: (uiEvent: BenefitDetailsUiEvent) -> Unit,
    navigateToBenefitsDetailsScreen: (benefitItem:BenefitsOfferWithLocationResult) -> Unit,
    navigateToWebViewScreen: (url: String, title: String?, isExternalLink: Boolean, shouldShowOfflineErrorDialog: Boolean) -> Unit,
    onSaveClicked: (isSaved: Boolean, offers: Offer?) -> Unit
) {
    // Starts from an empty Offer(); the same MutableState goes to ViewAllSectionItem,
    // ViewAllItemContent and ItemsIndexedRowContent, so a write from one recomposes the others
    // that read it.
    val cardsContentParams = remember { mutableStateOf(BenefitsViewAllCardsContentParams(Offer())) }
    val searchTerm = remember { mutableStateOf("") }
    // The page-count lambda reads moreBenefitsForYouList.size each time, so the pager follows that
    // list's length, and an empty list gives zero pages.
    val pagerState = rememberPagerState(pageCount = { uiState.moreBenefitsForYouList.size })
    // remember has no key here, so the adManager from the first composition is kept even if a
    // different viewModel is passed later.
    val adManager = remember { viewModel.adManager }

    // Provider links open with an empty title, marked as external, with the offline error dialog
    // enabled.
    val onProviderWebsiteClicked = { url: String ->
        navigateToWebViewScreen.invoke(url, "", true, true)
    }

    // Slot 1 (position 1, paramLoad 1, fluid "embed") sits at the top of the list; remember keeps
    // the holder and its loaded ad across recompositions.
    val firstAdPlaceViewHolder = remember {
        AdViewHolder(
            AdEntity(
                AdContainerStyle.BENEFIT,
                getGoogleAdUnitId(AdPageType.BENEFITS),
                paramPos = AdEntity.getParamInNativeWithSuffixPos(1),
                paramLoad = 1,
                paramFluid = "embed",
                pageName = "NOW: Benefits_View_All"
            ).withParamVer("now-sdk")
        , adManager)
    }

    // Slot 2 (position 2, paramLoad 2, empty fluid) gets no row of its own; it is drawn inside the
    // offersWithAds rows.
    val secondAdPlaceViewHolder = remember {
        AdViewHolder(
            AdEntity(
                AdContainerStyle.BENEFIT,
                getGoogleAdUnitId(AdPageType.BENEFITS),
                paramPos = AdEntity.getParamInNativeWithSuffixPos(2),
                paramLoad = 2,
                paramFluid = "",
                pageName = "NOW: Benefits_View_All"
            ).withParamVer("now-sdk")
        , adManager)
    }

    // Keyed on Unit, so onDispose runs only when the tab leaves composition, not on recomposition,
    // and releases both holders.
    DisposableEffect(Unit) {
        onDispose {
            firstAdPlaceViewHolder.destroy()
            secondAdPlaceViewHolder.destroy()
        }
    }

    // Separate flags for the section item and the item content, so each tracks its description
    // suggestions on its own.
    val showContentDescriptionSuggestions = remember { mutableStateOf(false) }
    val showItemContentDescriptionSuggestions = remember { mutableStateOf(false) }

    // Collecting adLoaded recomposes the list when a holder reports a load, which is what adds the
    // first ad row.
    val isFirstAdLoaded by firstAdPlaceViewHolder.adLoaded.collectAsState()
    val isSecondAdLoaded by secondAdPlaceViewHolder.adLoaded.collectAsState()

    OnPageAppearAnalytics {
        BenefitsAnalytics.viewAllTab()
        viewModel.trackBenefitsViewAllTab()
    }

    // Keyed on Unit, so both ads are requested once per entry into composition, first slot before
    // second, and recomposition does not reload them.
    LaunchedEffect(key1 = Unit){
        firstAdPlaceViewHolder.loadAd("Benefits ViewAll First Tab")
        secondAdPlaceViewHolder.loadAd("Benefits ViewAll Second Tab")
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
    ){
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(AarpTheme.color.secondaryChalk),
            state = newLazyListState
        ) {

            // The first ad row is only added after it has loaded, so no blank space is reserved
            // while loading.
            if (isFirstAdLoaded) {
                item {
                    AdItemContent(
                        firstAdPlaceViewHolder,
                        adManager
                    )(this)
                }
            }

            item {
                ViewAllSectionItem(uiState,
                    showContentDescriptionSuggestions,
                    cardsContentParams,
                    membershipUiEvent,
                    onProviderWebsiteClicked,
                    navigateToBenefitsDetailsScreen,
                    onSaveClicked)(this)
            }

            item {
                ViewAllItemContent(
                    uiState,
                    pagerState,
                    membershipUiEvent,
                    onSaveClicked,
                    onProviderWebsiteClicked,
                    navigateToBenefitsDetailsScreen,
                    cardsContentParams,
                    searchTerm,
                    showItemContentDescriptionSuggestions
                )(this)
            }

            // Adds a row that draws nothing between the pager item and the offer rows.
            item { }

            itemsIndexed(
                items = uiState.offersWithAds,
                contentType = { index, item ->
                    item
                }
            ) { index, item ->
                // When the second ad has loaded, the ad entry of offersWithAds is drawn as that
                // ad; until then it draws nothing.
                ItemsIndexedRowContent(
                    items = uiState.offersWithAds,
                    showAds = isSecondAdLoaded,
                    adHolder = secondAdPlaceViewHolder,
                    state = uiState,
                    clickHandler = membershipUiEvent,
                    shareHandler = onProviderWebsiteClicked,
                    saveHandler = navigateToBenefitsDetailsScreen,
                    toggleHandler = onSaveClicked,
                    adManager = adManager,
                    cardParamsState = cardsContentParams,
                )(this, index)
            }
        }
        // The full progress bar wins over the intermediate loader, and the gray loader shows only
        // when the full one does not; either one is drawn above the list because it is the later
        // child of the Box.
        if (uiState.showProgressBar()) {
            AarpFullScreenProgressBar()
        } else if (uiState.showIntermediateLoader) {
            AarpFullScreenProgressBar(indicatorColor = SemiTransparentGray)
        }
    }
}
