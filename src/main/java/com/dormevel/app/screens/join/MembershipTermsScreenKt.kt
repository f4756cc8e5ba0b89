/*
 * Renders the screen where a user picks a membership term to join or renew. The view model's UI
 * state chooses between a loading spinner, a full-screen error sheet with retry, or the term list
 * with address, consent and purchase controls. Field edits, consent toggles, delivery type and
 * term choice go up as callbacks to the view model, which publishes a separate address-and-terms
 * state that drives the form and the purchase button's enabled rule. The purchase button passes
 * the selected term and the current activity to startInAppPurchaseFlow, whose trailing lambda
 * navigates to confirmation and asks for a data reload.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dormevel.app.screens.join

import android.annotation.SuppressLint
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.extensions.navigateToNetworkSettings
import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.common.core.network.ErrorEntity
import com.dormevel.app.common.core.utils.DateUtils
import com.dormevel.app.common.designsystem.components.AarpAlertDialog
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.AarpLargeTopBar
import com.dormevel.app.common.designsystem.components.AarpMediumTopBar
import com.dormevel.app.common.designsystem.components.BottomStickyPrimaryButton
import com.dormevel.app.common.designsystem.components.ConnectionErrorSheetContent
import com.dormevel.app.common.designsystem.components.SemiTransparentGray
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.extensions.ObserveLifecycleEvents
import com.dormevel.app.common.screens.apierror.ApiErrorSheetContent
import com.dormevel.app.screens.home.membershipcard.MembershipCardAnalytics
import com.dormevel.app.screens.join.paymentinformation.AddressAndTermsUiState
import com.dormevel.app.screens.join.paymentinformation.MembershipDeliveryType
import com.dormevel.app.screens.join.paymentinformation.AddressAndTermsComponent
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.myaccount.MembershipStatusType
import com.dormevel.app.screens.myaccount.components.deletemyaccount.JoinOrRenewScreenTestTag

/**
 * Displays the Membership Terms screen allowing users to select a membership term
 * and view associated membership details.
 *
 * @param model Injected ViewModel that holds UI state and business logic.
 * @param onBackClick Callback triggered when the back navigation button is pressed.
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun MembershipTermsScreen(
    model: MembershipTermsViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    navigateToAutomaticRenewalTermsScreen: (Boolean) -> Unit,
    navigateToConfirmationScreen: (MembershipTermDetails, PurchaseType) -> Unit,
    onReloadData: () -> Unit
) {
    // Passes the current lifecycle to the view model's ObserveLifecycleEvents extension on every
    // composition of this screen.
    model.ObserveLifecycleEvents(LocalLifecycleOwner.current.lifecycle)

    // Only the current value is kept here, so a new ui state recomposes the screen and the when
    // below picks the branch again.
    val state = model.uiState.collectAsState().value

    // Kept as a State rather than a value, so the purchase lambdas read the address-and-terms
    // state when they run, not the snapshot from the composition that created them.
    val addressAndTermsState = model.addressAndTermsUiState.collectAsState()

    // With exitUntilCollapsed, the top bar shrinks as the list scrolls up and expands again only
    // when the content returns to its top; the Scaffold's nestedScroll modifier supplies the
    // scroll events.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())

    // The top bar and page analytics use the view model's purchaseType, while the content below
    // uses the purchaseType carried in the Success state.
    val purchaseType = model.purchaseType
    // May be null, so every use below goes through a safe call and is skipped when no activity is
    // available.
    val activity = LocalActivity.current

    val focusManager = LocalFocusManager.current
    val softwareKeyboardController = LocalSoftwareKeyboardController.current

    // Sends the join page event for JOIN and the renew event for any other purchase type.
    OnPageAppearAnalytics {
        if (purchaseType == PurchaseType.JOIN) {
            MembershipCardAnalytics.joinMembershipPage()
        } else {
            MembershipCardAnalytics.renewMembership()
        }
    }
    // The Scaffold's inner padding is applied to the Box below as it, so content starts under the
    // top bar.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            if (purchaseType == PurchaseType.JOIN) {
                // JOIN uses the large collapsing bar with the same title expanded and collapsed;
                // every other purchase type gets the medium bar with the renew title.
                AarpLargeTopBar(
                    expandTitle = stringResource(R.string.toolbar_title_membership_terms),
                    collapseTitle = stringResource(R.string.toolbar_title_membership_terms),
                    scrollBehavior = scrollBehavior,
                    showBackIcon = true,
                    onBackClick = onBackClick,
                    testTag = JoinOrRenewScreenTestTag.Text.GET_MORE_VALUE_WITH_AN_AARP_MEMBERSHIP,
                )
            } else {
                AarpMediumTopBar(
                    title = stringResource(R.string.toolbar_title_renew_your_membership),
                    scrollBehavior = scrollBehavior,
                    showBackIcon = true,
                    onBackClick = onBackClick,
                    testTag = JoinOrRenewScreenTestTag.Text.RENEW_YOUR_MEMBERSHIP,
                )
            }
        },
    ) {
        // Modifier order matters here: the red background fills the whole area first, padding then
        // insets the content, and the clip and white background form a white sheet with rounded
        // top corners over the red, below the top bar.
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(color = AarpTheme.color.primaryAarpRed)
                    .padding(it)
                    // Hide keyboard and clear focus when tapping empty space
                    .pointerInput(Unit) {
                        // Runs for taps that reach this box, clearing focus and hiding the
                        // keyboard; the controller can be null, so hide is a safe call.
                        detectTapGestures(
                            onTap = {
                                focusManager.clearFocus()
                                softwareKeyboardController?.hide()
                            },
                        )
                    }.clip(RoundedCornerShape(topStart = AarpTheme.spacing.spacing24, topEnd = AarpTheme.spacing.spacing24))
                    .background(color = AarpTheme.color.primaryWhite),
            contentAlignment = Alignment.TopStart,
        ) {
            // Binding the state to uiState lets each branch use the subtype's own properties after
            // the smart cast.
            when (val uiState = state) {
                is MembershipTermsUiState.Loading -> {
                    // Loading covers the whole sheet with the progress indicator and shows no term
                    // content.
                    AarpFullScreenProgressBar()
                }

                is MembershipTermsUiState.Failure -> {
                    // The error kind picks the sheet: a generic error shows the API error sheet, a
                    // network error shows the connection sheet with a link to network settings.
                    when (uiState.errorEntity) {
                        is ErrorEntity.GenericError -> {
                            // Retry calls the onRetry lambda carried in the Failure state, so the
                            // state decides how the data is requested again.
                            ApiErrorSheetContent(
                                fullScreen = true,
                                onRetry = {
                                    uiState.onRetry()
                                },
                            )
                        }

                        is ErrorEntity.Network -> {
                            // Besides retry, this sheet can open the device's network settings
                            // through the activity; with no activity, that button does nothing.
                            ConnectionErrorSheetContent(
                                fullScreen = true,
                                onRetry = {
                                    uiState.onRetry()
                                },
                                openNetworkSettings = {
                                    activity?.navigateToNetworkSettings()
                                },
                            )
                        }
                    }
                }

                is MembershipTermsUiState.Success -> {
                    // Only the non-digital terms are listed; each field callback goes to the
                    // matching view model handler, and the zip code callback also goes to
                    // onPostalCodeChanged.
                    MembershipTermsContent(
                        memberTerms = uiState.nonDigitalMembershipTerms,
                        userMembershipDetails = uiState.userMembershipDetails,
                        purchaseType = uiState.purchaseType,
                        addressAndTermsUiState = addressAndTermsState.value,
                        onFirstNameChanged = {
                            model.onFirstNameChanged(it)
                        },
                        onLastNameChanged = { model.onLastNameChanged(it) },
                        onStateChanged = { model.onStateChanged(it) },
                        onCityChanged = { model.onCityChanged(it) },
                        onPostalCodeChanged = { model.onPostalCodeChanged(it) },
                        onZipCodeChanged = { model.onPostalCodeChanged(it) },
                        onStreetAddressChanged = { model.onStreetAddressChanged(it) },
                        onAutoRenewMembershipCheckChanged = {
                            model.onAutoRenewMembershipConsentCheckChanged(it)
                        },
                        onInfoIconClick = navigateToAutomaticRenewalTermsScreen,
                        onPurchaseMembershipNow = { term, type ->
                            MembershipCardAnalytics.transactionConfirmationOrFailure()
                            activity?.let {
                                // Starts the purchase with the state's bundle and offer ids, the
                                // term details the view model builds from the DVM consent flag and
                                // the chosen term, and the activity from let. The trailing lambda
                                // holds the steps that follow the purchase.
                                model.startInAppPurchaseFlow(
                                    uiState.bundleId,
                                    uiState.offerId,
                                    model.getSelectedMembershipTermDetails(
                                        addressAndTermsState.value.isDvmConsentChecked,
                                        term,
                                    ),
                                    it,
                                ) {
                                    // The consent flag and the section flag are read from the
                                    // State when the lambda runs, so the event is sent only if the
                                    // digital value section was shown and its box was checked at
                                    // that moment.
                                    if (addressAndTermsState.value.isDvmConsentChecked &&
                                        addressAndTermsState.value.shouldShowDigitalValueMembershipSection
                                    ) {
                                        // Reports the checkbox event with the purchase type that
                                        // was passed to the purchase callback.
                                        MembershipCardAnalytics.digitalValueMembershipCheckboxClick(type)
                                    }
                                    // Navigation to confirmation comes first, with the same term
                                    // and type that started the purchase.
                                    navigateToConfirmationScreen(term, type)
                                    // Then the caller is asked to reload data, so the screens that
                                    // follow can show the new membership.
                                    onReloadData()
                                }
                            }
                        },
                        onSelectMembershipDeliveryType = { membershipDeliveryType ->
                            model.onMembershipDeliveryTypeChange(membershipDeliveryType)
                        },
                        onTermSelected = { newTerm ->
                            model.onSelectMembershipTerm(newTerm)
                        },
                    )
                    // Drawn after the content in the same Box, so the semi-transparent progress
                    // layer sits on top of the list and button while a purchase runs.
                    if (uiState.isPurchaseInProgress) {
                        // The gray background lets the content show through while the overlay
                        // takes the place of the content for input.
                        AarpFullScreenProgressBar(backgroundColor = SemiTransparentGray)
                    }

                    // Shown while isPurchaseError is true; dismissing and confirming both call
                    // resetError, which is the only way the dialog closes.
                    AarpAlertDialog(
                        title = {
                            Text(text = stringResource(R.string.purchase_failed_title))
                        },
                        text = {
                            Text(text = stringResource(R.string.purchase_failed_message))
                        },
                        onDismiss = {
                            model.resetError()
                        },
                        confirmText = stringResource(R.string.ok),
                        onConfirm = {
                            model.resetError()
                        },
                        isVisible = uiState.isPurchaseError,
                    )
                }

            }
        }
    }
}

/**
 * Displays a UI card showing a single membership term.
 *
 * @param membershipTerm The membership term information to display in the card.
 */

