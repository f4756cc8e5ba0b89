/*
 * Builds the rewards sign-up screen and turns the ViewModel's one-off events into navigation or a
 * video-player launch. Taps on the video preview, the learn-more link and the Get Started button
 * each log an analytics call and then send a UI event to the ViewModel. The screen never navigates
 * directly from a tap. It only acts on what arrives on eventFlow, so the ViewModel decides whether
 * a tap leads anywhere. The Scaffold keeps the Get Started bar fixed at the bottom while the body
 * above it scrolls.
 */
package com.dormevel.app.screens.rewards.signup

import android.annotation.SuppressLint
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dormevel.app.R
import com.dormevel.app.common.core.brightcove.AarpBrightCovePlayerActivity
import com.dormevel.app.common.core.brightcove.data.BrightCovePlayerData
import com.dormevel.app.common.designsystem.components.AarpHorizontalDivider
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.components.AarpPlayerInfo
import com.dormevel.app.common.designsystem.components.AarpPrimaryButton
import com.dormevel.app.common.designsystem.components.AarpTopBar
import com.dormevel.app.common.designsystem.components.TextWithTrailingArrow
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.rewards.RewardsAnalytics
import kotlinx.coroutines.flow.collectLatest

/**
 * Read by the video preview's semantics block as its spoken description. With spaces between the
 * letters, a screen reader speaks each letter separately.
 */
internal const val videoContentDescription =
    "A A R P Rewards video: Get Ahead of Whatever Life has Ahead"

