/*
 * Renders a scrolling list of benefit offers for one category, driven by the uiState flow of
 * BenefitsCategoriesViewModel. The Scaffold's top bar holds the title bar, a location selector and
 * a result count. The list holds one leading item, then one item per entry of offersWithAds.
 * Remembered Boolean states, switched on by benefit detail events, decide which membership bottom
 * sheet shows, and a progress overlay is drawn last according to the loading flags.
 * navigateToDiscountsOrBenefitsDetails picks between the web view and the details screen for a
 * single offer.
 */
package com.dormevel.app.screens.benefits.categories

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import com.dormevel.app.R
import com.dormevel.app.common.ad.AdManager
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.extensions.openExternalBrowser
import com.dormevel.app.common.core.network.constants.Url
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.AarpHorizontalDivider
import com.dormevel.app.common.designsystem.components.LocationSelector
import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.common.designsystem.components.TextCountResultRow
import com.dormevel.app.common.designsystem.components.AarpMediumTopBar
import com.dormevel.app.common.designsystem.model.BannerUi
import com.dormevel.app.common.designsystem.model.getBannerInfo
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.data.benefits.BenefitsOfferWithLocationResult
import com.dormevel.app.data.benefits.OffersUiState
import com.dormevel.app.data.benefits.OffersWithAd
import com.dormevel.app.data.benefits.model.BenefitLocationsResult
import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.screens.benefits.BenefitsAnalytics
import com.dormevel.app.screens.benefits.BenefitsOfferUiEvent
import com.dormevel.app.screens.benefits.BenefitsSorter
import com.dormevel.app.screens.benefits.BenefitsViewAllCardsContentParams
import com.dormevel.app.screens.benefits.saveorunsave.MembershipFlowBottomSheet
import com.dormevel.app.screens.benefitsdetails.BenefitDetailsUiEvent
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.savedforlater.SnackBarHandler
import com.dormevel.app.common.designsystem.components.SemiTransparentGray