@Composable
fun MembershipTermCardView(
    purchaseType: PurchaseType,
    isSelected: Boolean,
    membershipTerm: MembershipTermDetails,
    isForMostPopular : Int,
    onClickCallback: () -> Unit,
) {
    // A selectable Surface: clicks call onClickCallback, and selection shows as a 4-unit
    // form-focus-blue border instead of the 1-unit pebble border.
    Surface(
        modifier =
            Modifier
                .padding(horizontal = AarpTheme.spacing.spacing24)
                .fillMaxWidth()
                .wrapContentHeight(),
        selected = isSelected,
        onClick = onClickCallback,
        shape = RoundedCornerShape(AarpTheme.spacing.spacing16),
        color = AarpTheme.color.primaryWhite,
        border = if (isSelected) BorderStroke(
            AarpTheme.spacing.spacing4, AarpTheme.color.formFocusBlue)
        else BorderStroke(AarpTheme.spacing.spacing1, AarpTheme.color.primaryPebble),
    ) {
        // The card stacks the badge-and-check row above the title and description, inside a
        // 16-unit inner padding.
        Column(
            modifier = Modifier.fillMaxWidth().padding(AarpTheme.spacing.spacing16),
        ) {
            // The weighted Spacer between the badge and the check icon pushes the icon to the end
            // of the row, even when no badge is shown.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // isForMostPopular holds the card's index in the list, so the badge shows only on
                // the first card; for example, with three terms only index 0 gets it.
                if (isForMostPopular == 0) {
                    // A badge with no card of its own; its look is set in MostPopularBadge.
                    MostPopularBadge()
                }
                // Weight 1f fills all space left in the row, so the check icon stays at the end.
                Spacer(modifier = Modifier.weight(1f))
                // The check icon appears only on the selected card and repeats the blue border
                // color.
                if (isSelected) {
                    // contentDescription is null, so the icon is left out of accessibility; the
                    // border and icon mark the selection visually.
                    Icon(
                        modifier = Modifier.size(AarpTheme.spacing.spacing24),
                        painter = painterResource(id = R.drawable.ic_membership_icon),
                        contentDescription = null,
                        tint = AarpTheme.color.formFocusBlue,
                    )
                }
            }
            // Title and description text come from the term and depend on purchaseType, so the
            // same term can read differently when joining and when renewing.
            Text(
                text = membershipTerm.getTitleText(purchaseType),
                color = AarpTheme.color.primaryDeepInk,
                style = AarpTheme.typography.bodyBold,
            )
            // The description is in regular body style under the bold title.
            Text(
                text = membershipTerm.getDescriptionText(purchaseType),
                color = AarpTheme.color.primaryDeepInk,
                style = AarpTheme.typography.body,
            )
        }
    }
}

