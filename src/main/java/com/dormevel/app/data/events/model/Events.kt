/*
 * Wraps an optional Event list; the null default marks a missing result.
 */
package com.dormevel.app.data.events.model

data class Events(
    val result: List<Event>? = null
)