/**
 * Screen entry point: every navigation is handed back through the callback parameters, and the
 * model defaults to a Hilt view model scoped to the current ViewModelStoreOwner, such as the
 * navigation back stack entry.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
fun BenefitsCategoriesScreen(
    onBackClick: () -> Unit,
    navigateToBenefitsDetailsScreen: (BenefitsOfferWithLocationResult) -> Unit,
    model: BenefitsCategoriesViewModel = hiltViewModel(),
    navigateToWebViewScreen: (String, String, Boolean, Boolean, Boolean, Boolean) -> Unit,
    navigateToMembershipTermsScreen: (PurchaseType) -> Unit,
    navigateToConnectYourMembershipScreen: () -> Unit,
    navigateToBenefitsSearchScreen: () -> Unit,
    navigateToSavedLaterScreen: () -> Unit,
    navigateToChangeLocationScreen: () -> Unit,
    onShowSnackBar: (snackBarData: SnackBarData) -> Unit,
    onDismissSnackBar: () -> Unit
) {
    val currentContext = LocalContext.current
    // Gives children a one-argument search callback: onSearchQuery("spa") becomes
    // navigateToWebViewScreen("spa", "", true, true, true, true).
    val onSearchQuery = { query: String ->
        navigateToWebViewScreen(query, "", true, true, true, true)
    }
    // These flags use remember, not rememberSaveable, so they survive recomposition but reset when
    // the composition is recreated; the event lambda below and the sheet's dismiss callbacks read
    // and write the same MutableState objects.
    val isRenewSheetVisible = remember { mutableStateOf(false) }
    val isMemberCardBottomSheetVisible = remember { mutableStateOf(false) }
    val isAdditionalOfferSheetVisible = remember { mutableStateOf(false) }
    val isAdditionalOfferSheetVisibleJoinNow = remember { mutableStateOf(false) }
    // Starts from an empty Offer() and is replaced through the setter lambdas passed to the list
    // items.
    var benefitsViewAllCardsContenParams by remember {
        mutableStateOf(
            BenefitsViewAllCardsContentParams(Offer())
        )
    }
    val topAppBarState = rememberTopAppBarState()
    // Collapses the medium top bar as the list scrolls up; it only takes effect because the
    // Scaffold attaches its nestedScrollConnection.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(topAppBarState)
    val backgroundColor = AarpTheme.color.primaryWhite
    // Reads the current state snapshot, so every emission of uiState recomposes the screen with
    // the new offers and loading flags.
    val offerList = model.uiState.collectAsState().value
    val categoryTitle = model.categoryTitle
    // May be null, as the BannerUi? parameter of BenefitsCategoriesOffer allows; it is passed to
    // each list item unchanged.
    val bannerUi = getBannerInfo(model.categoryName)
    val adManager = remember { model.adManager }
    // A plain map rather than Compose state, so writes to it never trigger recomposition; remember
    // keeps the same map across recompositions.
    val adHashMap = remember { mutableMapOf<String, Any>() }

    // Keyed on context and model, so the lambda keeps its identity until either changes; AdLoaded
    // clears the model's ad loading flag and AdFailedToLoad is deliberately a no-op.
    val onOfferUiEvent: (BenefitsOfferUiEvent) -> Unit = remember(currentContext, model) {
        { event ->
            when (event) {
                is BenefitsOfferUiEvent.OpenExternalBrowser -> {
                    currentContext.openExternalBrowser(event.url)
                }

                is BenefitsOfferUiEvent.AdLoaded -> {
                    model.updateAdLoadingState(false)
                }

                is BenefitsOfferUiEvent.AdFailedToLoad -> {}
            }
        }
    }

    // Needs no keys because it only captures the remembered MutableState objects, which stay the
    // same for the life of this composition.
    val onBenefitDetailsEvent: (BenefitDetailsUiEvent) -> Unit = remember {
        { event ->
            when (event) {
                is BenefitDetailsUiEvent.ShowMemberCardBottomSheet -> {
                    isMemberCardBottomSheetVisible.value = true
                }

                is BenefitDetailsUiEvent.ShowJoinNowBottomSheet -> {
                    isAdditionalOfferSheetVisibleJoinNow.value = true
                }

                is BenefitDetailsUiEvent.ShowRenewBottomSheet -> {
                    isRenewSheetVisible.value = true
                }
            }
        }
    }
    // Records the generic categories screen event and the category detail page tagged with the
    // current category title.
    OnPageAppearAnalytics {
        BenefitsAnalytics.benefitsCategoriesScreen()
        model.trackBenefitsCategoryDetailPage(categoryTitle)
    }

    // Resolved here because stringResource must be called from a composable, while SnackBarHandler
    // receives plain strings along with the model's event flow.
    val savedForLaterText = stringResource(R.string.benefit_saved)
    val unSaveForLaterText = stringResource(R.string.benefit_unsaved)
    SnackBarHandler(
        savedForLaterText,
        unSaveForLaterText,
        model.benefitEventFlow,
        onShowSnackBar,
        onDismissSnackBar
    )
    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .semantics {
                // Exposes testTag values of this subtree as resource ids, so UI Automator style
                // tests can find them.
                this.testTagsAsResourceId = true
            },
        topBar = {
            Column(modifier = Modifier.background(backgroundColor)) {
                AarpMediumTopBar(
                    title = categoryTitle,
                    scrollBehavior = scrollBehavior,
                    showBackIcon = true,
                    titleContent = {
                        ActionBarContent(navigateToBenefitsSearchScreen, navigateToSavedLaterScreen)
                    },
                    onBackClick = {
                        onBackClick()
                    },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // Comes from the UI state, so a location changed elsewhere shows here once the
                // state emits again.
                val locationName = offerList.userOptedLocationName
                LocationSelector(
                    locationName,
                    {
                        navigateToChangeLocationScreen()
                    }
                )
                Spacer(Modifier.height(AarpTheme.spacing.spacing16))
                // The count is taken from offersUi, while the list below iterates offersWithAds,
                // so the number shown and the number of list rows can differ.
                val recommendationCount = offerList.offersUi.size.toString()
                // Lowercased for the row label, for example "Travel" becomes "travel"; Kotlin's
                // lowercase() ignores the device locale.
                val recommendText = categoryTitle.lowercase()
                TextCountResultRow(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AarpTheme.spacing.spacing24),
                    recommendationCount,
                    recommendText
                )
                Spacer(Modifier.height(AarpTheme.spacing.spacing16))
                AarpHorizontalDivider(color = AarpTheme.color.primaryDeepInk.copy(alpha = 0.30f))
            }
        }
    ) { innerPadding ->
        val recommendedTitle = stringResource(R.string.title_recommended_for_you)
        // The background comes before padding(innerPadding), so it fills the whole content area
        // while the items start below the top bar.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(AarpTheme.color.secondaryChalk)
                .padding(innerPadding)
        ) {
            item {
                BenefitsCategoriesRecommended(
                    offerList,
                    recommendedTitle,
                    onBenefitDetailsEvent,
                    model,
                    onSearchQuery,
                    navigateToBenefitsDetailsScreen,
                    { benefitsViewAllCardsContenParams = it },
                    isAdditionalOfferSheetVisible
                )
            }
            // No key is given, so items are tracked by position and a change in list order
            // re-binds rows by index.
            itemsIndexed(offerList.offersWithAds) { index, offersWithAd ->
                BenefitsCategoriesOffer(
                    index,
                    offersWithAd,
                    adManager,
                    adHashMap,
                    onOfferUiEvent,
                    model,
                    offerList,
                    onBenefitDetailsEvent,
                    onSearchQuery,
                    navigateToBenefitsDetailsScreen,
                    bannerUi,
                    { benefitsViewAllCardsContenParams = it },
                    navigateToWebViewScreen
                )
            }
        }

        // Shows the join or renew sheet from the two flags, and each dismiss lambda sets its flag
        // back to false; join leads to membership terms with PurchaseType.JOIN or to the connect
        // membership screen, renew to terms with PurchaseType.RENEW.
        MembershipFlowBottomSheet(
            "NOW: Benefits_View_Categories",
            isAdditionalOfferSheetVisibleJoinNow.value,
            { isAdditionalOfferSheetVisibleJoinNow.value = false },
            { navigateToMembershipTermsScreen(PurchaseType.JOIN) },
            { navigateToConnectYourMembershipScreen() },
            isRenewSheetVisible.value,
            { isRenewSheetVisible.value = false },
            { navigateToMembershipTermsScreen(PurchaseType.RENEW) }
        )
        // Emitted after the list so it draws on top of it; a full loader wins when
        // showProgressBar() or isLoading is true, otherwise the intermediate loader uses the
        // SemiTransparentGray backdrop.
        if (offerList.showProgressBar() || offerList.isLoading) {
            AarpFullScreenProgressBar(Modifier.padding(innerPadding))
        } else if (offerList.showIntermediateLoader) {
            AarpFullScreenProgressBar(Modifier.padding(innerPadding), SemiTransparentGray)
        }
    }
}

/**
 * Builds the leading list item by delegating to BenefitsCategoriesScreenPagerItem with a params
 * state remembered at this call site and the shared additional offer sheet flag.
 */
