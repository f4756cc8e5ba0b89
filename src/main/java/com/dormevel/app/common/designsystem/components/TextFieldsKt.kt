package com.dormevel.app.common.designsystem.components

import androidx.compose.runtime.Composable

/**
 * Holds the shared composable lambda instances used by TextFields.
 */
object `ComposableSingletons$TextFieldsKt` {
    /**
     * Defaults to the shared empty content; it is a var, so it can be reassigned.
     */
    internal var lambda_1: (@Composable () -> Unit) = TextFieldsLambda1Content.instance
}
