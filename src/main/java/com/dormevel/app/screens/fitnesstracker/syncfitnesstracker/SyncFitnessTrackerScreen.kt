/*
 * Builds the fitness tracker sync screen: a list of tracker choices when nothing is synced, or the
 * synced tracker's card plus a rewards button. SyncFitnessTrackerScreen collects the view model's
 * UI state and hands the body to SyncFitnessTrackerContentLambda. It owns three remembered flags:
 * installation sheet visibility, permission dialog visibility, and a marker that the user was sent
 * to Health Connect settings. View-model events go to SyncFitnessTrackerEventHandler, which gets
 * the permission launcher and the sheet flag. Permission results, settings links and the
 * resume-time recheck are routed through HealthConnectUtils, and a granted result is sent back as
 * OnHealthConnectPermissionGranted.
 */
package com.dormevel.app.screens.fitnesstracker.syncfitnesstracker

import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.health.connect.client.records.Record
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.dormevel.app.R
import com.dormevel.app.common.core.network.constants.Url
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.components.AarpAlertDialog
import com.dormevel.app.common.designsystem.components.AarpPrimaryButton
import com.dormevel.app.common.designsystem.components.AarpHorizontalDivider
import com.dormevel.app.common.designsystem.components.ComposableLifecycle
import com.dormevel.app.common.designsystem.components.SemiTransparentGray
import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.common.designsystem.components.TextWithTrailingArrow
import com.dormevel.app.common.designsystem.components.AarpTopBar
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.extensions.ObserveLifecycleEvents
import com.dormevel.app.data.fitnesstracker.model.WearableFitnessTracker
import com.dormevel.app.screens.fitnesstracker.FitnessTrackerAnalytics
import com.dormevel.app.screens.fitnesstracker.bottomsheets.healthconnectinstallation.HealthConnectInstallationBottomSheet
import com.dormevel.app.screens.fitnesstracker.syncfitnesstracker.components.HealthConnectMigrationWarningSection
import com.belnovel.mobile.aggregator.connect.BelnovelHealthConnect
import kotlinx.coroutines.flow.collectLatest
import kotlin.reflect.KClass

const val SCREEN_NAME = "SyncFitnessTrackerScreen"

/**
 * Shows the migration warning, then a padded column with an uppercased heading and the Health
 * Connect card. Link taps from the warning are forwarded to navigateToWebViewScreen. The title
 * passes through orEmpty, so a null title reaches navigation as an empty string. The boolean is
 * passed through unchanged.
 */
@Composable
fun HealthConnectSection(
    navigateToWebViewScreen: (String, String, Boolean) -> Unit,
    onCardClick: () -> Unit,
) {
    // The warning is emitted before the column, so it sits outside the column's 24dp padding.
    HealthConnectMigrationWarningSection { url, title, hideTopBar -> navigateToWebViewScreen(url, title.orEmpty(), hideTopBar) }
    Column(
        modifier = Modifier
            .padding(
                start = AarpTheme.spacing.spacing24,
                top = AarpTheme.spacing.spacing24,
                end = AarpTheme.spacing.spacing24,
                bottom = AarpTheme.spacing.spacing24
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Kotlin's uppercase() uses the invariant locale, so the heading is uppercased the same
        // way on every device and the resource can stay in normal case.
        Text(
            modifier = Modifier.testTag(SyncFitnessTrackerScreenTestTag.Text.USE_YOUR_PHONE_TITLE),
            text = stringResource(id = R.string.use_your_phone).uppercase(),
            style = AarpTheme.typography.subHeadlineBold,
            color = AarpTheme.color.primaryDeepInk
        )
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))

        HealthConnectTrackerCard(
            cardTitle = stringResource(id = R.string.sync_with_health_connect),
            onCardClick = onCardClick
        )
    }
}

/**
 * Clickable white card with the Health Connect logo, a title and a chevron. The unsynced list uses
 * it with a "sync with" title, and SyncedFitnessTrackerContent uses it with a "synced" title.
 */
