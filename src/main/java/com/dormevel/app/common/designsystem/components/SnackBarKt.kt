/*
 * Shows a centered banner over a dimmed full-screen scrim, driven by a SnackBarState.
 * SnackBannerHost reads the state: a Show state fades the scrim in and scales the banner in, and
 * any other state animates both out. It keeps the last Show state so the banner still has content
 * while it scales out. SnackBarBanner lays out an optional start icon, the title, an optional
 * description and footer, and an optional end icon. It calls onDismiss after AUTO_DISMISS_MILLIS
 * or on an end-icon tap, and the host also calls it on a scrim tap when dismissal is allowed.
 * Visibility follows only the state passed in, so the banner leaves only once the caller changes
 * that state in response to onDismiss.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.focused
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dormevel.app.R
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.designsystem.theme.AppTheme
import com.dormevel.app.common.designsystem.theme.AarpBorderColor
import com.dormevel.app.common.extensions.clearSemantics
import kotlinx.coroutines.delay

/**
 * Hosts the banner over a tappable scrim, and derives visibility solely from whether the given
 * state is Show.
 */
@Composable
fun SnackBannerHost(snackBarState: SnackBarState, onDismiss: () -> Unit) {
    val isVisible = snackBarState is SnackBarState.Show
    // The last Show state is kept so the banner still has content during its exit animation.
    val lastShow = remember { mutableStateOf<SnackBarState.Show?>(null) }
    // This runs during composition, so each recomposition with a new Show state replaces the
    // banner content immediately.
    if (snackBarState is SnackBarState.Show) lastShow.value = snackBarState
    // The scrim alpha animates between 0 and 0.4 over 300 ms. On dismissal it runs from 0.4 down
    // to 0, so the scrim fades while the banner scales out.
    val transition by
        animateFloatAsState(
            targetValue = if (isVisible) 0.4f else 0f,
            animationSpec =
                tween(durationMillis = 300, delayMillis = 0, easing = LinearOutSlowInEasing),
            label = "",
        )
    // The Box fills the screen, so taps anywhere outside the banner reach the clickable below.
    Box(
        modifier =
            Modifier.fillMaxSize()
                .background(color = AarpTheme.color.primaryDeepInk.copy(alpha = transition))
                .composed {
                    // A remembered interaction source with a null indication keeps the scrim tap
                    // from drawing a ripple.
                    val interactionSource = remember { MutableInteractionSource() }
                    clickable(
                        interactionSource = interactionSource,
                        indication = null,
                    ) {
                        // A scrim tap dismisses only while the state is Show and its data sets
                        // allowDismiss. Otherwise the tap is taken by the clickable and ignored.
                        if (snackBarState is SnackBarState.Show &&
                            snackBarState.snackBarData.allowDismiss
                        ) {
                            onDismiss()
                        }
                    }
                },
        contentAlignment = Alignment.Center,
    ) {
        AnimatedVisibility(
            visible = isVisible,
            enter = scaleIn(animationSpec = tween(easing = LinearOutSlowInEasing)),
            exit = scaleOut(),
        ) {
            // lastShow is null only until the first Show arrives, so nothing is drawn before then.
            lastShow.value?.let { state ->
                SnackBarBanner(Modifier.align(Alignment.Center), state, onDismiss)
            }
        }
    }
}

/**
 * Renders one Show state as a rounded, bordered white Snackbar and owns the auto-dismiss timer.
 */
