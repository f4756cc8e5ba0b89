/*
 * Shows the onboarding step that offers to add the membership card to Google Wallet, and finishes
 * onboarding whether the user accepts, declines or the save ends. Taps go to the view model as UI
 * events. Two launched effects then listen to two streams. One carries the view model's one-off
 * events: they either start the wallet save, which needs the current activity, or call
 * onOnBoardingComplete. The other carries wallet results from GoogleWalletUtil and sends each one
 * back to the view model as CompleteOnBoarding. So the callback runs only from a view model event,
 * never straight from a tap or a wallet result.
 */
package com.dormevel.app.screens.onboarding.addtogooglewallet

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.wallet.GoogleWalletSaveAction
import com.dormevel.app.common.core.wallet.GoogleWalletUtil
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.components.AarpOutlineButton
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.home.membershipcard.MembershipCardImageSection
import kotlinx.coroutines.flow.collectLatest

/**
 * The view model comes from Hilt by default, and onOnBoardingComplete is the only way control
 * leaves this screen.
 */
@Composable
fun AddToGoogleWalletScreen(
    model: AddToGoogleWalletViewModel = hiltViewModel(),
    onOnBoardingComplete: () -> Unit
) {
    // This may be null; when it is, the save request below is skipped.
    val activity = LocalActivity.current
    val uiState by model.uiState.collectAsState()
    val scrollState = rememberScrollState()

    // Logs the screen view through the page-appear analytics wrapper.
    OnPageAppearAnalytics {
        AddToGoogleWalletAnalytics.addCardToWalletScreen()
    }
    // Keyed on Unit, so one collector is started when the screen enters composition and it lives
    // until the screen leaves, not restarted on recomposition.
    LaunchedEffect(Unit) {
        GoogleWalletUtil.walletResultFlow.collect { action ->
            when (action) {
                is GoogleWalletSaveAction.Saved,
                is GoogleWalletSaveAction.Cancelled,
                is GoogleWalletSaveAction.Error -> {
                    // Even if the card wasn't saved or the process was cancelled, we still
                    // complete the onboarding and continue app navigation.
                    model.onEvent(AddToGoogleWalletUiEvent.CompleteOnBoarding)
                }
            }
        }
    }

    // collectLatest cancels the handling of an earlier event if a new one arrives before it
    // finishes.
    LaunchedEffect(Unit) {
        model.eventFlow.collectLatest { event ->
            when (event) {
                is AddToGoogleWalletEvent.InitiateWalletSave -> {
                    // With no activity the save is never started, so no wallet result comes back
                    // and onboarding stays unfinished until the user taps Not now.
                    activity?.let { activity ->
                        GoogleWalletUtil.savePassToWallet(activity, event.walletCardData)
                    }
                }

                is AddToGoogleWalletEvent.CompleteOnBoarding -> onOnBoardingComplete()
            }
        }
    }
    // The content is stacked toward the bottom, with the card image above the text and buttons.
    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        containerColor = AarpTheme.color.primaryWhite
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(horizontal = AarpTheme.spacing.spacing24),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The card image shows only once the state has a membershipCardUi; until then the
            // space below takes its place.
            uiState.membershipCardUi?.let{ membershipCardUi ->
                MembershipCardImageSection(membershipCardUi)
            }
            // This is the only weighted child of the column, so it fills whatever height the card
            // image leaves.
            Box(
                modifier = Modifier.weight(0.5f),
                contentAlignment = Alignment.TopStart
            ){
                // Pinned to the bottom of the box, so short content sits low on the screen, and
                // content taller than the box can scroll.
                Column(
                    modifier = Modifier
                        .verticalScroll(scrollState)
                        .align(Alignment.BottomCenter),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The resolved text is kept in a local so it can serve as both the visible
                    // text and its content description.
                    val title = stringResource(R.string.add_aarp_membership_card_to_wallet_title)
                    Text(
                        text = title,
                        modifier = Modifier
                            .semantics { contentDescription = title },
                        textAlign = TextAlign.Center,
                        style = AarpTheme.typography.title1Bold,
                        color = AarpTheme.color.primaryDeepInk
                    )
                    Spacer(Modifier.height(AarpTheme.spacing.spacing16))
                    val description = stringResource(R.string.add_aarp_membership_card_to_wallet_description)
                    Text(
                        text = description,
                        modifier = Modifier
                            .semantics { contentDescription = description },
                        textAlign = TextAlign.Center,
                        style = AarpTheme.typography.bodyLarge,
                        color = AarpTheme.color.primaryPebble
                    )

                    Spacer(Modifier.height(AarpTheme.spacing.spacing40))

                    val addToWalletText = stringResource(id = R.string.add_to_google_wallet)
                    // The wallet icon itself is the Add button, drawn by invoking the icon with a
                    // modifier.
                    val walletIcon: AarpIcon = AarpIcon.DrawableResourceImage(R.drawable.ic_google_wallet)
                    walletIcon(
                        Modifier
                            .clickable {
                                // The click is logged first, and then the view model decides
                                // whether to start a wallet save.
                                AddToGoogleWalletAnalytics.addToWalletClick()
                                model.onEvent(AddToGoogleWalletUiEvent.AddToWalletClick)
                            }
                            .semantics { contentDescription = addToWalletText }
                    )

                    Spacer(Modifier.height(AarpTheme.spacing.spacing32))

                    val notNowText = stringResource(R.string.btn_not_now)
                    // Not now skips the wallet and asks the view model to complete onboarding
                    // directly.
                    AarpOutlineButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = notNowText,
                        borderWidth = AarpTheme.spacing.spacing1,
                        onClick = {
                            AddToGoogleWalletAnalytics.notNowAddToWalletClick()
                            model.onEvent(AddToGoogleWalletUiEvent.CompleteOnBoarding)
                        }
                    )

                    Spacer(Modifier.height(AarpTheme.spacing.spacing24))

                    val helperText = stringResource(R.string.add_card_to_wallet_helper_text)
                    Text(
                        text = helperText,
                        modifier = Modifier
                            .semantics { contentDescription = helperText },
                        textAlign = TextAlign.Center,
                        style = AarpTheme.typography.subHeadline,
                        color = AarpTheme.color.primaryPebble
                    )

                    // Leaves space under the helper text at the bottom of the scrolling column.
                    Spacer(Modifier.height(AarpTheme.spacing.spacing28))
                }
            }
        }
    }
}