@Composable
fun HealthConnectTrackerCard(
    cardTitle: String,
    onCardClick: () -> Unit,
) {
    // Modifier order matters here. Clip comes before background so the white fill gets rounded
    // corners. Clickable comes before padding so taps on the padding also count. Passing
    // indication = null turns off the ripple for this card.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(AarpTheme.spacing.spacing8))
            .background(AarpTheme.color.primaryWhite)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onCardClick
            )
            .padding(
                horizontal = AarpTheme.spacing.spacing16,
                vertical = AarpTheme.spacing.spacing8
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A 44dp box with a 1dp gray rounded border frames a 32dp icon. The icon's align(Center)
        // overrides the box's TopStart content alignment.
        Box(
            modifier = Modifier
                .size(AarpTheme.spacing.spacing44)
                .border(
                    width = AarpTheme.spacing.spacing1,
                    color = AarpTheme.color.specialtyGray,
                    shape = RoundedCornerShape(AarpTheme.spacing.spacing8)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            AarpIcon.DrawableResourceIcon(id = R.drawable.ic_health_connect)(
                modifier = Modifier
                    .size(AarpTheme.spacing.spacing32)
                    .align(Alignment.Center)
            )
        }
        // weight(1f) gives the title all width left after the icon box and chevron, which pins the
        // chevron to the end edge.
        Text(
            modifier = Modifier
                .padding(start = AarpTheme.spacing.spacing12)
                .weight(1f)
                .testTag(SyncFitnessTrackerScreenTestTag.Text.HEALTH_CONNECT),
            text = cardTitle,
            style = AarpTheme.typography.headline.copy(fontWeight = FontWeight.W700),
            color = AarpTheme.color.primaryDeepInk
        )
        AarpIcon.DrawableResourceIcon(id = R.drawable.ic_chevron_right)(Modifier, AarpTheme.color.primaryDeepInk)
    }
}

/**
 * Screen entry point. Besides the layout, it connects the permission launcher, the dialog and the
 * settings-resume recheck to the view model. Denial paths turn off the view model's intermediate
 * loader. The granted paths only send the granted event.
 */