/**
 * The UI composable for sign up to aarp rewards screen
 * model must be hilt viewModel.
 * Note :- hiltViewModel() scopes the ViewModel to the owner provided by LocalViewModelStoreOwner.
 *
 * @param model the view model of this screen.
 * @param onBackClick is the callback to invoke on back click.
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun RewardsSignUpScreen(
    model: RewardsSignUpViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    navigateToRewardsTermsAndConditionsScreen: () -> Unit,
    navigateToWebViewScreen: (String, String, Boolean) -> Unit
) {
    // Read here in composable scope so the collector below can start an activity;
    // CompositionLocals cannot be read from inside the coroutine.
    val context = LocalContext.current
    // With a Unit key the collector starts once when the screen enters composition, survives
    // recompositions, and is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        // collectLatest cancels the previous handler when a new event arrives. Every branch here
        // is non-suspending, so in practice each handler finishes before the next event is taken.
        model.eventFlow.collectLatest { event ->
            when (event) {
                is RewardsSignUpEvent.NavigateToTermsAndConditions -> {
                    // Reached only through the ViewModel's event, never directly from the Get
                    // Started tap.
                    navigateToRewardsTermsAndConditionsScreen()
                }
                is RewardsSignUpEvent.NavigateToLearnMoreWebView -> {
                    // Forwards the URL and title carried by the event, with the third argument
                    // fixed to true.
                    navigateToWebViewScreen(event.webURL, event.webViewTitle, true)
                }
                is RewardsSignUpEvent.OpenVideoPlayer -> {
                    // Launches the player as a separate activity rather than an in-screen
                    // composable, using the video id carried by the event.
                    context.startActivity(Intent(context, AarpBrightCovePlayerActivity::class.java).apply {
                        // The data travels as an intent extra under a literal key. The player
                        // activity must read the same key, and BrightCovePlayerData must fit one
                        // of putExtra's parcelable or serializable overloads.
                        putExtra(
                            "brightcove_data", BrightCovePlayerData(
                                event.videoId, false, ""
                            )
                        )
                    })
                }
            }
        }
    }
    // innerPadding, passed to the content below, covers the heights of both the top bar and this
    // bottom bar, so the scrolling body is never hidden behind them.
    Scaffold(topBar = {
        AarpTopBar(
            title = stringResource(R.string.toolbar_title_sign_up_for_aarp_rewards),
            containerColor = AarpTheme.color.primaryWhite,
            backIconColor = AarpTheme.color.primaryDeepInk,
            titleContentColor = AarpTheme.color.primaryDeepInk,
            onBackClick = onBackClick)
    }, bottomBar = {
        Box(modifier = Modifier.background(color = AarpTheme.color.primaryWhite)) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A faint 0.5 dp line at 30% alpha separates the fixed bottom bar from the content
                // scrolling above it.
                AarpHorizontalDivider(
                    color = AarpTheme.color.primaryPebble.copy(alpha = 0.3f),
                    thickness = 0.5.dp
                )
                Column(
                    modifier = Modifier.padding(
                        horizontal = AarpTheme.spacing.spacing24,
                        vertical = AarpTheme.spacing.spacing12
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Logs analytics first, then sends GetStarted. Any move to the terms screen
                    // waits for NavigateToTermsAndConditions to come back on eventFlow.
                    AarpPrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.get_started),
                        onClick = {
                            RewardsAnalytics.getStartedClick()
                            model.onEvent(RewardsSignUpUiEvent.GetStarted)
                        }
                    )
                    Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing12))
                    // Without fillMaxWidth the Text wraps its content, so the centering applies
                    // across its wrapped lines within its own width.
                    Text(
                        text = stringResource(R.string.rewards_sign_up_footer_text),
                        color = AarpTheme.color.primaryPebble,
                        textAlign = TextAlign.Center,
                        style = AarpTheme.typography.footNote
                    )
                }
            }
        }
    }) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(innerPadding)
                .background(color = AarpTheme.color.primaryWhite),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The enclosing column applies verticalScroll before innerPadding, so the bar padding
            // is part of the scrolled content and scrolls with it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AarpTheme.spacing.spacing24),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Modifier order matters. Padding comes before clickable, so the margin is not
                // tappable, and clip comes before clickable, so the press ripple stays inside the
                // rounded corners.
                Box(
                    modifier = Modifier
                        .padding(
                            start = AarpTheme.spacing.spacing1,
                            top = AarpTheme.spacing.spacing24,
                            end = AarpTheme.spacing.spacing1
                        )
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(AarpTheme.spacing.spacing8))
                        .clickable {
                            // As with the other taps, analytics is logged before the event is
                            // sent. Playback starts only when OpenVideoPlayer is collected above.
                            RewardsAnalytics.signUpForRewardsVideo()
                            model.onEvent(RewardsSignUpUiEvent.PlayVideo)
                        }
                        .semantics {
                            // Set on the whole clickable box, so the image and player info are
                            // announced as one element with this description.
                            contentDescription = videoContentDescription
                        }
                ) {
                    // DrawableResourceImage returns a value that must itself be invoked; the
                    // trailing () is what actually draws the preview image.
                    AarpIcon.DrawableResourceImage(id = R.drawable.img_rewards_video_preview)()
                    // Box draws its children in order, so this inner box is laid over the
                    // bottom-left corner of the preview image.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(
                                start = AarpTheme.spacing.spacing16,
                                bottom = AarpTheme.spacing.spacing16
                            )
                    ) {
                        // The duration label comes straight from the ViewModel property and is
                        // read again on each recomposition.
                        AarpPlayerInfo(videoTime = model.REWARDS_INTRO_VIDEO_DURATION)
                    }
                }
                // Vertical padding separates the text block from the video above and from the end
                // of the scroll area.
                Column(
                    modifier = Modifier.padding(vertical = AarpTheme.spacing.spacing24),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.rewards_sign_up_content_title),
                        style = AarpTheme.typography.title2Black.copy(color = AarpTheme.color.primaryDeepInk)
                    )
                    Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing4))
                    Text(
                        text = stringResource(R.string.rewards_sign_up_content_desc),
                        style = AarpTheme.typography.body.copy(color = AarpTheme.color.primaryDeepInk)
                    )
                    Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing4))
                    // stringResource is composable and cannot be called inside onClick, so the
                    // title is resolved here and captured by the lambda below.
                    val pageTitle = stringResource(R.string.toolbar_title_aarp_rewards)
                    // The title is put into the LearnMoreClicked event, so it is this resolved
                    // page title, not the link text, that the web view screen receives when the
                    // event comes back.
                    TextWithTrailingArrow(
                        text = stringResource(R.string.rewards_sign_up_content_link),
                        onClick = {
                            RewardsAnalytics.learnMoreAboutAarpRewardsLinkClick()
                            model.onEvent(
                                RewardsSignUpUiEvent.LearnMoreClicked(
                                    webViewTitle = pageTitle
                                )
                            )
                        }
                    )
                }
            }
        }
    }
}
