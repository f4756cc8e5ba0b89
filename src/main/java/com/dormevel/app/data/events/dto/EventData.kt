/*
 * Holds one event record as decoded by kotlinx.serialization, mapping snake_case JSON keys onto
 * Kotlin properties through @SerialName, with every property nullable and defaulting to null.
 */
package com.dormevel.app.data.events.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventData(
    val title: String? = null,
    @SerialName("event_federatedid") val eventFederatedid: String? = null,
    @SerialName("event_start_date") val eventStartDate: String? = null,
    @SerialName("event_end_date") val eventEndDate: String? = null,
    @SerialName("event_sourcename") val eventSourceName: String? = null,
    @SerialName("event_source_id") val eventSourceId: String? = null,
    @SerialName("event_postalcode") val eventPostalcode: String? = null,
    val categories: List<String?>? = null,
    val latitude: Float? = null,
    val longitude: Float? = null,
    @SerialName("event_public_title") val eventPublicTitle: String? = null,
    @SerialName("event_type") val eventType: String? = null,
    @SerialName("event_url") val eventUrl: String? = null,
    @SerialName("event_city") val eventCity: String? = null,
    @SerialName("event_state") val eventState: String? = null,
    @SerialName("event_location") val eventLocation: String? = null,
    @SerialName("event_address") val eventAddress: String? = null,
    @SerialName("event_planner_status") val eventPlannerStatus: String? = null,
    @SerialName("event_publish_to_state") val eventPublishToState: String? = null,
    @SerialName("event_timezone") val eventTimezone: String? = null,
    @SerialName("event_source_categories") val eventSourceCategories: List<String>? = null,
    val date: Long? = null,
    @SerialName("event_code") val eventCode: String? = null,
    @SerialName("event_id") val eventId: String? = null
)
