/*
 * Identifies the add-to-wallet screen for navigation by a fixed graph name and route string, as
 * IAarpNavigationDestination requires.
 */
package com.dormevel.app.screens.onboarding.addtogooglewallet

import androidx.compose.runtime.internal.StabilityInferred
import com.dormevel.app.common.navigation.IAarpNavigationDestination

@StabilityInferred(parameters = 1)
object AddToGoogleWalletDestination : IAarpNavigationDestination {
    override val graph = "add_to_google_wallet_graph"
    override val route = "add_to_google_wallet_route"
}
