/*
 * Holds the bottom-bar tab limits, one and three, as module-internal constants.
 */
package com.dormevel.app.screens.customizenavigation

internal const val minBottomTabCount = 1
internal const val maxBottomTabCount = 3