/**
 * The primary content layout for the Membership Terms screen.
 *
 * Displays:
 * - A list of available membership terms. Each term is shown as a selectable card.
 * - A bottom-sticky primary action button ("Join Now" or "Renew Now" based on [purchaseType]).
 *
 * @param memberTerms The list of membership terms available for selection.
 * @param userMembershipDetails Details of the current user's membership.
 * @param purchaseType The type of purchase flow to use: join or renew.
 * @param addressAndTermsUiState UI state containing address and terms & conditions information.
 * @param onFirstNameChanged Callback invoked when the user updates their first name.
 * @param onLastNameChanged Callback invoked when the user updates their last name.
 * @param onStateChanged Callback invoked when the user updates the state or province.
 * @param onCityChanged Callback invoked when the user updates the city.
 * @param onPostalCodeChanged Callback invoked when the user updates the postal code.
 * @param onZipCodeChanged Callback invoked when the user updates the zip code.
 * @param onStreetAddressChanged Callback invoked when the user updates the street address.
 * @param onAutoRenewMembershipCheckChanged Callback invoked when the auto-renewal consent
 *   checkbox state changes.
 * @param onInfoIconClick Callback invoked when the automatic renewal info icon is clicked.
 * @param onPurchaseMembershipNow Callback invoked when the user starts the purchase.
 * @param onSelectMembershipDeliveryType Callback invoked when the user selects a
 *   membership delivery type.
 * @param onTermSelected Callback invoked when a membership term is selected.
 */
