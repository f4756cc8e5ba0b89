/*
 * Draws the location drawable through AarpIcon, invoking the returned value straight away with no
 * arguments.
 */
package com.dormevel.app.screens.benefitsdetails.components

import androidx.compose.runtime.Composable
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpIcon

@Composable
private fun MapRowSectionPreviewIcon() {
    AarpIcon.DrawableResourceImage(
        R.drawable.ic_location_on
    )()
}
