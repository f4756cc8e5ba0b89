package com.dormevel.app.common.deeplink

/**
 * Sealed, so a when over a DeepLink must cover StackRoute and Nothing.
 */
sealed class DeepLink {
    // Represents DeepLink navigation stack.
    data class StackRoute(val routes: List<String>, val activityType: AarpActivityType? = null) : DeepLink()

    // No DeepLink nav stack
    data object Nothing : DeepLink()
}