@Composable
private fun LazyItemScope.BenefitsCategoriesRecommended(
    offerList: OffersUiState,
    title: String,
    onBenefitDetailsEvent: (BenefitDetailsUiEvent) -> Unit,
    model: BenefitsCategoriesViewModel,
    onSearchQuery: (String) -> Unit,
    navigateToBenefitsDetailsScreen: (BenefitsOfferWithLocationResult) -> Unit,
    onContentParamsChange: (BenefitsViewAllCardsContentParams) -> Unit,
    isAdditionalOfferSheetVisible: MutableState<Boolean>
) {
    BenefitsCategoriesScreenPagerItem(
        offerList, title, onBenefitDetailsEvent, model, onSearchQuery, navigateToBenefitsDetailsScreen,
        remember { mutableStateOf(BenefitsViewAllCardsContentParams(Offer())) }, isAdditionalOfferSheetVisible
    )
}

@Composable
private fun LazyItemScope.BenefitsCategoriesOffer(
    index: Int,
    offerUi: OffersWithAd,
    adManager: AdManager,
    adViewCache: MutableMap<String, Any>,
    onOfferUiEvent: (event: BenefitsOfferUiEvent) -> Unit,
    model: BenefitsCategoriesViewModel,
    offerList: OffersUiState,
    onBenefitDetailsEvent: (BenefitDetailsUiEvent) -> Unit,
    onSearchQuery: (String) -> Unit,
    navigateToBenefitsDetailsScreen: (BenefitsOfferWithLocationResult) -> Unit,
    bannerUi: BannerUi?,
    onContentParamsChange: (BenefitsViewAllCardsContentParams) -> Unit,
    navigateToWebViewScreen: (String, String, Boolean, Boolean, Boolean, Boolean) -> Unit
) {
    // BenefitsCategoriesItemContent returns a composable taking a LazyItemScope and an index; it
    // receives the whole offersWithAds list and is invoked at once with this scope and the row
    // index.
    BenefitsCategoriesItemContent(
        offerList.offersWithAds, adManager, emptyMap(), onOfferUiEvent, model, offerList, onBenefitDetailsEvent, onSearchQuery,
        navigateToBenefitsDetailsScreen, bannerUi, remember { mutableStateOf(BenefitsViewAllCardsContentParams(Offer())) },
        navigateToWebViewScreen
    )(this, index)
}

/**
 * Routes an offer either to the web view or to the details screen; with a null offer the type
 * check fails, so the details screen is reached with a null offer passed to the mapper.
 */
fun navigateToDiscountsOrBenefitsDetails(
    offer: Offer?,
    offerLocation: BenefitLocationsResult?,
    navigateToWebViewScreen: (String) -> Unit,
    navigateToBenefitsDetailsScreen: (BenefitsOfferWithLocationResult) -> Unit
) {
    // Defaults to an empty string so Url.hasAarpDomain always receives a non-null value.
    val redeemUrl = offer?.howtoRedeemUrl ?: ""
    // Discounts hosted on an AARP domain open in the web view; everything else opens the details screen.
    if (offer?.dbrOfferType == "discount" && Url.hasAarpDomain(redeemUrl)) {
        // offer is non-null here, since the safe-call comparison only matches "discount" when an
        // offer exists.
        navigateToWebViewScreen(offer.howtoRedeemUrl ?: "")
        return
    }
    // Any offer that is not a discount, or a discount whose redeem URL fails the domain check,
    // arrives here together with its location mapped into a single result.
    navigateToBenefitsDetailsScreen(
        BenefitsSorter.mapOfferUiToBenefitsOfferWithLocationResult(offer, offerLocation)
    )
}
