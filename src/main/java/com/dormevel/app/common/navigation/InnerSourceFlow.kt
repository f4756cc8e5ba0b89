/*
 * Pairs a nullable last route, which callers must pass, with a next route that defaults to null.
 */
package com.dormevel.app.common.navigation

data class InnerSourceFlow(
    val lastRoute: String?,
    val nextRoute: String? = null
)
