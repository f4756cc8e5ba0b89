/*
 * Renders ToggleSection with true, the counterpart of the false variant.
 */
package com.dormevel.app.screens.join.paymentinformation

import androidx.compose.runtime.Composable

internal object ToggleSectionOnLambda {
  @Composable
  fun invoke(): Unit = ToggleSection(true)
}
