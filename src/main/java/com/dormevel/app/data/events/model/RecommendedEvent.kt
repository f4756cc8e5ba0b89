/*
 * Holds one recommended event as a single data class whose properties are all nullable strings
 * defaulting to null, so an instance can be built from any subset of values. Dates, times,
 * coordinates and statuses are kept as raw text, and nothing here parses them.
 */
package com.dormevel.app.data.events.model

/**
 * As a data class it gets equals, hashCode, toString and copy over every listed property, so two
 * instances with the same strings, nulls included, compare equal.
 */
data class RecommendedEvent(
    val id: String? = null,
    val eventSrcId: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val category: String? = null,
    val ctaUrl: String? = null,
    val lastModifiedDateTime: String? = null,
    val body: String? = null,
    val image: String? = null,
    val eventCode: String? = null,
    val eventSource: String? = null,
    val date: String? = null,
    val eventEndDate: String? = null,
    val eventTimezone: String? = null,
    val eventAddress1: String? = null,
    val eventAddress2: String? = null,
    val eventCity: String? = null,
    val eventState: String? = null,
    val eventZipCode: String? = null,
    val eventLatitude: String? = null,
    val eventLongitude: String? = null,
    val eventType: String? = null,
    val eventCategory: String? = null,
    val eventDepartmentName: String? = null,
    val eventRegistrationStatus: String? = null,
    val eventStatus: String? = null,
    val eventRegistrationLink: String? = null,
    val eventForVcc: String? = null,
    val createdDateTime: String? = null,
    val aarpPostedDatetime: String? = null,
    val modelId: String? = null,
    val txId: String? = null
)
