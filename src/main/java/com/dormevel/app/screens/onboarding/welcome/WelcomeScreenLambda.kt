/*
 * Callable composable object rendering OnBoardingScreenContent with an empty trailing lambda.
 */
package com.dormevel.app.screens.onboarding.welcome

import androidx.compose.runtime.Composable

object WelcomeScreenLambda {
    @Composable
    operator fun invoke() = OnBoardingScreenContent {
    }
}