@Composable
fun SyncFitnessTrackerScreen(
    model: SyncFitnessTrackerViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    navigateToWebViewScreen: (String, String, Boolean) -> Unit,
    navigateToRemoveFitnessTrackerScreen: () -> Unit,
    onShowSnackBar: (SnackBarData) -> Unit,
    onDismissSnackBar: () -> Unit,
) {
    val context = LocalContext.current
    val state by model.uiState.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    // These are plain remembered states, not saveable ones, so the sheet, dialog and settings
    // marker reset if the composition is recreated.
    val showHealthConnectInstallationBottomSheet = remember { mutableStateOf(false) }
    val openAllowPermissionSettingsDialog = remember { mutableStateOf(false) }
    // The flag is set only in the dialog's settings callback and cleared only in the ON_RESUME
    // check below, so the recheck runs once per trip to settings.
    val openAppSettings = remember { mutableStateOf(false) }
    // The contract is remembered so the same instance is kept across recompositions instead of
    // being rebuilt each time.
    val permissionContract = remember { BelnovelHealthConnect.createPermissionContract() }
    // The launcher's input is a set of record classes to request, and its output maps each class
    // to whether it was granted. On grant, the callback sends OnHealthConnectPermissionGranted to
    // the model. On denial, it turns off the loader and opens the settings dialog.
    val permissionLauncher: ManagedActivityResultLauncher<Set<KClass<out Record>>, Map<KClass<out Record>, Boolean>> =
        rememberLauncherForActivityResult(contract = permissionContract) { permissionResult: Map<KClass<out Record>, Boolean> ->
            HealthConnectUtils.onPermissionResult(
                context = context,
                coroutineScope = coroutineScope,
                onPermissionsGranted = { model.onEvent(SyncFitnessTrackerUiEvent.OnHealthConnectPermissionGranted) },
                onPermissionDenied = {
                    model.showIntermediateLoader(false)
                    openAllowPermissionSettingsDialog.value = true
                },
            )
        }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Ties the view model's lifecycle observer to this screen's lifecycle owner.
    model.ObserveLifecycleEvents(lifecycleOwner.lifecycle)

    // collectLatest cancels the handler's work for an event if a newer event arrives before it
    // finishes. The handler receives the same MutableState the installation sheet reads, under the
    // name loaderState, so its writes change the sheet's visibility.
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so it starts once and is not restarted when the navigation
        // or snackbar lambdas change. It keeps the instances captured at first composition.
        model.eventFlow.collectLatest(
            SyncFitnessTrackerEventHandler(
                context = context,
                onLeadingIconClick = onDismissSnackBar,
                showSnackBar = onShowSnackBar,
                onNavigateToRemove = navigateToRemoveFitnessTrackerScreen,
                viewModel = model,
                scope = coroutineScope,
                loaderState = showHealthConnectInstallationBottomSheet,
                permissionLauncher = permissionLauncher
            )
        )
    }
    // The Box stacks the scaffold, the installation sheet and the alert dialog, so the sheet and
    // dialog draw over the scaffold when visible.
    Box {
        Scaffold(
            topBar = {
                AarpTopBar(
                    title = stringResource(R.string.toolbar_title_sync_your_fitness_tracker),
                    onBackClick = onBackClick,
                    containerColor = AarpTheme.color.primaryWhite,
                    titleContentColor = AarpTheme.color.primaryDeepInk,
                    backIconColor = AarpTheme.color.primaryDeepInk)
            },
            content = { paddingValues ->
                SyncFitnessTrackerContentLambda(state, navigateToWebViewScreen, model, paddingValues)
            }
        )
        // Choosing Google Play hides the sheet before redirecting to the store, so the sheet is
        // already closed when the user comes back.
        HealthConnectInstallationBottomSheet(
            isVisible = showHealthConnectInstallationBottomSheet.value,
            onDismiss = { showHealthConnectInstallationBottomSheet.value = false },
            onGooglePlayClick = {
                showHealthConnectInstallationBottomSheet.value = false
                HealthConnectUtils.redirectToPlayStoreForInstallingHealthConnect(context)
            }
        )
        // Confirming closes the dialog and opens Health Connect settings. Dismissing only closes
        // it, and no recheck follows.
        AarpAlertDialog(
            text = { Text(text = stringResource(R.string.allow_all_permission_msg)) },
            confirmText = stringResource(R.string.open_app_permissions),
            dismissText = stringResource(R.string.dialog_btn_dismiss),
            isVisible = openAllowPermissionSettingsDialog.value,
            onConfirm = {
                openAllowPermissionSettingsDialog.value = false
                HealthConnectUtils.openHealthConnectSettings(context) {
                    // Arms the ON_RESUME recheck below. Without this, returning from settings
                    // would not re-query permissions.
                    openAppSettings.value = true
                }
            },
            onDismiss = { openAllowPermissionSettingsDialog.value = false
            }
        )

        // Re-check the permissions once the user returns from the Health Connect settings
        ComposableLifecycle { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && openAppSettings.value) {
                // Cleared before the async check starts, so later resumes do not repeat the check
                // unless the dialog arms it again.
                openAppSettings.value = false
                // The loader stays up while the check runs. Only the "still required" branch hides
                // it here, along with a long toast that reuses the dialog's message.
                model.showIntermediateLoader(true)
                HealthConnectUtils.handleHealthConnectPermissionsOnResume(
                    context = context,
                    coroutineScope = coroutineScope,
                    onPermissionGranted = {
                        model.onEvent(SyncFitnessTrackerUiEvent.OnHealthConnectPermissionGranted)
                    },
                    onPermissionRequired = {
                        model.showIntermediateLoader(false)
                        Toast.makeText(
                            context,
                            context.resources.getString(R.string.allow_all_permission_msg),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                )
            }
        }
    }
    // The loader is emitted after the Box, as a second root-level node. In a parent that stacks
    // children it paints a full-size semi-transparent layer over everything, including the dialog.
    if (state.showIntermediateLoader) {
        AarpFullScreenProgressBar(
            modifier = Modifier.fillMaxSize(),
            backgroundColor = SemiTransparentGray
        )
    }
}

