/*
 * Builds the launch screen: a cropped image at the top, then a logo and a bottom block over a wave
 * shape, with a message and the register and login buttons. Sizes measured after layout are
 * written into remembered state, and sibling layouts read that state. The logo box takes the
 * image's width, and the wave takes the bottom block's height. Because of this, a layout pass that
 * writes new values leads to another composition. Each button logs its analytics event first and
 * then calls its navigation callback.
 */
package com.dormevel.app.screens.landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.components.AarpPrimaryButton
import com.dormevel.app.common.designsystem.components.AarpSecondaryButton
import com.dormevel.app.common.designsystem.theme.AarpTheme

@Composable
fun LandingScreen(
    navigateToLoginScreen: () -> Unit,
    navigateToRegisterScreen: () -> Unit,
) {
    // Density is read here because the onGloballyPositioned lambdas are not composable and cannot
    // read LocalDensity themselves.
    val density = LocalDensity.current

    // Measured sizes: the height of the bottom content and the width of the landing image.
    var bottomHeight by remember { mutableStateOf(0.dp) }
    // Both values start at 0.dp, so in the first frame the logo box has no width and the wave has
    // no height. They fill in only after the first layout reports sizes.
    var imageWidth by remember { mutableStateOf(0.dp) }

    // The tracking call is handed to OnPageAppearAnalytics as a lambda, so it does not run
    // directly in this composable's body on every recomposition.
    OnPageAppearAnalytics { LandingAnalytics.trackScreen() }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .semantics { testTagsAsResourceId = true },
    ) {
        // The string is resolved here because stringResource is composable and cannot be called
        // inside the semantics block.
        val landingImageDescription = stringResource(R.string.cd_landing_image)
        AarpIcon.DrawableResourceImage(
            id = R.drawable.img_landing_screen,
            contentScale = ContentScale.Crop,
        ).invoke(
            modifier = Modifier
                .semantics {
                    // The modifier order puts semantics first, then top-center alignment in the
                    // Box, then a 9:16 aspect ratio, then the size report.
                    contentDescription = landingImageDescription
                }
                .align(alignment = Alignment.TopCenter)
                .aspectRatio(9f / 16f)
                .onGloballyPositioned { coordinates ->
                    imageWidth = with(density) {
                        // The reported width is in pixels and is converted to dp. For example, a
                        // width of 1080 px at density 3 becomes 360.dp, and the logo box uses that
                        // width.
                        coordinates.size.width.toDp()
                    }
                }
                .testTag(LandingScreenTestTag.Image.IMG_LAUNCHING_SCREEN),
        )

        // The Column fills the screen and stacks its children at the bottom. It is declared after
        // the image, so the Box draws it on top of the image.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
        ) {
            // The logo box follows the measured width of the landing image.
            Box(
                modifier = Modifier
                    .width(imageWidth)
                    .align(Alignment.CenterHorizontally),
            ) {
                // The 24-spacing padding on both sides makes the logo narrower than the image by
                // twice that spacing.
                AarpIcon.DrawableResourceImage(
                    id = R.drawable.ic_logo_aarp_now,
                )
                    .invoke(
                        modifier = Modifier
                            .padding(horizontal = AarpTheme.spacing.spacing24)
                            .testTag(LandingScreenTestTag.Icon.AARPNOW_LOGO),
                    )
            }

            // Inside this Box, the wave is drawn first and the text and buttons over it, both
            // aligned to the bottom center.
            Box(
                contentAlignment = Alignment.BottomCenter,
            ) {
                // The wave is as tall as the measured bottom content.
                AarpIcon.DrawableResourceImage(
                    id = R.drawable.ic_wave_mask_asset,
                    contentScale = ContentScale.FillBounds,
                )
                    .invoke(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(bottomHeight),
                    )

                // The size report comes before the horizontal padding, so the height it measures
                // includes the inner padding of every child. The wave takes that height and does
                // not change the Column's own size, so the sizes settle after one update.
                Column(
                    modifier = Modifier
                        .wrapContentSize()
                        .onGloballyPositioned { coordinates ->
                            bottomHeight = with(density) {
                                // For example, a block 960 px tall at density 3 gives a wave that
                                // is 320.dp tall.
                                coordinates.size.height.toDp()
                            }
                        }
                        .padding(horizontal = AarpTheme.spacing.spacing24),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The fixed 80.dp top padding counts toward the measured height, so the wave
                    // reaches that far above the message.
                    Text(
                        modifier = Modifier
                            .padding(
                                top = 80.dp,
                                bottom = AarpTheme.spacing.spacing24,
                            )
                            .testTag(LandingScreenTestTag.Text.DESCRIPTION),
                        text = stringResource(R.string.landing_screen_msg),
                        style = AarpTheme.typography.bodyLarge,
                    )

                    // The click is logged before navigating, so the event is sent even if
                    // navigation leaves this screen.
                    AarpPrimaryButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                bottom = AarpTheme.spacing.spacing16,
                            )
                            .testTag(LandingScreenTestTag.Button.REGISTER),
                        text = stringResource(R.string.register),
                        onClick = {
                            LandingAnalytics.registerBtnClick()
                            navigateToRegisterScreen()
                        },
                    )

                    // The same order applies here: the login event is logged, then navigation
                    // runs. The border width reuses the spacing2 token.
                    AarpSecondaryButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                bottom = AarpTheme.spacing.spacing24,
                            )
                            .testTag(LandingScreenTestTag.Button.LOGIN),
                        text = stringResource(R.string.btn_log_in),
                        borderWidth = AarpTheme.spacing.spacing2,
                        onClick = {
                            LandingAnalytics.loginBtnClick()
                            navigateToLoginScreen()
                        },
                    )
                }
            }
        }
    }
}
