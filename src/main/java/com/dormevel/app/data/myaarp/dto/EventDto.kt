/*
 * Holds one event record decoded from JSON with kotlinx.serialization, keeping every value,
 * including coordinates, dates and rank, as raw text for callers to parse. The class has no logic:
 * a decoder fills it and other code reads its properties.
 */
package com.dormevel.app.data.myaarp.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only category lacks a default, so decoding fails when that key is absent, while any other
 * missing key leaves its property null. The three SerialName tags read JSON keys into properties
 * with different names.
 */
@Serializable
data class EventDto(
    @SerialName("aarpPostedDatetime")
    val postedDatetime: String? = null,
    val body: String? = null,
    val category: String,
    val createdDateTime: String? = null,
    val ctaUrl: String? = null,
    val date: String? = null,
    @SerialName("ecid")
    val ecId: String? = null,
    val eventAddress1: String? = null,
    val eventAddress2: String? = null,
    val eventCategory: String? = null,
    val eventCity: String? = null,
    val eventCode: String? = null,
    val eventDepartmentName: String? = null,
    val eventEndDate: String? = null,
    val eventForVcc: String? = null,
    val eventLatitude: String? = null,
    val eventLongitude: String? = null,
    val eventRegistrationLink: String? = null,
    val eventRegistrationStatus: String? = null,
    val eventSource: String? = null,
    val eventSrcId: String? = null,
    val eventState: String? = null,
    val eventStatus: String? = null,
    val eventTimezone: String? = null,
    val eventType: String? = null,
    val eventZipCode: String? = null,
    val id: String? = null,
    val image: String? = null,
    val konnex: String? = null,
    val lastModifiedDateTime: String? = null,
    val modelId: String? = null,
    val rank: String? = null,
    val subTitle: String? = null,
    val title: String? = null,
    @SerialName("txid")
    val txId: String? = null
)