@Composable
fun SnackBarBanner(
    modifier: Modifier = Modifier,
    show: SnackBarState.Show,
    onDismiss: () -> Unit,
) {
    val snackBarData = show.snackBarData
    // Keyed on Unit, the timer starts once when the banner enters composition. A later Show shown
    // by the same composed banner does not restart it. The timer is cancelled when the banner
    // leaves composition after its exit animation.
    LaunchedEffect(Unit) {
        delay(AUTO_DISMISS_MILLIS)
        onDismiss()
    }

    // The title is formatted into one description string, which the merged text column below
    // announces.
    val snackBarContentDesc: String = stringResource(R.string.cd_snack_bar, snackBarData.title)
    val snackBarTrailingIconContentDesc: String =
        stringResource(R.string.cd_snack_bar_trailing_icon)

    val titleTestTag =
        TestTagUtils.createTextTitleTestTag("snack_bar_title")
    val descriptionTestTag =
        TestTagUtils.createTextDescriptionTestTag("snack_bar_description")
    val footerTestTag =
        TestTagUtils.createTextTestTag("snack_bar_footer")

    // The same shape is used for the border and the container, so the 0.5 dp outline follows the
    // rounded corners.
    val shape = RoundedCornerShape(AarpTheme.spacing.spacing16)
    Snackbar(
        modifier =
            modifier
                .padding(horizontal = AarpTheme.spacing.spacing16)
                .border(width = 0.5.dp, color = AarpBorderColor, shape = shape),
        shape = shape,
        containerColor = AarpTheme.color.primaryWhite,
    ) {
        Row(
            modifier = Modifier.focusable(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = snackBarData.iconVerticalAlignment,
        ) {
            // The start icon gets an empty content description, so it adds nothing to
            // accessibility output.
            snackBarData.startIcon?.let {
                AarpIcon.DrawableResourceIcon(id = it, contentDescription = "")
                    .invoke(
                        Modifier.padding(vertical = AarpTheme.spacing.spacing12)
                            .size(AarpTheme.spacing.spacing24),
                    )
            }
            // The modifier chain is built first and handed to Column through let. weight(1f) gives
            // the text column all the width left between the two icons. mergeDescendants with a
            // single contentDescription, together with clearSemantics on each Text, means the
            // column is described by snackBarContentDesc as one node.
            Modifier.padding(
                    horizontal = AarpTheme.spacing.spacing8,
                    vertical = AarpTheme.spacing.spacing12,
                )
                .semantics(mergeDescendants = true) {
                    contentDescription = snackBarContentDesc
                    focused = true
                }
                .weight(1f)
                .let {
                    Column(
                        modifier = it,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = snackBarData.title,
                            modifier = Modifier.testTag(titleTestTag).fillMaxWidth().clearSemantics(),
                            color = AarpTheme.color.primaryDeepInk,
                            style =
                                when (snackBarData.titleStyle) {
                                    TitleStyle.SUB_HEADLINE_BOLD ->
                                        AarpTheme.typography.subHeadlineBold
                                    TitleStyle.SUB_HEADLINE_UC_BLACK ->
                                        AarpTheme.typography.subHeadlineUcBlack
                                },
                        )

                        // The description and its 4-step spacer appear only for non-empty text.
                        // orEmpty only satisfies the non-null text parameter.
                        if (snackBarData.description.isNotNullOrEmpty()) {
                            Spacer(Modifier.height(AarpTheme.spacing.spacing4))
                            Text(
                                text = snackBarData.description.orEmpty(),
                                modifier =
                                    Modifier.testTag(descriptionTestTag).fillMaxWidth()
                                        .clearSemantics(),
                                color = AarpTheme.color.primaryDeepInk,
                                style =
                                    when (snackBarData.descriptionStyle) {
                                        DescriptionStyle.SUB_HEADLINE ->
                                            AarpTheme.typography.subHeadline
                                        DescriptionStyle.SUB_HEADLINE_BOLD ->
                                            AarpTheme.typography.subHeadlineBold
                                    },
                            )
                        }

                        // The footer follows the same rule as the description, with a larger
                        // spacer and red uppercase styling.
                        if (snackBarData.footer.isNotNullOrEmpty()) {
                            Spacer(Modifier.height(AarpTheme.spacing.spacing8))
                            Text(
                                text = snackBarData.footer.orEmpty(),
                                modifier =
                                    Modifier.testTag(footerTestTag).fillMaxWidth().clearSemantics(),
                                color = AarpTheme.color.primaryAarpRed,
                                style = AarpTheme.typography.footNoteUcBlack,
                            )
                        }
                    }
                }

            // Tapping the end icon first runs the optional onLeadingIconClick callback and then
            // dismisses. The icon is a fixed 22 dp, unlike the themed 24 size used for the start
            // icon.
            snackBarData.endIcon?.let {
                AarpIcon.DrawableResourceIcon(
                        id = it,
                        contentDescription = snackBarTrailingIconContentDesc,
                    )
                    .invoke(
                        Modifier.padding(vertical = AarpTheme.spacing.spacing12)
                            .size(22.dp)
                            .clickable {
                                snackBarData.onLeadingIconClick?.invoke()
                                onDismiss()
                            },
                    )
            }
        }
    }
}

@Composable
@Preview
fun SnackBarBannerPreview() {
    // The preview wraps empty content in AppTheme, so it renders no banner.
    AppTheme {}
}

/** Auto-dismiss time of the banner. */
const val AUTO_DISMISS_MILLIS = 3000L
