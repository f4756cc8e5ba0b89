/*
 * Wraps a nullable list of recommended events, which defaults to null.
 */
package com.dormevel.app.data.events.model

data class RecommendedEvents(
    val recommendedEvents: List<RecommendedEvent>? = null
)
