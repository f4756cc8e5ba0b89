/*
 * Converts between the stored RecommendedEventsRealm record and the RecommendedEvent model, in
 * both directions. JvmName makes Java callers see these top-level extension functions on the class
 * RecommendedEventsRealmKt. Both mappers pass every field by position, so the argument order must
 * match each constructor's parameter order, or values will land in the wrong fields.
 */
@file:JvmName("RecommendedEventsRealmKt")

package com.dormevel.app.data.events.model

/**
 * Copies each value unchanged, so an empty string written by toRealm comes back as empty, not
 * null.
 */
fun RecommendedEventsRealm.fromRealm(): RecommendedEvent = RecommendedEvent(
    id,
    eventSrcId,
    title,
    subTitle,
    category,
    ctaUrl,
    lastModifiedDateTime,
    body,
    image,
    eventCode,
    eventSource,
    date,
    eventEndDate,
    eventTimezone,
    eventAddress1,
    eventAddress2,
    eventCity,
    eventState,
    eventZipCode,
    eventLatitude,
    eventLongitude,
    eventType,
    eventCategory,
    eventDepartmentName,
    eventRegistrationStatus,
    eventStatus,
    eventRegistrationLink,
    eventForVcc,
    createdDateTime,
    aarpPostedDatetime,
    modelId,
    txId
)

/**
 * Every null field becomes an empty string, so a round trip through toRealm and fromRealm does not
 * restore nulls.
 */
fun RecommendedEvent.toRealm(): RecommendedEventsRealm = RecommendedEventsRealm(
    id ?: "",
    eventSrcId ?: "",
    title ?: "",
    subTitle ?: "",
    category ?: "",
    ctaUrl ?: "",
    lastModifiedDateTime ?: "",
    body ?: "",
    image ?: "",
    eventCode ?: "",
    eventSource ?: "",
    date ?: "",
    eventEndDate ?:"",
    eventTimezone ?: "",
    eventAddress1 ?: "",
    eventAddress2 ?: "",
    eventCity ?: "",
    eventState ?: "",
    eventZipCode ?: "",
    eventLatitude ?: "",
    eventLongitude ?:"",
    eventType ?: "",
    eventCategory ?: "",
    eventDepartmentName ?: "",
    eventRegistrationStatus ?: "",
    eventStatus ?: "",
    eventRegistrationLink ?: "",
    eventForVcc ?: "",
    createdDateTime ?: "",
    aarpPostedDatetime ?: "",
    modelId ?: "",
    txId ?: ""
)
