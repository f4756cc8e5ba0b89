/*
 * Renders a full-screen empty-result state in a centered column: an illustration, a fixed bold
 * heading and a caller-supplied description. The composable places itself inside the parent's
 * inner padding, and the background color defaults to the theme's chalk color. Each element gets a
 * test tag from the benefits screen's tag set so UI tests can find it.
 */
package com.dormevel.app.common.designsystem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dormevel.app.R
import com.dormevel.app.common.AarpIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.benefits.BenefitsTestTag

/**
 * A public top-level size, so other code can reuse the same square edge length for the
 * illustration.
 */
val ImageSize = 160.dp

@Composable
fun AarpNoResultFoundScreen(
    innerPadding: PaddingValues,
    backgroundColor: Color = AarpTheme.color.secondaryChalk,
    descText: String,
) {
    // Padding comes before background, so the inset area stays uncolored and only the inner region
    // is painted.
    Column(
        modifier =
            Modifier
                .padding(innerPadding)
                .background(backgroundColor)
                .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon value is called directly with a modifier that tags it and sizes it to an
        // ImageSize square.
        AarpIcon.DrawableResourceIcon(R.drawable.img_search_not_found)(
            Modifier
                .testTag(BenefitsTestTag.Image.SEARCH_NOT_FOUND)
                .size(ImageSize),
        )
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
        // The heading text is fixed, so only the description changes between callers.
        Text(
            text = stringResource(R.string.we_re_sorry),
            modifier = Modifier.testTag(BenefitsTestTag.Text.SEARCH_NOT_FOUND),
            color = AarpTheme.color.primaryDeepInk,
            style = AarpTheme.typography.title2.copy(fontWeight = FontWeight.Bold),
        )
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing8))
        // Body style without a weight override keeps the description visually below the bold
        // heading.
        Text(
            text = descText,
            modifier = Modifier.testTag(BenefitsTestTag.Text.SEARCH_NO_MATCH),
            color = AarpTheme.color.primaryDeepInk,
            style = AarpTheme.typography.body,
        )
    }
}
