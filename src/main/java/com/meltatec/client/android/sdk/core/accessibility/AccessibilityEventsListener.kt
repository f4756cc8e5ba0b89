/*
 * Single-method callback that receives both accessibility flags together on each report.
 */
package com.meltatec.client.android.sdk.core.accessibility

fun interface AccessibilityEventsListener {
    fun onAccessibilityStateChange(isAccessibilityEnabled: Boolean, isTouchExplorationEnabled: Boolean)
}
