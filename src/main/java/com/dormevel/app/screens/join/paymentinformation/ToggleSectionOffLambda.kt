/*
 * Renders ToggleSection with false, the counterpart of the true variant.
 */
package com.dormevel.app.screens.join.paymentinformation

import androidx.compose.runtime.Composable

internal object ToggleSectionOffLambda {
  @Composable
  fun invoke(): Unit = ToggleSection(false)
}
