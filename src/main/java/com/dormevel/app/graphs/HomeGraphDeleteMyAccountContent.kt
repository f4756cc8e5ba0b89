/*
 * Supplies the Delete My Account destination's composable content: invoking an instance renders
 * DeleteMyAccountScreen and wires its back action to pop the navigator's back stack.
 */
package com.dormevel.app.graphs

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dormevel.app.common.navigation.AarpNavigator
import com.dormevel.app.screens.myaccount.components.deletemyaccount.DeleteMyAccountScreen

/**
 * Pops one entry, returning to whichever destination sits below this one on the back stack.
 */
private fun goBackFromDelete(navigator: AarpNavigator) {
    navigator.popBackStack()
}

/** Content of the Delete My Account destination in the home graph. */
class HomeGraphDeleteMyAccountContent(private val navigator: AarpNavigator) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        DeleteMyAccountScreen(
            onBackClick = { goBackFromDelete(navigator) }
        )
    }
}
