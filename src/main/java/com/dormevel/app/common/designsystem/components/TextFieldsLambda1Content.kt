/*
 * Empty composable with no parameters; its one shared instance is what lambda_1 in the TextFields
 * singletons holds.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.runtime.Composable

class TextFieldsLambda1Content : @Composable () -> Unit {
    @Composable
    override fun invoke() {}

    companion object {
        val instance = TextFieldsLambda1Content()
    }
}
