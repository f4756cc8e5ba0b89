/*
 * Marker text whose presence in a 403 body, ignoring case, flags a firewall block page.
 */
package com.dormevel.app.common.core.network

internal const val ROBOT_MARKER = "ROBOTS"
