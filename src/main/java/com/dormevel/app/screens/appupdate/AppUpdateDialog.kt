/*
 * Shows a full-screen update dialog whose content depends on the AppUpdateState subtype. A force
 * update offers only an upgrade button that opens the Play Store, and it passes dismissOnBackPress
 * as false. A nudge also offers a "not now" button and reports its version code once when shown. A
 * null state draws nothing, and a no-update state closes the dialog at once. Both content screens
 * are built from the small composables below, which share theme spacing. AppUpdateDialog owns the
 * showDialog state that FullScreenDialog reads, and only the nudge decline path and the no-update
 * branch set it to false.
 */
package com.dormevel.app.screens.appupdate

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.appupdate.AppUpdateState
import com.dormevel.app.common.core.extensions.navigateToPlayStore
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.components.AarpOutlineButton
import com.dormevel.app.common.designsystem.components.AarpPrimaryButton
import com.dormevel.app.common.designsystem.components.FullScreenDialog
import com.dormevel.app.common.designsystem.theme.AarpTheme

@Composable
internal fun AppUpdateDialog(
    iAppUpdateState: AppUpdateState?,
    onShowNudgeUpdate: (String) -> Unit,
    onDismiss: () -> Unit
) {
    // A null state returns before any state is remembered or FullScreenDialog is composed, so
    // nothing is drawn.
    iAppUpdateState ?: return
    // The state is remembered at this call site, so it starts as true whenever the dialog first
    // enters composition. The same object goes to FullScreenDialog, so writes here are visible to
    // it.
    val showDialog = remember { mutableStateOf(true) }
    // Each branch yields a composable lambda to render inside the dialog; only NoAppUpdate yields
    // null.
    val content: @Composable (() -> Unit)? = when (iAppUpdateState) {
        is AppUpdateState.ForceUpdate -> {
            { ForceAppUpdateContent() }
        }

        is AppUpdateState.NudgeUpdate -> {
            {
                // The version code is passed as text because onShowNudgeUpdate takes a String; for
                // example, a versionCode of 42 is reported as "42".
                NudgeAppUpdateContent(
                    versionCode = iAppUpdateState.versionCode.toString(),
                    onShowNudgeUpdate = onShowNudgeUpdate,
                    onDismiss = {
                        showDialog.value = false
                        onDismiss()
                    }
                )
            }
        }

        // No update available: close the dialog right away
        is AppUpdateState.NoAppUpdate -> {
            showDialog.value = false
            onDismiss()
            // A null content makes the dialog body below draw nothing.
            null
        }
    }
    // The parent onDismiss is passed unchanged here, while the nudge decline path also clears
    // showDialog before calling it.
    FullScreenDialog(
        content = { content?.invoke() },
        showDialog = showDialog,
        dismissOnBackPress = iAppUpdateState !is AppUpdateState.ForceUpdate,
        onDismiss = onDismiss,
    )
}

@Composable
internal fun AppUpdateIcon(modifier: Modifier = Modifier) {
    // DrawableResourceImage returns a composable that is called at once with the full-width,
    // wrap-height modifier.
    AarpIcon.DrawableResourceImage(R.drawable.ic_app_update)(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
    )
}

@Composable
internal fun AppUpdatePrimaryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // There is no bottom padding. In the nudge layout, the gap below this button comes from the 24
    // top padding of the "not now" button.
    AarpPrimaryButton(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = AarpTheme.spacing.spacing24,
                top = AarpTheme.spacing.spacing32,
                end = AarpTheme.spacing.spacing24,
            ),
        text = stringResource(R.string.app_upgrade),
        onClick = onClick
    )
}

@Composable
internal fun AppUpdateNotNowButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The padding is 24 on every side, so this button sits 24 below the upgrade button and keeps
    // 24 at the bottom.
    AarpOutlineButton(
        modifier = modifier
            .fillMaxWidth()
            .padding(AarpTheme.spacing.spacing24),
        text = stringResource(R.string.btn_app_upgrade_not_now),
        borderWidth = AarpTheme.spacing.spacing1,
        onClick = onClick
    )
}

