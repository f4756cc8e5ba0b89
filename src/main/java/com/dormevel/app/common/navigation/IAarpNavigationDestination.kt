/*
 * Exposes the route and graph strings that each navigation destination provides.
 */
package com.dormevel.app.common.navigation

interface IAarpNavigationDestination {
    val route: String
    val graph: String
}
