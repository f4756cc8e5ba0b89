/*
 * Swallows system back presses while in composition by installing a back handler that does
 * nothing.
 */
package com.dormevel.app.common.designsystem.components

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
public fun DisableSystemBack() {
  val doNothing = remember {
    { }
  }

  BackHandler(onBack = doNothing)
}
