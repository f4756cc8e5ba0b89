/*
 * Wraps the learn-more benefits sheet content in one shared composable lambda.
 */
package com.dormevel.app.screens.myaccount.components

import androidx.compose.runtime.Composable

internal object LearnMoreContentLambda {
    val instance: @Composable () -> Unit = {
        LearnMoreBenefitsBottomSheetContent()
    }
}
