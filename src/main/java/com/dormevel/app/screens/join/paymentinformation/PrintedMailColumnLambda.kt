/*
 * Lays out one PRINTED_MAIL delivery option card in a column padded by spacing16, aligned to the
 * top and start.
 */
package com.dormevel.app.screens.join.paymentinformation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dormevel.app.common.designsystem.theme.AarpTheme

internal object PrintedMailColumnLambda {
  @Composable
  fun invoke(): Unit {
    Column(
      modifier = Modifier.padding(AarpTheme.spacing.spacing16),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // Passes false, the opposite of the DIGITAL_ONLY column, with an empty trailing lambda.
      renderDeliveryOptionCard(MembershipDeliveryType.PRINTED_MAIL, false) {}
    }
  }
}
