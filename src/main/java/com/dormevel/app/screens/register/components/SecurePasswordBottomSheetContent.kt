/*
 * Renders the scrollable body of a bottom sheet that explains how to make a secure password, with
 * one good example and one bad one. It passes OnPageAppearAnalytics a block that picks the
 * tracking call from the route value, so the same content serves both the register screen and the
 * phone-number reset screen. A padded, scrollable outer column holds an inner column with a
 * heading, a description and two SecureTextRow entries. Each row pairs an icon with a bold title
 * and a description.
 */
package com.dormevel.app.screens.register.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.evlafen.EvlaFenAnalytics
import com.dormevel.app.screens.register.RegisterAnalytics

/**
 * This composable displays password guidance within a bottom sheet.
 *
 * It provides instructions on creating secure passwords and includes
 * examples of good and bad password choices. Accepts `SecurePasswordBottomSheetRoute` as a
 * parameter to allow for tracking depending on which screen it is being used in.
 *
 * @param route Defines origin screen (SecurePasswordBottomSheetRoute)
 */
@Composable
fun SecurePasswordBottomSheetContent(
    route: SecurePasswordBottomSheetRoute,
) {
    // Each route maps to its own analytics owner. Because there is no else fallback, any new
    // SecurePasswordBottomSheetRoute value needs its own branch here to be tracked.
    OnPageAppearAnalytics {
        when (route) {
            SecurePasswordBottomSheetRoute.PHONE_NUMBER_MODE_RESET_PASSWORD_SCREEN ->
                EvlaFenAnalytics.trackPasswordHelpSheet()
            SecurePasswordBottomSheetRoute.REGISTER_SCREEN ->
                RegisterAnalytics.trackPasswordHelpSheet()
        }
    }
    // Background comes before padding, so the white covers the padded margin too. Padding comes
    // before verticalScroll, so the spacing24 horizontal inset stays outside the scrolled content
    // while long text scrolls inside it.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .background(color = AarpTheme.color.primaryWhite)
            .padding(horizontal = AarpTheme.spacing.spacing24)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.how_to_create_a_secure_password),
                color = AarpTheme.color.primaryDeepInk,
                style = AarpTheme.typography.title3Black,

                )
            Spacer(
                modifier = Modifier.height(AarpTheme.spacing.spacing16)
            )
            Text(
                text = stringResource(id = R.string.secure_password_desc),
                color = AarpTheme.color.primaryDeepInk,
                style = AarpTheme.typography.bodyLarge,

                )
            Spacer(
                modifier = Modifier.height(AarpTheme.spacing.spacing24)
            )
            // Pairs the correct-mark icon with the first example and the incorrect-mark icon with
            // the second. Each row's strings are resolved here and passed down as plain text.
            SecureTextRow(
                iconRes = R.drawable.ic_correct_green,
                title = stringResource(id = R.string.my_dog_s_name_is_champ),
                description = stringResource(id = R.string.takes_a_long_time_to_crack)
            )
            Spacer(
                modifier = Modifier.height(AarpTheme.spacing.spacing16)
            )
            SecureTextRow(
                iconRes = R.drawable.ic_incorrect_red,
                title = stringResource(id = R.string.champ),
                description = stringResource(id = R.string.can_be_cracked_very_quickly)
            )
            // The spacing72 spacer leaves extra empty room below the last row, at the bottom of
            // the scrollable content.
            Spacer(
                modifier = Modifier.height(AarpTheme.spacing.spacing72)
            )
        }
    }
}

/**
 * Lays out one example: the icon on the left, a spacing8 gap, then a column with a bold title over
 * a body description. Top alignment keeps the icon level with the title when the description wraps
 * onto several lines.
 */
@Composable
private fun SecureTextRow(
    @DrawableRes iconRes: Int,
    title: String,
    description: String
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The trailing () invokes the value that DrawableResourceIcon(iconRes) returns, inside
        // this Row.
        AarpIcon.DrawableResourceIcon(iconRes)()
        Spacer(modifier = Modifier
            .width(AarpTheme.spacing.spacing8))

        // In a Row, fillMaxWidth makes the text column take only the width left after the icon and
        // spacer, so long descriptions wrap within that space.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = AarpTheme.color.primaryDeepInk,
                style = AarpTheme.typography.bodyBold,

                )
            Spacer(
                modifier = Modifier.height(AarpTheme.spacing.spacing2)
            )
            Text(
                text = description,
                color = AarpTheme.color.primaryDeepInk,
                style = AarpTheme.typography.bodyLarge,
            )
        }
    }
}
