/*
 * Maps a decoded recommended-events response into domain models. The wrapper's list is converted
 * element by element through the per-event mapper. modelUuid is not carried into
 * RecommendedEvents.
 */
package com.dormevel.app.data.events.dto

import kotlinx.serialization.Serializable
import com.dormevel.app.common.core.extensions.processGetActionsImageUrl
import com.dormevel.app.data.events.model.RecommendedEvent
import com.dormevel.app.data.events.model.RecommendedEvents

@Serializable
data class RecommendedEventResponseDto(
    val modelUuid: String? = null,
    val responseData: List<RecommendedEventDto>? = null
)

/**
 * Copies event fields one to one, except image, which goes through processGetActionsImageUrl only
 * when non-null, and txid, which becomes txId.
 */
fun RecommendedEventDto.toDomainModel(): RecommendedEvent {
    return RecommendedEvent(
        id = this.id,
        eventSrcId = this.eventSrcId,
        title = this.title,
        subTitle = this@toDomainModel.subTitle,
        category = this.category,
        ctaUrl = this.ctaUrl,
        lastModifiedDateTime = this.lastModifiedDateTime,
        body = this.body,
        image = image?.processGetActionsImageUrl(),
        eventCode = eventCode,
        eventSource = eventSource,
        date = date,
        eventEndDate = eventEndDate,
        eventTimezone = eventTimezone,
        eventAddress1 = eventAddress1,
        eventAddress2 = eventAddress2,
        eventCity = eventCity,
        eventState = eventState,
        eventZipCode = eventZipCode,
        eventLatitude = eventLatitude,
        eventLongitude = eventLongitude,
        eventType = eventType,
        eventCategory = eventCategory,
        eventDepartmentName = eventDepartmentName,
        eventRegistrationStatus = eventRegistrationStatus,
        eventStatus = eventStatus,
        eventRegistrationLink = eventRegistrationLink,
        eventForVcc = eventForVcc,
        createdDateTime = createdDateTime,
        aarpPostedDatetime = aarpPostedDatetime,
        modelId = modelId,
        txId = txid
    )
}

fun RecommendedEventResponseDto.toDomainModel(): RecommendedEvents {
    // A null responseData yields RecommendedEvents(null) rather than an empty list, while an empty
    // list maps to an empty list.
    return RecommendedEvents(this.responseData?.map { it.toDomainModel() })
}
