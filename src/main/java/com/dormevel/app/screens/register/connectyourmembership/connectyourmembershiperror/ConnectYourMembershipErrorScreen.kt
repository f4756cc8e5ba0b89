/*
 * Shows the error step of connecting a membership, with a collapsing top bar, a mismatch message
 * on a white sheet with rounded top corners over a red background, and a continue button. Showing
 * the screen fires an analytics event. The continue button calls the navigateToSourceScreen
 * callback supplied by the caller, and this screen leaves the choice of destination to that
 * caller.
 */
package com.dormevel.app.screens.register.connectyourmembership.connectyourmembershiperror

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.components.AarpMediumTopBar
import com.dormevel.app.common.designsystem.components.BottomStickyPrimaryButton
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.home.membershipcard.MembershipCardAnalytics
import com.dormevel.app.screens.register.connectyourmembership.ConnectYourMembershipTestTag

/**
 * The opt-ins are needed because the top app bar state and scroll behavior are experimental
 * Material3 APIs, and testTagsAsResourceId is an experimental Compose UI API.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
fun ConnectYourMembershipErrorScreen(
    navigateToSourceScreen: () -> Unit
) {
    // The bar state is remembered, so its collapse offset survives recomposition instead of
    // resetting on each frame.
    val topAppBarState = rememberTopAppBarState()
    // With this behavior, the medium top bar shrinks as the content scrolls up and only expands
    // again once the content is back at its top.
    val scrollBehavior =
        TopAppBarDefaults.exitUntilCollapsedScrollBehavior(topAppBarState)

    // The membership card analytics call pririVexError is handed to OnPageAppearAnalytics as a
    // lambda, and that helper decides when to invoke it.
    OnPageAppearAnalytics { MembershipCardAnalytics.pririVexError() }

    Box(modifier = Modifier) {
        // The nestedScroll connection passes the content column's scroll to the top bar so the bar
        // can collapse. testTagsAsResourceId exposes the test tags as resource ids for UI
        // automation tools.
        Scaffold(
            modifier = Modifier
                .nestedScroll(scrollBehavior.nestedScrollConnection)
                .semantics { testTagsAsResourceId = true },
            topBar = {
                AarpMediumTopBar(
                    scrollBehavior = scrollBehavior,
                    title = stringResource(R.string.toolbar_title_connect_your_membership),
                    testTag = TestTagUtils.createTextTestTag(
                        stringResource(R.string.toolbar_title_connect_your_membership)
                    ),
                )
            }
        ) { innerPadding ->
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
                    .fillMaxSize()
                    .background(AarpTheme.color.primaryAarpRed)
                    .verticalScroll(rememberScrollState())
                    .padding(innerPadding)
                    .clip(
                        RoundedCornerShape(
                            AarpTheme.spacing.spacing24,
                            AarpTheme.spacing.spacing24,
                            0.dp,
                            0.dp
                        )
                    )
                    .background(AarpTheme.color.primaryWhite)
            ) {
                // In the enclosing column, the red background is drawn before the inner padding
                // and the clip. The rounded top corners are cut from the white layer only, so red
                // shows around them just below the bar.
                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top,
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = AarpTheme.spacing.spacing24)
                ) {
                    // This spacer keeps the message from touching the rounded top edge of the
                    // white sheet.
                    Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
                    // The message carries a fixed tag from the shared membership test tag
                    // constants, so tests can find it.
                    Text(
                        text = stringResource(R.string.membership_mismatch_information),
                        color = AarpTheme.color.primaryDeepInk,
                        style = AarpTheme.typography.headline.copy(fontWeight = FontWeight.Bold),
                        modifier = Modifier.testTag(ConnectYourMembershipTestTag.Text.CONNECT_YOUR_MEMBERSHIP_FAILURE_MSG)
                    )
                }
                // Wrapping the callback in remember keyed on navigateToSourceScreen keeps the same
                // onClick instance across recompositions. A new instance is made only when the
                // caller passes a different callback.
                BottomStickyPrimaryButton(
                    text = stringResource(R.string.btn_continue),
                    onClick = remember(navigateToSourceScreen) { { navigateToSourceScreen() } },
                    enabled = true
                )
            }
        }
    }
}