/**
 * List shown before any tracker is synced. The Health Connect section always appears. The wearable
 * section, with its "or use your fitness tracker" heading, appears only when the list is
 * non-empty.
 */
@Composable
fun ShowAvailableTrackersContent(
    wearableFitnessTrackers: List<WearableFitnessTracker>,
    onHealthConnectCardClick: () -> Unit,
    onWearableTrackerClick: (WearableFitnessTracker) -> Unit,
    navigateToWebViewScreen: (String, String, Boolean) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(), verticalArrangement = Arrangement.Top
    ) {
        HealthConnectSection(navigateToWebViewScreen, onHealthConnectCardClick)
        if (wearableFitnessTrackers.isNotEmpty()) {
            WearableTrackersSection(
                wearableFitnessTrackers = wearableFitnessTrackers,
                onTrackerClick = onWearableTrackerClick
            )
        }
    }
}

/**
 * Heading, note and one row per tracker. There is no top padding because the Health Connect
 * section above already ends with 24dp bottom padding.
 */
@Composable
fun WearableTrackersSection(
    wearableFitnessTrackers: List<WearableFitnessTracker>,
    onTrackerClick: (WearableFitnessTracker) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(
                start = AarpTheme.spacing.spacing24,
                end = AarpTheme.spacing.spacing24,
                bottom = AarpTheme.spacing.spacing24
            ),
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            modifier = Modifier.testTag(SyncFitnessTrackerScreenTestTag.Text.USE_YOUR_FITNESS_TRACKER_TITLE),
            text = stringResource(id = R.string.or_use_your_fitness_tracker).uppercase(),
            style = AarpTheme.typography.subHeadlineBold,
            color = AarpTheme.color.primaryDeepInk
        )
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing8))
        Text(
            modifier = Modifier.testTag(SyncFitnessTrackerScreenTestTag.Text.USE_YOUR_FITNESS_TRACKER_DESCRIPTION),
            text = stringResource(id = R.string.wearable_fitness_tracker_note),
            style = AarpTheme.typography.subHeadline,
            color = AarpTheme.color.primaryDeepInk
        )
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))

        // Index 0 is matched before lastIndex, and a list with one tracker gets SingleCardRow. With
        // three trackers the types are FirstRow, InBetweenRow, LastRow, and together they form one
        // card with rounded outer corners.
        wearableFitnessTrackers.forEachIndexed { index, tracker ->
            WearableFitnessTrackerRow(
                type = when (index) {
                    // With two trackers, index 0 becomes FirstRow and index 1 matches lastIndex
                    // and becomes LastRow, so no InBetweenRow is used.
                    0 -> if (wearableFitnessTrackers.size == 1) WearableFitnessTrackerRowType.SingleCardRow else WearableFitnessTrackerRowType.FirstRow
                    wearableFitnessTrackers.lastIndex -> WearableFitnessTrackerRowType.LastRow
                    else -> WearableFitnessTrackerRowType.InBetweenRow
                },
                iconUrl = tracker.logoUrl.orEmpty(),
                trackerName = tracker.displayName.orEmpty(),
                onClick = { onTrackerClick(tracker) })
        }
    }
}

/**
 * Draws one row of a card built from stacked rows. The type decides which corners are rounded and
 * whether a divider follows. The defaults give a square-cornered row with a divider and a no-op
 * click.
 */