@Composable
internal fun AppUpdateTitle(
    modifier: Modifier = Modifier,
    text: String
) {
    // The caller's modifier comes first and this padding is added after it. The title adds a top
    // gap of 32, the subtitle adds 16, and the description adds none, leaving its top gap to
    // callers.
    Text(
        modifier = modifier
            .padding(
                start = AarpTheme.spacing.spacing24,
                top = AarpTheme.spacing.spacing32,
                end = AarpTheme.spacing.spacing24
            ),
        text = text,
        style = AarpTheme.typography.title1Bold,
        textAlign = TextAlign.Center
    )
}

@Composable
internal fun AppUpdateSubTitle(
    modifier: Modifier = Modifier,
    text: String
) {
    Text(
        modifier = modifier
            .padding(
                start = AarpTheme.spacing.spacing24,
                top = AarpTheme.spacing.spacing16,
                end = AarpTheme.spacing.spacing24
            ),
        text = text,
        style = AarpTheme.typography.headline.copy(fontWeight = FontWeight.Bold),
        textAlign = TextAlign.Center
    )
}

@Composable
internal fun AppUpdateDescription(
    modifier: Modifier = Modifier,
    text: String
) {
    // Callers pass their own top padding, which stacks with the 24 start and end padding here. For
    // example, the force screen passes a top of 32 and the nudge screen passes 16.
    Text(
        modifier = modifier
            .padding(
                start = AarpTheme.spacing.spacing24,
                end = AarpTheme.spacing.spacing24
            ),
        text = text,
        style = AarpTheme.typography.headline.copy(fontWeight = FontWeight.Normal),
        color = AarpTheme.color.primaryPebble,
        textAlign = TextAlign.Center
    )
}

@Composable
internal fun ForceAppUpdateContent() {
    // The context is read during composition so the click lambda can open the Play Store later.
    val context = LocalContext.current

    OnPageAppearAnalytics {
        AppUpdateAnalytics.forceUpdateScreen()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AarpTheme.color.primaryWhite),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppUpdateIcon()

        AppUpdateTitle(
            text = stringResource(R.string.app_update_title)
        )

        AppUpdateSubTitle(
            text = stringResource(R.string.force_update_sub_title)
        )

        AppUpdateDescription(
            modifier = Modifier
                .padding(top = AarpTheme.spacing.spacing32),
            text = stringResource(R.string.force_update_description)
        )

        // The click logs analytics and then opens the store, but it does not dismiss, so the force
        // dialog stays up when the user comes back.
        AppUpdatePrimaryButton(
            onClick = {
                AppUpdateAnalytics.forceUpdateButtonClick()
                context.navigateToPlayStore()
            }
        )
    }
}

@Composable
internal fun NudgeAppUpdateContent(
    versionCode: String,
    onShowNudgeUpdate: (String) -> Unit,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current

    OnPageAppearAnalytics {
        AppUpdateAnalytics.nudgeUpdateScreen()
    }

    // Report the shown nudge once when the content enters composition
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so a new versionCode arriving while this content stays
        // composed is not reported again.
        onShowNudgeUpdate(versionCode)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AarpTheme.color.primaryWhite),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppUpdateIcon()

        AppUpdateTitle(
            text = stringResource(R.string.app_update_title)
        )

        AppUpdateDescription(
            modifier = Modifier
                .padding(top = AarpTheme.spacing.spacing16),
            text = stringResource(R.string.nudge_app_update_description)
        )

        AppUpdatePrimaryButton(
            onClick = {
                AppUpdateAnalytics.nudgeUpdateButtonClick()
                context.navigateToPlayStore()
            }
        )

        // Decline logs analytics before calling onDismiss. In AppUpdateDialog, that onDismiss
        // hides the dialog and then notifies the parent.
        AppUpdateNotNowButton(
            onClick = {
                AppUpdateAnalytics.nudgeUpdateDeclineButtonClick()
                onDismiss()
            }
        )
    }
}
