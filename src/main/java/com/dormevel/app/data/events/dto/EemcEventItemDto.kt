/*
 * Holds one event record in its serialized shape: dates, time zone and links stay as plain
 * strings, only the coordinates are numbers, and the list fields hold plain strings.
 */
package com.dormevel.app.data.events.dto

import kotlinx.serialization.Serializable

/**
 * Each property is nullable and defaults to null, so kotlinx.serialization decodes an object that
 * lacks any key without error and leaves that field null. Keys are matched by property name, so
 * renaming a property changes the key it expects.
 */
@Serializable
data class EemcEventItemDto(
    val eventId: String? = null,
    val eventSource: String? = null,
    val eventSrcId: String? = null,
    val eventStartDate: String? = null,
    val eventEndDate: String? = null,
    val eventTimezone: String? = null,
    val eventAddress1: String? = null,
    val eventAddress2: String? = null,
    val eventCity: String? = null,
    val eventState: String? = null,
    val eventZipCode: String? = null,
    val eventVenue: String? = null,
    val eventLatitude: Double? = null,
    val plannerEmail: String? = null,
    val plannerFirstName: String? = null,
    val plannerLastName: String? = null,
    val eventLongitude: Double? = null,
    val eventType: String? = null,
    val eventRegistrationStatus: String? = null,
    val eventStatus: String? = null,
    val eventRegistrationLink: String? = null,
    val eventSummaryLink: String? = null,
    val eventForVcc: String? = null,
    val eventDescription: String? = null,
    val image: String? = null,
    val eventPlanningStatus: String? = null,
    val publishToState: List<String>? = null,
    val shortTitle: String? = null,
    val mediumTitle: String? = null,
    val longTitle: String? = null,
    val imageAltText: String? = null,
    val consumerFacingOptions: List<String>? = null,
    val registrationDeadline: String? = null,
    val eventCode: String? = null,
    val aarpPostedDatetime: String? = null
)
