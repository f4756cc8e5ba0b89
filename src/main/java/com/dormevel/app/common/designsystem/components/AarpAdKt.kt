package com.dormevel.app.common.designsystem.components

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.dormevel.app.R
import com.dormevel.app.common.ad.AdManager
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.webutil.applyFontScaleToAdView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView

/**
 * Composable function that displays a Google AdManager banner ad.
 *
 * This composable wraps the [AdManagerAdView] in an [AndroidView] to integrate it with Jetpack Compose,
 * and applies font scaling to the ad view and to the children added to it.
 *
 * The ad view is laid out in a [Column] with horizontal center alignment. For medium rectangle
 * ads, a localized "Advertisement" label is displayed above the ad content with appropriate
 * padding and styling.
 *
 * This composable supports custom [modifier], [color], and [adSize] to control layout and styling.
 * It also makes the ad view focusable and focusable-in-touch-mode.
 *
 * @param modifier The [Modifier] to be applied to the container of the ad view.
 * @param adSize The [AdSize] of the ad to display; its height is used as the minimum height.
 * @param color A [Color] that is applied as background on the container.
 *      Defaults to [secondaryChalk] from the theme.
 * @param adView The [AdManagerAdView] instance containing the issued ad.
 * @param adManager The [AdManager] whose Boltive monitor is terminated when this composable leaves the composition.
 */
@Composable
fun AarpAd(
    modifier: Modifier = Modifier,
    adSize: AdSize,
    color: Color = AarpTheme.color.secondaryChalk,
    adView: AdManagerAdView,
    adManager: AdManager,
) {
    val adLabel = stringResource(R.string.advertisement)
    val adLabelTestTag = TestTagUtils.createTextTestTag(adLabel)

    // Keyed on Unit, so this runs once per entry into the composition and calls
    // terminateBoltiveMonitor on the adManager captured then, even if a different adManager is
    // passed later.
    DisposableEffect(Unit) {
        onDispose {
            adManager.terminateBoltiveMonitor()
        }
    }

    Column(
        modifier = Modifier
            .background(color),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Label above the medium rectangle ad
        if (adSize == AdSize.MEDIUM_RECTANGLE) {
            // The uppercase label is shown only for medium rectangle ads; other sizes render the
            // ad alone.
            Text(
                text = adLabel.uppercase(),
                modifier = Modifier
                    .padding(bottom = AarpTheme.spacing.spacing8)
                    .testTag(adLabelTestTag),
                color = AarpTheme.color.primaryPebble,
                style = AarpTheme.typography.footNoteUcBold
            )
        }

        // A new adView instance recreates the AndroidView so the factory runs for it; without the
        // key the old view would stay attached.
        key(adView) {
            // A View can have only one parent, so the factory detaches adView from any earlier
            // parent before returning it.
            AndroidView(
                factory = { context ->
                    // Safely remove from hierarchy
                    (adView.parent as ViewGroup?)?.removeView(adView)

                    try {
                        adView.apply {
                            contentDescription = "Advertisement"
                            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES

                            isFocusableInTouchMode = true
                            isFocusable = true
                            // Descendants cannot take focus, so the whole ad is a single focus
                            // stop announced by the description above.
                            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS

                            // Scales the children present now; the listener below covers children
                            // added once ad content arrives.
                            applyFontScaleToAdView(this, context)

                            // Listen for child view additions and apply font scaling to them.
                            setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
                                override fun onChildViewAdded(parent: View?, child: View?) {
                                    child?.let { applyFontScaleToAdView(it, context) }
                                }

                                override fun onChildViewRemoved(parent: View?, child: View?) {
                                    // no-op
                                }

                            })
                        }
                    } catch (e: Exception) {
                        // On failure the error is only logged, and adView is still returned and
                        // shown without the remaining setup.
                        Log.e("AarpAd", "Error configuring AdView: ${e.message}", e)
                    }
                    adView
                },
                modifier = modifier
                    .background(color)
                    .heightIn(min = adSize.height.dp)
                    .fillMaxWidth(),
                onRelease = { view ->
                    try {
                        // Safely remove from hierarchy
                        (view.parent as ViewGroup?)?.removeView(view)
                        view.clearFocus()

                        // Drops the listener so the released view no longer holds the context
                        // captured by the factory; the factory sets it again when the ad is shown
                        // anew.
                        view.setOnHierarchyChangeListener(null)
                    } catch (e: Exception) {
                        Log.e("AarpAd", "Error releasing AdView: ${e.message}", e)
                    }
                }
            )
        }
    }
}
