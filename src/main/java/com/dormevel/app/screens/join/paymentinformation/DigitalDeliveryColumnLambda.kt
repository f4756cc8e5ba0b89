/*
 * Lays out one delivery option card for DIGITAL_ONLY inside a padded column aligned to the top and
 * start.
 */
package com.dormevel.app.screens.join.paymentinformation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dormevel.app.common.designsystem.theme.AarpTheme

internal object DigitalDeliveryColumnLambda {
  @Composable
  fun invoke(): Unit = Column(
    modifier = Modifier.padding(AarpTheme.spacing.spacing16),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // Passes true where the PRINTED_MAIL column passes false; the empty trailing lambda leaves the
    // card with no action.
    renderDeliveryOptionCard(MembershipDeliveryType.DIGITAL_ONLY, true) {}
  }
}
