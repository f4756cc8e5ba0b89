/*
 * Draws the eco-friendly badge label as white caption text from the theme, padded wider
 * horizontally than vertically.
 */
package com.dormevel.app.screens.join.paymentinformation

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.extensions.clearSemantics

internal object EcoFriendlyBadgeLambda {
  /**
   * Padding is applied before clearSemantics in the modifier chain, and the text comes from string
   * resources, so it follows the device locale.
   */
  @Composable
  fun invoke(): Unit = Text(
    text = stringResource(R.string.eco_friendly_badge),
    modifier = Modifier
      .padding(horizontal = AarpTheme.spacing.spacing12, vertical = AarpTheme.spacing.spacing4)
      .clearSemantics(),
    color = AarpTheme.color.primaryWhite,
    style = AarpTheme.typography.caption1Bold
  )
}
