/*
 * Shows a guided-tour invitation as a centered card over a half-transparent black backdrop, driven
 * by one remembered boolean that starts true. Every way out, whether the take-tour button, the
 * no-thanks button, a backdrop tap or a dismiss request from the Popup, first sets that flag to
 * false and then runs the caller's callback. The overlay is therefore removed on the next
 * recomposition whatever the callback does. Analytics are reported through OnPageAppearAnalytics
 * when the screen composes.
 */
package com.dormevel.app.obtatia.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.designsystem.components.AarpPrimaryButton
import com.dormevel.app.common.designsystem.components.AarpSecondaryButton
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.onboarding.OnBoardingAnalytics
import com.dormevel.app.obtatia.theme.ObtatiaTheme
import com.dormevel.app.obtatia.theme.defaults.ObtatiaDefaults
import com.dormevel.app.obtatia.theme.obtatiaPrimaryRed
import com.dormevel.app.obtatia.theme.obtatiaPrimaryWhite

/**
 * Sends the onboarding introduction event. It is only reached through the lambda handed to
 * OnPageAppearAnalytics below.
 */
fun logGuidedTourIntroduction() {
    OnBoardingAnalytics.guidedTourIntroduction()
}

fun isPopupVisible(state: MutableState<Boolean>): Boolean {
    return state.value
}

/**
 * Writing the Compose state value makes every composable that read it recompose, which is how the
 * overlay disappears.
 */
fun setPopupVisible(state: MutableState<Boolean>, visible: Boolean) {
    state.value = visible
}

/**
 * Hides the popup before running the callback. Because the flag is already false, the overlay is
 * gone even if the callback throws or navigates away.
 */
fun dismissPopupAndInvoke(
    function: () -> Unit,
    state: MutableState<Boolean>
) {
    setPopupVisible(state, false)
    function()
}

/**
 * Has the same steps as dismissPopupAndInvoke. It is used for the no-thanks button and for the
 * Popup's dismiss request, while the backdrop tap and take-tour button use the other helper.
 */
fun dismissPopupAndInvokeOnDismiss(
    function: () -> Unit,
    state: MutableState<Boolean>
) {
    setPopupVisible(state, false)
    function()
}


@Composable
fun HomeScreenTourStart(onTakeTourBtnClick: () -> Unit, onNoThanksBtnClick: () -> Unit) {
    OnPageAppearAnalytics { logGuidedTourIntroduction() }

    // remember keeps the flag across recompositions. Nothing here sets it back to true, so once
    // dismissed the overlay stays hidden while this composable remains in composition. If the
    // composable is removed and added again, the flag restarts as true.
    val popupVisible = remember { mutableStateOf(true) }

    // When the flag is false this composable emits nothing at all, including the backdrop.
    if (isPopupVisible(popupVisible)) {
        // Tapping the dimmed background counts as "no thanks"
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.5f))
                .clickable { dismissPopupAndInvoke(onNoThanksBtnClick, popupVisible) },

            contentAlignment = Alignment.TopStart
        ) {

            // Popup draws in its own window above the backdrop Box. Its onDismissRequest goes down
            // the same no-thanks path as the button, so a dismissal counts as declining the tour.
            Popup(
                alignment = Alignment.Center,
                offset = IntOffset.Zero,
                onDismissRequest = { dismissPopupAndInvokeOnDismiss(onNoThanksBtnClick, popupVisible) }
            ) {
                // The card spans 80% of the available width. For example, 400dp of space gives a
                // 320dp card.
                Card(
                    modifier = Modifier.fillMaxWidth(fraction = 0.8f),
                    shape = RoundedCornerShape(ObtatiaTheme.radius.large),
                    colors = CardDefaults.cardColors(
                        containerColor = ObtatiaDefaults.backgroundColor
                    ),
                    elevation = CardDefaults.cardElevation(
                        defaultElevation = ObtatiaTheme.elevation.extra,
                    ),
                    border = null
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // This is the fixed 250dp red header. The Box stacks its children, so the
                        // text Column drawn after the logo image overlaps it inside the same area.
                        Box(
                            modifier = Modifier.fillMaxWidth().height(250.dp).background(color = obtatiaPrimaryRed),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_tour_aarp),
                                contentDescription = null,
                                modifier = Modifier.padding(start = AarpTheme.spacing.spacing4)
                            )
                            // Filling the header's full height and using Arrangement.Bottom pushes
                            // the title and message to its lower edge. The trailing 24dp spacer
                            // keeps them off that edge.
                            Column(
                                modifier = Modifier.fillMaxWidth().fillMaxHeight().padding(horizontal = AarpTheme.spacing.spacing24),
                                verticalArrangement = Arrangement.Bottom,
                                horizontalAlignment = Alignment.Start
                            )
                            {
                                Text(text = stringResource(R.string.tour_intro_title), color = AarpTheme.color.primaryWhite, style= AarpTheme.typography.title1Bold)
                                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing4))
                                Text(text = stringResource(R.string.tour_intro_message), color = AarpTheme.color.primaryWhite, style= AarpTheme.typography.headline)
                                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
                            }
                        }
                        // The white footer holds both buttons with 24dp padding on every side.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(color = obtatiaPrimaryWhite)
                                .padding(all = AarpTheme.spacing.spacing24),
                            contentAlignment = Alignment.Center,
                        ) {
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Hides the overlay first and then starts the tour through
                                // onTakeTourBtnClick.
                                AarpPrimaryButton(
                                    modifier =
                                    Modifier.fillMaxWidth(),
                                    text = stringResource(R.string.tour_take_tour),
                                    onClick = {
                                        dismissPopupAndInvoke(onTakeTourBtnClick, popupVisible)
                                    }
                                )
                                // The 16dp spacer separates the primary and secondary buttons
                                // vertically.
                                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))
                                // Uses black border and content colors so the secondary button
                                // stays visible on the white footer. It declines the tour through
                                // the same dismissal helper as the Popup.
                                AarpSecondaryButton(
                                    borderColor = Color.Black,
                                    contentColor = Color.Black,
                                    modifier =
                                    Modifier.fillMaxWidth() ,
                                    text = stringResource(R.string.tour_no_thanks),
                                    onClick = {
                                        dismissPopupAndInvokeOnDismiss(onNoThanksBtnClick, popupVisible)
                                    }
                                )

                            }
                        }
                    }
                }
            }
        }
    }
}
