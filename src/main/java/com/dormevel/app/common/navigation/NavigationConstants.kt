/*
 * Holds separators for building routes: a Char for path segments, plus strings that start and join
 * query parameters.
 */
package com.dormevel.app.common.navigation

object NavigationConstants {
    const val PathSeparator = '/'
    const val QueryIndicator = "?"
    const val QuerySeparator = "&"
}
