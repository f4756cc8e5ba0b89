/*
 * Holds a fixed list of collector group ids for elements and events.
 */
package com.meltatec.client.android.sdk.core

internal object GroupCollectors {
    val elementsGroupIds = listOf("elements", "element_events", "touch_events", "key_events", "clipboard_events")
}