@Composable
fun WearableFitnessTrackerRow(
    type: WearableFitnessTrackerRowType = WearableFitnessTrackerRowType.InBetweenRow,
    iconUrl: String = "",
    trackerName: String = "",
    onClick: () -> Unit = {},
) {
    // FirstRow rounds only the top corners, LastRow only the bottom, and SingleCardRow all four.
    // Stacked together, the rows look like one rounded card.
    val shape: Shape = when (type) {
        WearableFitnessTrackerRowType.FirstRow -> RoundedCornerShape(
            topStart = AarpTheme.spacing.spacing8,
            topEnd = AarpTheme.spacing.spacing8
        )

        WearableFitnessTrackerRowType.InBetweenRow -> RectangleShape
        WearableFitnessTrackerRowType.LastRow -> RoundedCornerShape(
            bottomStart = AarpTheme.spacing.spacing8,
            bottomEnd = AarpTheme.spacing.spacing8
        )

        WearableFitnessTrackerRowType.SingleCardRow -> RoundedCornerShape(AarpTheme.spacing.spacing8)
    }
    // Clip is applied before background and clickable, so both the white fill and the click ripple
    // follow the row's shape.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(AarpTheme.color.primaryWhite)
            .clickable { onClick() }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AarpTheme.spacing.spacing16
                ), verticalAlignment = Alignment.CenterVertically
        ) {
            // The 8dp vertical padding around the 44dp icon sets the row height to 60dp.
            Box(
                modifier = Modifier.padding(vertical = AarpTheme.spacing.spacing8)
            ) {
                val iconModifier = Modifier
                    .size(AarpTheme.spacing.spacing44)
                    .clip(RoundedCornerShape(AarpTheme.spacing.spacing8))
                    .testTag(SyncFitnessTrackerScreenTestTag.Icon.WEARABLE_FITNESS_TRACKER)
                // Loads the tracker logo from the URL into a 44dp rounded square, with a fitness
                // tracker drawable given as the placeholder.
                AarpIcon.UrlResourceImage(
                    url = iconUrl,
                    placeholder = R.drawable.ic_fitness_tracker_unsync
                )(
                    modifier = iconModifier
                )
            }
            // Inside this row, weight(1f) on the name pushes the chevron to the end edge.
            Row(
                modifier = Modifier.padding(start = AarpTheme.spacing.spacing12)
            ) {
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .testTag(SyncFitnessTrackerScreenTestTag.Text.WEARABLE_FITNESS_TRACKER_NAME),
                    text = trackerName,
                    style = AarpTheme.typography.headline.copy(fontWeight = FontWeight.W700),
                    color = AarpTheme.color.primaryDeepInk
                )
                AarpIcon.DrawableResourceIcon(id = R.drawable.ic_chevron_right)(
                    Modifier,
                    AarpTheme.color.primaryDeepInk
                )
            }
        }
        // Only FirstRow and InBetweenRow draw a divider, because only they are followed by another
        // row of the same card.
        if (type != WearableFitnessTrackerRowType.LastRow && type != WearableFitnessTrackerRowType.SingleCardRow) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // 72dp equals 16dp horizontal padding plus the 44dp icon plus the 12dp gap. The
                // divider therefore starts under the tracker name, not under the icon.
                Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing72))
                AarpHorizontalDivider()
            }
        }
    }
}

/**
 * White full-width banner with a title, a description and a "learn more" link. pageName is used
 * only for the analytics call on the link.
 */
