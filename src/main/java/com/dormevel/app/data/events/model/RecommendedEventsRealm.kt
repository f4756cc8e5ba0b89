package com.dormevel.app.data.events.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * Every parameter has a default so the class also has a no-argument constructor, which Realm needs
 * to create instances when it reads them back.
 */
class RecommendedEventsRealm(
    id: String = "",
    eventSrcId: String = "",
    title: String = "",
    subTitle: String = "",
    category: String = "",
    ctaUrl: String = "",
    lastModifiedDateTime: String = "",
    body: String = "",
    image: String = "",
    eventCode: String = "",
    eventSource: String = "",
    date: String = "",
    eventEndDate: String = "",
    eventTimezone: String = "",
    eventAddress1: String = "",
    eventAddress2: String = "",
    eventCity: String = "",
    eventState: String = "",
    eventZipCode: String = "",
    eventLatitude: String = "",
    eventLongitude: String = "",
    eventType: String = "",
    eventCategory: String = "",
    eventDepartmentName: String = "",
    eventRegistrationStatus: String = "",
    eventStatus: String = "",
    eventRegistrationLink: String = "",
    eventForVcc: String = "",
    createdDateTime: String = "",
    aarpPostedDatetime: String = "",
    modelId: String = "",
    txId: String = ""
  ): RealmObject {
  /**
   * Two objects with the same id are the same row, so a second insert with an existing id fails
   * unless the write asks to update it.
   */
  @PrimaryKey
  var id: String = id
  var eventSrcId: String = eventSrcId
  var title: String = title
  var subTitle: String = subTitle
  var category: String = category
  var ctaUrl: String = ctaUrl
  var lastModifiedDateTime: String = lastModifiedDateTime
  var body: String = body
  var image: String = image
  var eventCode: String = eventCode
  var eventSource: String = eventSource
  var date: String = date
  var eventEndDate: String = eventEndDate
  var eventTimezone: String = eventTimezone
  var eventAddress1: String = eventAddress1
  var eventAddress2: String = eventAddress2
  var eventCity: String = eventCity
  var eventState: String = eventState
  var eventZipCode: String = eventZipCode
  /**
   * Coordinates and dates are stored as text, so callers must parse them, and nothing here rejects
   * a malformed value.
   */
  var eventLatitude: String = eventLatitude
  var eventLongitude: String = eventLongitude
  var eventType: String = eventType
  var eventCategory: String = eventCategory
  var eventDepartmentName: String = eventDepartmentName
  var eventRegistrationStatus: String = eventRegistrationStatus
  var eventStatus: String = eventStatus
  var eventRegistrationLink: String = eventRegistrationLink
  var eventForVcc: String = eventForVcc
  var createdDateTime: String = createdDateTime
  var aarpPostedDatetime: String = aarpPostedDatetime
  var modelId: String = modelId
  var txId: String = txId
}
