@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dormevel.app.screens.fitnesstracker.removefitnesstracker

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.network.constants.Url
import com.dormevel.app.common.designsystem.components.AarpBottomSheet
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.AarpHorizontalDivider
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.components.AarpPrimaryButton
import com.dormevel.app.common.designsystem.components.AarpTopBar
import com.dormevel.app.common.designsystem.components.SemiTransparentGray
import com.dormevel.app.common.designsystem.components.TextWithTrailingArrow
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.fitnesstracker.FitnessTrackerAnalytics
import com.dormevel.app.screens.fitnesstracker.syncfitnesstracker.HealthConnectUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun RemoveFitnessTrackerScreen(
    model: RemoveFitnessTrackerViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    onRemovedTrackerSuccess: (String) -> Unit,
    navigateToWebViewScreen: (webUrl: String, title: String, isExternalApp: Boolean) -> Unit,
) {
    // Reading value here recomposes the screen on every state change. Lambdas below capture the
    // uiModel of the composition in which they were created.
    val uiModel = model.uiState.collectAsState().value
    // Held with remember, not in the view model, so the sheet starts closed again after the
    // activity is recreated.
    val showBottomSheet = remember { mutableStateOf(false) }
    // Resolved here during composition because stringResource cannot be called inside the
    // non-composable onClick lambda that uses it.
    val title = stringResource(R.string.toolbar_title_aarp_rewards)
    // Captured during composition for the Health Connect disconnect call made from the coroutine.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so the flow is collected once for the life of this composition. Events that
    // arrive while a handler is still running cancel that handler.
    LaunchedEffect(Unit) {
        model.eventFlow.collectLatest { event ->
            when (event) {
                is RemoveFitnessTrackerEvent.ShowRemoveTrackerBottomSheet ->
                    showBottomSheet.value = true

                is RemoveFitnessTrackerEvent.OnRemovalSuccess ->
                    onRemovedTrackerSuccess(event.removedTrackerName)

                is RemoveFitnessTrackerEvent.DismissRemoveTrackerBottomSheet ->
                    showBottomSheet.value = false

                is RemoveFitnessTrackerEvent.DisconnectHealthConnect -> {
                    // Launched in the remembered scope rather than run inline, so collectLatest
                    // does not cancel the disconnect when the next event arrives. Leaving the
                    // screen still cancels it. The view model hears OnHealthConnectDisconnected
                    // only after disconnectHealthConnect returns.
                    scope.launch {
                        HealthConnectUtils.disconnectHealthConnect(context)
                        model.onEvent(RemoveFitnessTrackerUiEvent.OnHealthConnectDisconnected)
                    }
                }
            }
        }
    }

    // Reports the page view through OnPageAppearAnalytics.
    OnPageAppearAnalytics { FitnessTrackerAnalytics.yourFitnessTrackerPage() }

    // The progress bar is drawn after the Scaffold in the same Box, so while loading it covers the
    // top bar as well as the content.
    Box {
        Scaffold(
            topBar = {
                AarpTopBar(
                    title = stringResource(R.string.toolbar_title_your_fitness_tracker),
                    onNavigateUpListener = onBackClick,
                    backgroundColor = AarpTheme.color.primaryWhite,
                    screenTitleColor = AarpTheme.color.primaryDeepInk,
                    centerAlignedTopBarTitleColor = AarpTheme.color.primaryDeepInk,
                    isCenterAlignedTopBarContent = true
                )
            }
        ) { paddingValues ->

            Column(
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(paddingValues)
                    .background(AarpTheme.color.secondaryChalk),
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    modifier = Modifier
                        .padding(horizontal = AarpTheme.spacing.spacing24),
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = AarpTheme.spacing.spacing24),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {

                        Column(
                            verticalArrangement = Arrangement.Top,
                            modifier = Modifier.weight(1f),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // A null deviceName renders as empty text. The same empty value is fed
                            // to the description format and to analytics.
                            Text(
                                text = uiModel.connectedTracker.deviceName.orEmpty(),
                                modifier = Modifier.testTag(RemoveFitnessTrackerScreenTestTag.Text.FITNESS_TRACKER_NAME_TITLE),
                                color = AarpTheme.color.primaryDeepInk,
                                style = AarpTheme.typography.bodyLarge.copy(
                                    fontWeight = FontWeight.W700
                                )
                            )

                            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing4))

                            Text(
                                text = stringResource(
                                    R.string.remove_fitness_tracker_screen_desc,
                                    uiModel.connectedTracker.deviceName.orEmpty()
                                ),
                                modifier = Modifier.testTag(RemoveFitnessTrackerScreenTestTag.Text.FITNESS_TRACKER_DESC),
                                color = AarpTheme.color.primaryDeepInk,
                                style = AarpTheme.typography.subHeadline
                            )

                            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))

                            Text(
                                text = stringResource(R.string.updates_daily_at_12_01_et),
                                modifier = Modifier.testTag(RemoveFitnessTrackerScreenTestTag.Text.DAILY_UPDATES),
                                color = AarpTheme.color.primaryPebble,
                                style = AarpTheme.typography.caption1
                            )
                        }

                        Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing16))

                        // A null isWearableTracker counts as false and shows the Health Connect
                        // icon.
                        if (uiModel.connectedTracker.isWearableTracker.orFalse()) {
                            WearableTrackerIcon(
                                iconUrl = uiModel.connectedTracker.wearableTrackerIconUrl.orEmpty(),
                                isShowingOnFullScreenPage = false,
                            )
                        } else {
                            // False selects the larger sizes: an 80 container with a 48 icon,
                            // against 60 and 40 on full-screen pages.
                            HealthConnectIcon(
                                isShowingOnFullScreenPage = false,
                            )
                        }
                    }

                    // The click only informs the view model. The sheet opens when the view model
                    // emits ShowRemoveTrackerBottomSheet.
                    AarpPrimaryButton(
                        text = stringResource(R.string.btn_remove_this_tracker),
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag(RemoveFitnessTrackerScreenTestTag.Button.REMOVE_TRACKER),
                        callback = {
                            model.onEvent(RemoveFitnessTrackerUiEvent.OnRemoveTrackerClick)
                        }
                    )

                    Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))

                    AarpHorizontalDivider(
                        thickness = AarpTheme.spacing.spacing1,
                        color = AarpTheme.color.specialtyGray
                    )

                    Column(
                        verticalArrangement = Arrangement.Top,
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = stringResource(R.string.have_a_question),
                            modifier = Modifier
                                .padding(top = AarpTheme.spacing.spacing24)
                                .testTag(RemoveFitnessTrackerScreenTestTag.Text.HAVE_QUESTION_TITLE),
                            color = AarpTheme.color.primaryDeepInk,
                            style = AarpTheme.typography.title3Bold
                        )

                        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing4))

                        // Analytics fires before navigation. The page opens with the rewards title
                        // rather than this screen's title, and with isExternalApp set to true.
                        TextWithTrailingArrow(
                            text = stringResource(R.string.learn_more_about_fitness_tracker),
                            onClick = {
                                FitnessTrackerAnalytics.learnMoreAboutFitnessTrackerLinkClick(
                                    uiModel.connectedTracker.deviceName.orEmpty()
                                )
                                navigateToWebViewScreen(
                                    Url.generateUrlUsingBase("/rewards/earn/fitness/?EXP=app_now"),
                                    title,
                                    true
                                )
                            }
                        )

                        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
                    }
                }
            }

            // onDismiss hides the sheet locally without sending an event to the view model. Only
            // the Yes and No buttons report to it.
            AarpBottomSheet(
                isVisible = showBottomSheet.value,
                onDismiss = { showBottomSheet.value = false },
                content = {
                    RemoveFitnessTrackerBottomSheetContent(
                        screenUiModel = uiModel,
                        yesBtnCallback = {
                            FitnessTrackerAnalytics.removeFitnessTrackerSheetYesCtaClick(
                                uiModel.connectedTracker.deviceName.orEmpty()
                            )
                            model.executeIfInternetAvailable {
                                // The confirm event is sent only from inside the
                                // executeIfInternetAvailable lambda, so that call decides whether
                                // it is dispatched. The analytics call above fires either way.
                                model.onEvent(RemoveFitnessTrackerUiEvent.OnRemoveTrackerConfirmed)
                            }
                        },
                        noBtnCallback = {
                            FitnessTrackerAnalytics.removeFitnessTrackerSheetNoCtaClick(
                                uiModel.connectedTracker.deviceName.orEmpty()
                            )
                            model.onEvent(RemoveFitnessTrackerUiEvent.OnRemoveTrackerDenied)
                        },
                    )
                }
            )
        }

        if (uiModel.isLoading) {
            AarpFullScreenProgressBar(
                scrimColor = SemiTransparentGray
            )
        }
    }
}

