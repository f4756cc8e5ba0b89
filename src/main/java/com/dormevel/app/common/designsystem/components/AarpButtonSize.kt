/*
 * Models button heights as a closed set: Large is 50 dp, Small is 40 dp, and Custom carries any
 * Dp. Every getter is composable, so value can only be read during composition.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed class AarpButtonSize {
    data object Large : AarpButtonSize() {
        @Suppress("INAPPLICABLE_JVM_NAME")
        override val value: Dp
            @Composable
            @JvmName("getValue")
            get() = 50.dp
    }

    data object Small : AarpButtonSize() {
        @Suppress("INAPPLICABLE_JVM_NAME")
        override val value: Dp
            @Composable
            @JvmName("getValue")
            get() = 40.dp
    }

    data class Custom(val dp: Dp) : AarpButtonSize() {
        @Suppress("INAPPLICABLE_JVM_NAME")
        override val value: Dp
            @Composable
            @JvmName("getValue")
            get() = dp
    }

    /**
     * The JvmName annotation gives every override the same JVM getter name, getValue.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:Composable
    @get:JvmName("getValue")
    abstract val value: Dp
}