@Composable
@Suppress("LongParameterList", "LongMethod")
private fun MembershipTermsContent(
    memberTerms: List<MembershipTermDetails>?,
    userMembershipDetails: UserMembershipDetails,
    purchaseType: PurchaseType,
    addressAndTermsUiState: AddressAndTermsUiState,
    onFirstNameChanged: (String) -> Unit,
    onLastNameChanged: (String) -> Unit,
    onStateChanged: (String) -> Unit,
    onCityChanged: (String) -> Unit,
    onPostalCodeChanged: (String) -> Unit,
    onZipCodeChanged: (String) -> Unit,
    onStreetAddressChanged: (String) -> Unit,
    onAutoRenewMembershipCheckChanged: (Boolean) -> Unit,
    onInfoIconClick : (Boolean) -> Unit,
    onPurchaseMembershipNow: (MembershipTermDetails, PurchaseType) -> Unit,
    onSelectMembershipDeliveryType: (MembershipDeliveryType) -> Unit,
    onTermSelected: (MembershipTermDetails) -> Unit,
) {
    // Takes the first term's baseTerm; if the list is null or empty, getOrNull gives null and
    // orZero is applied. A value other than zero shows the cancellation text below the cards.
    val isForMostPopular = memberTerms?.map { it.baseTerm }?.getOrNull(0).orZero()
    // Starts on the first term. It is remembered without a key, so a new term list does not reset
    // it; the LaunchedEffect below does that.
    val selectedTerm = remember { mutableStateOf(memberTerms?.firstOrNull()) }
    val termsChecked = remember { mutableStateOf(false) }

    // Runs again when memberTerms changes. It moves the selection back to the first term and tells
    // the view model, so the view model's selected term matches the card shown as selected. An
    // empty or null list leaves the old selection as it is.
    LaunchedEffect(memberTerms) {
        val firstTerm = memberTerms?.firstOrNull()
        if (firstTerm != null) {
            selectedTerm.value = firstTerm
            onTermSelected(firstTerm)
        }
    }


    // The Column lets the weighted list take all height except the button, so the button stays
    // pinned at the bottom.
    Column {
        // weight(1f) makes the list fill the space above the bottom button and scroll inside it.
        LazyColumn(
            modifier = Modifier.weight(1f),
        ) {
            // The item is always there; for JOIN it draws nothing, and for RENEW it shows the
            // current member's details above the terms.
            item {
                // Only the renew flow shows the existing member block.
                if (purchaseType == PurchaseType.RENEW) {
                    // Receives the membership details from the Success state.
                    RenewMembershipAddressSection(userMembershipDetails = userMembershipDetails)
                }
            }
            // All term cards sit in one lazy item, so they are composed together and not recycled
            // card by card.
            item {
                // Selection is checked with equality against the remembered term, so two equal
                // terms in the list would both appear selected. A click updates the local
                // selection first, then notifies the caller.
                memberTerms?.forEachIndexed { index, term ->
                    MembershipTermCardView(
                        purchaseType = purchaseType,
                        isSelected = term == selectedTerm.value,
                        membershipTerm = term,
                        isForMostPopular = index,
                        onClickCallback = {
                            selectedTerm.value = term
                            onTermSelected(term)
                        },
                    )
                }
            }
            // Holds the cancellation note; isForMostPopular is computed once from the first term's
            // baseTerm and does not change with the selection.
            item {
                // For example, a first baseTerm of 1 shows the note, and a baseTerm of 0 or no
                // terms hides it.
                if (isForMostPopular != 0) {
                    // Uses the same 24-unit horizontal padding as the cards so the note lines up
                    // with them.
                    Text(
                        modifier = Modifier.padding(horizontal = AarpTheme.spacing.spacing24),
                        text = stringResource(R.string.membership_term_cancel_desc),
                        style = AarpTheme.typography.body,
                        color = AarpTheme.color.primaryDeepInk,
                    )
                }
            }

                // Holds the address form, delivery choice and auto-renew consent for the selected
                // term.
                item {
                    // Both isRenewal and showAddressSection receive purchaseType.isJoin. details
                    // is the local selection and can be null before any term exists.
                    // onZipCodeChanged is passed as the optional address callback.
                    AddressAndTermsComponent(
                        isRenewal = purchaseType.isJoin,
                        showAddressSection = purchaseType.isJoin,
                        details = selectedTerm.value,
                        addressAndTermsUiState = addressAndTermsUiState,
                        onFirstNameChanged = onFirstNameChanged,
                        onLastNameChanged = onLastNameChanged,
                        onStateChanged = onStateChanged,
                        onCityChanged = onCityChanged,
                        onOptionalAddressChanged = onZipCodeChanged,
                        onPostalCodeChanged = onPostalCodeChanged,
                        onStreetAddressChanged = onStreetAddressChanged,
                        onAutoRenewMembershipConsentCheckChanged = onAutoRenewMembershipCheckChanged,
                        onMembershipDeliveryTypeChange =
                            onSelectMembershipDeliveryType,
                        navigateToAutomaticRenewalTermsScreen = onInfoIconClick,
                    )
                }


        }

        // imePadding lifts the button above the software keyboard while address fields are being
        // edited.
        BottomStickyPrimaryButton(
            modifier = Modifier.imePadding(),
            text =
                stringResource(
                    if (purchaseType == PurchaseType.JOIN) R.string.btn_join_now else R.string.renew_now,
                ),
            enabled = addressAndTermsUiState.mailingAddress.hasValidAddress() &&
                (addressAndTermsUiState.isAutoRenewMembershipConsentChecked ||
                    selectedTerm.value?.isAutoRenew == false),
            onClick = {
                JoinOrRenewMembershipAnalytics.joinOrRenewMembershipStart(purchaseType)
                selectedTerm.value?.let { term ->
                    onPurchaseMembershipNow(term, purchaseType)
                }
            },
        )
    }
}

