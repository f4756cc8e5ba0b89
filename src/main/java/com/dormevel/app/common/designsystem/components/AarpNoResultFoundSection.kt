/*
 * Renders a full-screen empty-search state as a centered column holding an illustration, a fixed
 * bold heading from a string resource, and the caller's description text. The column applies
 * innerPadding before its background, so the color fills only the area inside that padding. Each
 * element has a BenefitsTestTag so UI tests can find the image and both texts.
 */
package com.dormevel.app.common.designsystem.components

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
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.benefits.BenefitsTestTag

/**
 * Used by size(), so it sets both the width and the height of the illustration.
 */
private val ImageSize = 160.dp

/**
 * descText is shown unchanged below the fixed heading, and backgroundColor falls back to the
 * theme's secondaryChalk.
 */
@Composable
fun AarpNoResultFoundSection(
    innerPadding: PaddingValues,
    backgroundColor: Color = AarpTheme.color.secondaryChalk,
    descText: String
) {
    // Modifier order matters here: padding comes first, so the background and the full size apply
    // to the inset region and not to the padded margin.
    Column(
        modifier = Modifier
            .padding(innerPadding)
            .background(backgroundColor)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Builds the icon from a drawable resource and then invokes it as a composable with the
        // tag and size modifier.
        AarpIcon.DrawableResourceIcon(id = R.drawable.img_search_not_found).invoke(
            modifier = Modifier
                .testTag(BenefitsTestTag.Image.SEARCH_NOT_FOUND)
                .size(ImageSize),
        )
        Spacer(
            modifier = Modifier.height(AarpTheme.spacing.spacing24),
        )
        Text(
            text = stringResource(R.string.we_re_sorry),
            modifier = Modifier.testTag(BenefitsTestTag.Text.SEARCH_NOT_FOUND),
            style = AarpTheme.typography.title2.copy(fontWeight = FontWeight.Bold),
            color = AarpTheme.color.primaryDeepInk,
        )
        Spacer(
            modifier = Modifier.height(AarpTheme.spacing.spacing8),
        )
        Text(
            text = descText,
            modifier = Modifier.testTag(BenefitsTestTag.Text.SEARCH_NO_MATCH),
            style = AarpTheme.typography.body,
            color = AarpTheme.color.primaryDeepInk,
        )
    }
}