@Composable
fun SyncTrackerInfoBanner(
    pageName: String,
    navigateToWebViewScreen: (String, String, Boolean) -> Unit,
) {
    // Resolved here because stringResource is composable and cannot be called inside the onClick
    // lambda.
    val bannerTitle = stringResource(R.string.toolbar_title_aarp_rewards)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AarpTheme.color.primaryWhite), verticalArrangement = Arrangement.Top
    ) {
        Column(
            modifier = Modifier
                .padding(
                    start = AarpTheme.spacing.spacing24,
                    top = AarpTheme.spacing.spacing24,
                    end = AarpTheme.spacing.spacing24,
                    bottom = AarpTheme.spacing.spacing24
                ), verticalArrangement = Arrangement.Top
        ) {
            Text(
                modifier = Modifier.testTag(SyncFitnessTrackerScreenTestTag.Text.INFO_BANNER_TITLE),
                text = stringResource(R.string.get_rewarded_for_making_moves),
                style = AarpTheme.typography.title2Black,
                color = AarpTheme.color.primaryDeepInk
            )

            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing8))
            Text(
                modifier = Modifier.testTag(SyncFitnessTrackerScreenTestTag.Text.INFO_BANNER_DESCRIPTION),
                text = stringResource(R.string.sync_your_favorite_tracker),
                style = AarpTheme.typography.body,
                color = AarpTheme.color.primaryDeepInk
            )

            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing8))
            // Logs the link click with pageName first, then opens a web view. Its URL is built
            // from the base plus a fixed rewards path, and the boolean is true, which the
            // HealthConnectSection callback calls hideTopBar.
            TextWithTrailingArrow(
                text = stringResource(R.string.btn_learn_more),
                onClick = {
                    FitnessTrackerAnalytics.learnMoreLinkClick(pageName)
                    navigateToWebViewScreen(
                        Url.generateUrlUsingBase("/rewards/earn/fitness/?EXP=aarp_now"),
                        bannerTitle,
                        true
                    )
                }
            )
        }
    }
}

/**
 * Shows the already-synced tracker as a single card, a note, and a button that opens the rewards
 * page from uiState.rewardsUrl.
 */
@Composable
fun SyncedFitnessTrackerContent(
    uiState: SyncFitnessTrackerUiState,
    onSyncedTrackerCardClick: () -> Unit,
    navigateToWebViewScreen: (String, String, Boolean) -> Unit,
) {
    // Read outside the button's onClick for the same reason as in SyncTrackerInfoBanner:
    // stringResource cannot run in a plain lambda.
    val bannerTitle = stringResource(R.string.toolbar_title_aarp_rewards)
    Column(
        modifier = Modifier
            .padding(
                start = AarpTheme.spacing.spacing24,
                top = AarpTheme.spacing.spacing24,
                end = AarpTheme.spacing.spacing24,
                bottom = AarpTheme.spacing.spacing24
            ), verticalArrangement = Arrangement.Top
    ) {
        // The when has no else branch, which compiles only because isWearableTracker is a non-null
        // Boolean. A wearable gets a SingleCardRow with its icon and name. Otherwise the Health
        // Connect card is used.
        when (uiState.connectedTracker.isWearableTracker) {
            true ->
                WearableFitnessTrackerRow(
                    WearableFitnessTrackerRowType.SingleCardRow,
                    uiState.connectedTracker.iconUrl,
                    stringResource(R.string.fitness_tracker_synced, uiState.connectedTracker.deviceName),
                    onSyncedTrackerCardClick
                )

            false ->
                HealthConnectTrackerCard(
                    cardTitle = stringResource(R.string.fitness_tracker_synced, "Health Connect"),
                    onCardClick = onSyncedTrackerCardClick
                )
        }
        Text(
            modifier = Modifier
                .padding(top = AarpTheme.spacing.spacing24)
                .testTag(SyncFitnessTrackerScreenTestTag.Text.FITNESS_INCENTIVES_DESCRIPTION),
            text = stringResource(id = R.string.unsync_fitness_tracker_note),
            style = AarpTheme.typography.subHeadline,
            color = AarpTheme.color.primaryPebble
        )
        // Logs the CTA click before navigating. The URL comes from state, unlike the banner link,
        // which builds its own.
        AarpPrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AarpTheme.spacing.spacing24)
                .testTag(SyncFitnessTrackerScreenTestTag.Button.LEARN_AND_EARN),
            text = stringResource(R.string.btn_learn_and_earn_aarp_rewards),
            onClick = {
                FitnessTrackerAnalytics.learnAndEarnAarpRewardsCtaClick()
                navigateToWebViewScreen(
                    uiState.rewardsUrl,
                    bannerTitle,
                    true
                )
            }
        )

    }
}
