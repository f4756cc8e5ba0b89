/*
 * Wraps a composable lambda as a class instance; invoking it runs that content unchanged.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.runtime.Composable

class TopBarRowItemsContent(
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = content()
}
