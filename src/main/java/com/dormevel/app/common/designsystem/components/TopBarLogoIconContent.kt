/*
 * Draws the ic_aarp_now drawable as a Material3 Icon, tinted with the theme red, and gives it an
 * accessibility label built from the cd_aarp_logo string passed through replaceAarp.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.accessibility.replaceAarp
import com.dormevel.app.common.designsystem.theme.AarpTheme

class TopBarLogoIconContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val painter: Painter = painterResource(
            id = R.drawable.ic_aarp_now
        )

        // Icon applies this color as a tint over the drawable, so the logo always shows in
        // primaryAarpRed whatever colors the drawable holds.
        val tint = AarpTheme.color.primaryAarpRed
        // The label is the result of replaceAarp, not the raw resource text.
        val contentDescription = replaceAarp(stringResource(R.string.cd_aarp_logo))

        Icon(
            painter = painter,
            contentDescription = contentDescription,
            tint = tint
        )
    }

    companion object {
        val instance = TopBarLogoIconContent()
    }
}
