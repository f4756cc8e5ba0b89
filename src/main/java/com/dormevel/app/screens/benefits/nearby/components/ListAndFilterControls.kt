/*
 * Draws a row of two map controls, List and Filter, each a rounded, shadowed, white pill holding a
 * label and an icon. ListAndFilterControls only supplies the string and drawable resources and
 * forwards each caller callback to one MapControlWithLabelAndIcon, which owns all styling and
 * click handling. Neither function holds any state, so what happens on a tap is decided entirely
 * by the two lambdas the caller passes in.
 */
package com.dormevel.app.screens.benefits.nearby.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.benefits.nearby.RenbeNoConstants

@Composable
fun ListAndFilterControls(modifier: Modifier, onListControlClick: () -> Unit, onFilterControlClick: () -> Unit) {
    // Arrangement.Start with no spacing means the two pills sit flush. The visible gap between
    // them comes only from each pill's own outer spacing4 padding.
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // The callback is passed positionally as the third parameter, onClick, so the order of
        // parameters in MapControlWithLabelAndIcon must not change.
        MapControlWithLabelAndIcon(
            text = stringResource(R.string.text_list),
            iconResId = R.drawable.ic_list,
            onListControlClick
        )
        MapControlWithLabelAndIcon(
            text = stringResource(R.string.text_filter),
            iconResId = R.drawable.ic_filter,
            onFilterControlClick
        )
    }
}

/**
 * Modifier order matters here. The shadow is drawn on the outer bounds before padding. Clip,
 * border, background and clickable then act on the region inset by spacing4. So the touch target
 * and ripple cover only the clipped, bordered pill and not the padding around it. The ambient
 * color is black at 32% alpha.
 */
@Composable
fun MapControlWithLabelAndIcon(text: String, @DrawableRes iconResId: Int, onClick: () -> Unit) {
    Row(modifier = Modifier
        .shadow(
            elevation = AarpTheme.spacing.spacing4,
            shape = RoundedCornerShape(RenbeNoConstants.MAP_CONTROLS_DESIGN_RADIUS),
            ambientColor = Color(0f, 0f, 0f, 0.32f)
        )
        .padding(AarpTheme.spacing.spacing4)
        .clip(shape = RoundedCornerShape(RenbeNoConstants.MAP_CONTROLS_DESIGN_RADIUS))
        .border(
            AarpTheme.spacing.spacing1,
            AarpTheme.color.separatorNonOpaqueLight,
            shape = RoundedCornerShape(RenbeNoConstants.MAP_CONTROLS_DESIGN_RADIUS)
        )
        .background(AarpTheme.color.primaryWhite)
        .clickable { onClick.invoke() }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
    ) {
        // Left inset before the label text is spacing8 from this spacer plus spacing4 from the
        // text's padding.
        Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing8))

        Text(text = text, modifier = Modifier.padding(AarpTheme.spacing.spacing4), color = AarpTheme.color.primaryDeepInk, style = AarpTheme.typography.subHeadlineBold)

        // The icon is forced to spacing24 square inside a spacing4 padding. It is followed by a
        // spacing4 trailing spacer, so the right inset after the icon is spacing4 plus spacing4.
        AarpIcon.DrawableResourceIcon(id = iconResId).invoke(
            modifier = Modifier
                .padding(AarpTheme.spacing.spacing4)
                .size(AarpTheme.spacing.spacing24)
        )

        Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing4))
    }
}