/**
 * The red rounded label with most_popular text, shown at the start of the first term card.
 */
@Composable
fun MostPopularBadge() {
    // The background shape gives the label 4-unit rounded corners, and the Box wraps the text
    // tightly.
    Box(
        modifier =
            Modifier
                .background(
                    color = AarpTheme.color.primaryAarpRed,
                    shape = RoundedCornerShape(AarpTheme.spacing.spacing4),
                ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The test tag is on the text so UI tests can find the badge; padding sits inside the red
        // background.
        Text(
            modifier =
                Modifier
                    .testTag(JoinOrRenewScreenTestTag.Text.MOST_POPULAR)
                    .padding(
                        horizontal = AarpTheme.spacing.spacing12,
                        vertical = AarpTheme.spacing.spacing4,
                    ),
            text = stringResource(R.string.most_popular),
            color = AarpTheme.color.primaryWhite,
            style = AarpTheme.typography.caption1Bold,
        )
    }
}

/**
 * Shows the current member's details (name, email, address, member number and
 * expiration) for the renew flow.
 */
@Composable
fun RenewMembershipAddressSection(userMembershipDetails: UserMembershipDetails) {
    // The when has no else branch, so it covers every MembershipStatusType value. Cancelled and
    // expired members get the past-tense label, active members the future one, and non-members an
    // empty label.
    val expirationLabel =
        when (userMembershipDetails.membershipStatusType) {
            MembershipStatusType.CANCELLED_MEMBER,
            MembershipStatusType.EXPIRED_MEMBER,
            -> stringResource(R.string.expired_on)

            MembershipStatusType.ACTIVE_MEMBER -> stringResource(R.string.expires_on)

            // An empty label keeps the expiration row's layout while showing no text before the
            // date.
            MembershipStatusType.NON_MEMBER -> ""
        }
    // Uses the same 24-unit side padding as the cards, so this block lines up with them.
    Column(
        modifier = Modifier.padding(horizontal = AarpTheme.spacing.spacing24),
    ) {
        // Puts lastJoinedDate into the thank-you string's format argument as is, with no date
        // formatting.
        Text(
            text = stringResource(R.string.thank_you_for_being_a_member_since, userMembershipDetails.lastJoinedDate),
            color = AarpTheme.color.primaryDeepInk,
            style = AarpTheme.typography.title3,
        )
        // Spacing between the heading and the details card.
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))
        // An off-white rounded card groups the member's name, email, address, number and
        // expiration.
        Surface(
            shape = RoundedCornerShape(AarpTheme.spacing.spacing16),
            color = AarpTheme.color.secondaryOffWhite,
        ) {
            // Spacers of 2 units separate name, email and address; a 12-unit spacer comes before
            // the number and expiration rows.
            Column(
                modifier = Modifier.padding(AarpTheme.spacing.spacing16),
            ) {
                // Name in bold, with the masked email and the address below it in body style.
                Text(
                    text = userMembershipDetails.userName,
                    color = AarpTheme.color.primaryDeepInk,
                    style = AarpTheme.typography.bodyBold,
                )
                // Tight spacing keeps the contact lines together as one group.
                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing2))
                // maskedEmail is shown as given; this view does no masking of its own.
                Text(
                    text = userMembershipDetails.maskedEmail,
                    color = AarpTheme.color.primaryDeepInk,
                    style = AarpTheme.typography.body,
                )
                // Same 2-unit gap as above, before the address line.
                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing2))
                // Shows the address string from the membership details as one text block.
                Text(
                    text = userMembershipDetails.address,
                    color = AarpTheme.color.primaryDeepInk,
                    style = AarpTheme.typography.body,
                )
                // A bigger gap sets the number and expiration rows apart from the contact lines.
                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing12))
                // The label takes half the row width, so the number lines up with the expiration
                // date in the next row.
                Row(modifier = Modifier.fillMaxWidth()) {
                    // Read here because stringResource is composable and cannot be called inside
                    // the semantics block below.
                    val memberNumberLabel = stringResource(R.string.member_number)
                    // Shows the member string on screen, while screen readers hear the member
                    // number label set through semantics.
                    Text(
                        text = stringResource(R.string.member),
                        style = AarpTheme.typography.body,
                        color = AarpTheme.color.primaryDeepInk,
                        modifier =
                            Modifier
                                .fillMaxWidth(0.5f)
                                .semantics { contentDescription = memberNumberLabel },
                        textAlign = TextAlign.Start,
                    )
                    // The member number as it comes from the details, aligned to start next to the
                    // label.
                    Text(
                        text = userMembershipDetails.memberNumber,
                        color = AarpTheme.color.primaryDeepInk,
                        textAlign = TextAlign.Start,
                        style = AarpTheme.typography.body,
                    )
                }
                // Uses the same half-width label layout as the member row, so both values start at
                // the same position.
                Row(modifier = Modifier.fillMaxWidth()) {
                    // Shows the label chosen by membership status above; for non-members it is
                    // empty.
                    Text(
                        text = expirationLabel,
                        style = AarpTheme.typography.body,
                        color = AarpTheme.color.primaryDeepInk,
                        modifier = Modifier.fillMaxWidth(0.5f),
                        textAlign = TextAlign.Start,
                    )
                    // Converts the expiration date from year-month-day with dashes into
                    // month/day/year with slashes; how bad input is handled depends on DateUtils.
                    Text(
                        text = DateUtils.formatDateTime(userMembershipDetails.expirationDate, "yyyy-MM-dd", "MM/dd/yyyy"),
                        color = AarpTheme.color.primaryDeepInk,
                        textAlign = TextAlign.Start,
                        style = AarpTheme.typography.body,
                    )
                }
            }
        }
    }
}
