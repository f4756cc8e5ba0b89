/*
 * Shows either an electronic-signature disclosure or the automatic renewal terms on a full page,
 * chosen by the view model's isESignatureTermsPresent flag. That flag picks both the heading
 * string and which text from the UI state is passed to RichText. Back presses and link taps are
 * not handled here; they go out through the two callbacks.
 */
package com.dormevel.app.screens.join.autorenew

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.designsystem.components.AarpTopBar
import com.dormevel.app.common.designsystem.components.RichText
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.join.JoinOrRenewMembershipAnalytics
import com.dormevel.app.screens.myaccount.components.deletemyaccount.JoinOrRenewScreenTestTag

/**
 * AARP Automatic Renewal Terms Screen
 */
@Composable
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
internal fun AutomaticRenewalTermsScreen(
    model: AutomaticRenewalTermsViewModel = hiltViewModel(),
    onBackClick: () -> Unit = {},
    onLinkClick: (String) -> Unit = {},
) {
    // Runs when the page appears and always reports the e-signature disclosure event, even when
    // the renewal terms are shown.
    OnPageAppearAnalytics { JoinOrRenewMembershipAnalytics.trackESignatureDisclosure() }
    // Collecting the flow recomposes the screen on each new state, so the title and body always
    // follow the latest values from the view model.
    val state by model.uiState.collectAsState()
    // For example, when isESignatureTermsPresent is false, the renewal terms title is used here
    // and state.renewalTerms is shown below.
    val title = if (state.isESignatureTermsPresent) {
        stringResource(id = R.string.use_of_electronic_signature_and_disclosure)
    } else {
        stringResource(id = R.string.aarp_automatic_renewal_terms_and_conditions_title)
    }
    // The top bar's title is left empty because the heading is drawn as text at the top of the
    // column instead.
    Scaffold(topBar = {
        AarpTopBar(
            title = "",
            onBackClick = onBackClick,
            containerColor = AarpTheme.color.primaryWhite,
            backIconColor = AarpTheme.color.primaryAarpRed,
        )
    }) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .background(AarpTheme.color.primaryWhite)
                .padding(horizontal = AarpTheme.spacing.spacing24),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
            Text(
                modifier = Modifier
                    .testTag(JoinOrRenewScreenTestTag.Text.TERMS_TITLE),
                text = title,
                style = AarpTheme.typography.title3Black,
                color = AarpTheme.color.primaryDeepInk,
            )
            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))
            // This checks the same flag as the title, so the heading and the body text always
            // belong to the same document.
            if (state.isESignatureTermsPresent) {
                RichText(content = state.eSignatureTerms, onLinkClick = onLinkClick)
            } else {
                RichText(content = state.renewalTerms, onLinkClick = onLinkClick)
            }
        }
    }
}
