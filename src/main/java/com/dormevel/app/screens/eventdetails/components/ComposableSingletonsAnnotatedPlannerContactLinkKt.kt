/*
 * Holds one composable lambda that shows AnnotatedPlannerContactLink with fixed sample text and an
 * empty lambda.
 */
package com.dormevel.app.screens.eventdetails.components

import androidx.compose.runtime.Composable

object ComposableSingletonsAnnotatedPlannerContactLinkKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        AnnotatedPlannerContactLink("Sample Programs", "user@mail.example", {})
    }
}
