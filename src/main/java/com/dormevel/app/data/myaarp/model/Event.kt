/*
 * Holds one event record as a data class in which every field is a nullable String defaulting to
 * null, so any subset of values can be given and the rest stay null.
 */
package com.dormevel.app.data.myaarp.model

/**
 * Because every parameter has a default, a parameterless constructor also exists on the JVM.
 * Coordinates, dates and rank are kept as raw text, so callers must parse and check them
 * themselves.
 */
data class Event(
    val postedDatetime: String?= null,
    val body: String?= null,
    val category: String?= null,
    val createdDateTime: String?= null,
    val ctaUrl: String?= null,
    val date: String?= null,
    val ecId: String?= null,
    val eventAddress1: String?= null,
    val eventAddress2: String?= null,
    val eventCategory: String?= null,
    val eventCity: String?= null,
    val eventCode: String?= null,
    val eventDepartmentName: String?= null,
    val eventEndDate: String?= null,
    val eventForVcc: String?= null,
    val eventLatitude: String?= null,
    val eventLongitude: String?= null,
    val eventRegistrationLink: String?= null,
    val eventRegistrationStatus: String?= null,
    val eventSource: String?= null,
    val eventSrcId: String?= null,
    val eventState: String?= null,
    val eventStatus: String?= null,
    val eventTimezone: String?= null,
    val eventType: String?= null,
    val eventZipCode: String?= null,
    val id: String?= null,
    val image: String?= null,
    val konnex: String?= null,
    val lastModifiedDateTime: String?= null,
    val modelId: String?= null,
    val rank: String?= null,
    val subTitle: String?= null,
    val title: String?= null,
    val txId: String?= null,
)
