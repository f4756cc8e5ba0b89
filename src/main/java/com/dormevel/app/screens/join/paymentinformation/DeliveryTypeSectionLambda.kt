/*
 * Renders the delivery type section for DIGITAL_ONLY with an empty trailing lambda.
 */
package com.dormevel.app.screens.join.paymentinformation

import androidx.compose.runtime.Composable

internal object DeliveryTypeSectionLambda {
  @Composable
  fun invoke(): Unit = MembershipDeliveryTypeSection(MembershipDeliveryType.DIGITAL_ONLY) {}
}