@Composable
fun HealthConnectIcon(isShowingOnFullScreenPage: Boolean = true) {
    // The container grows from 60 to 80 when not on a full-screen page.
    val iconContainerSize = if (isShowingOnFullScreenPage) {
        AarpTheme.spacing.spacing60
    } else {
        AarpTheme.spacing.spacing80
    }

    // The icon keeps a margin inside its container: 10 per side at 60/40, 16 per side at 80/48.
    val iconSize = if (isShowingOnFullScreenPage) {
        AarpTheme.spacing.spacing40
    } else {
        AarpTheme.spacing.spacing48
    }

    // The border comes before the background in the chain, so it is drawn over the white fill and
    // stays visible.
    Box(
        modifier = Modifier
            .size(iconContainerSize)
            .border(
                width = AarpTheme.spacing.spacing1,
                color = AarpTheme.color.specialtyGray,
                shape = RoundedCornerShape(AarpTheme.spacing.spacing8)
            )
            .background(AarpTheme.color.primaryWhite),
        contentAlignment = Alignment.TopStart
    ) {
        // DrawableResourceIcon returns a composable that is then invoked with the modifier. Size
        // and centring are applied on that second call.
        AarpIcon.DrawableResourceIcon(
            drawableRes = R.drawable.ic_health_connect
        )(
            modifier = Modifier
                .size(iconSize)
                .align(alignment = Alignment.Center)
        )
    }
}

@Composable
fun WearableTrackerIcon(
    iconUrl: String,
    isShowingOnFullScreenPage: Boolean = true,
) {
    // The image fills the whole container with no inner margin, unlike HealthConnectIcon.
    val iconContainerSize = if (isShowingOnFullScreenPage) {
        AarpTheme.spacing.spacing60
    } else {
        AarpTheme.spacing.spacing80
    }
    // Clip comes before background, so the white fill follows the rounded corners. When no URL is
    // set an empty one is passed, and ic_fitness_tracker_unsync is given as the default drawable.
    AarpIcon.UrlResourceImage(
        url = iconUrl,
        defaultDrawableResourceId = R.drawable.ic_fitness_tracker_unsync
    )(
        modifier = Modifier
            .size(iconContainerSize)
            .clip(RoundedCornerShape(AarpTheme.spacing.spacing8))
            .background(AarpTheme.color.primaryWhite)
    )
}
