/*
 * Shows a white, full-width sheet body telling the user no benefits are nearby, with an icon,
 * heading, centered message and OK button stacked top to bottom. It keeps no state, and tapping OK
 * only calls the okButtonClick callback from the caller.
 */
package com.dormevel.app.screens.benefits.nearby.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.components.AarpTertiaryButton
import com.dormevel.app.common.designsystem.theme.AarpTheme

/**
 * okButtonClick is passed straight to the button's onClick, so it runs once per tap with no
 * wrapping.
 */
@Composable
fun NoNearBenefitsBottomSheetContent(
    okButtonClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(AarpTheme.color.primaryWhite),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(AarpTheme.spacing.spacing24),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The trailing () invokes what DrawableResourceIcon returns, so the icon is drawn at
            // this spot.
            AarpIcon.DrawableResourceIcon(R.drawable.ic_no_nearby_benefits)()
            Spacer(Modifier.height(AarpTheme.spacing.spacing24))
            Text(
                text = stringResource(R.string.we_re_sorry),
                style = AarpTheme.typography.title2Black,
                color = AarpTheme.color.primaryDeepInk
            )
            // The 8-step gap, against the 24-step gaps elsewhere, keeps the heading and message
            // visually grouped.
            Spacer(Modifier.height(AarpTheme.spacing.spacing8))
            // Center alignment matters once the message wraps; the heading sets no textAlign, so
            // only the column centers it.
            Text(
                text = stringResource(R.string.no_nearby_benefits_error_msg),
                style = AarpTheme.typography.body,
                color = AarpTheme.color.primaryDeepInk,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(AarpTheme.spacing.spacing24))
            // fillMaxWidth stretches the button across the padded column instead of centering it.
            AarpTertiaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.btn_ok),
                onClick = okButtonClick,
            )
        }
    }
}
