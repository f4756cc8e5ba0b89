/*
 * Defines a Realm-stored record for one recommended event, where every column is a String and each
 * constructor argument becomes the starting value of the property with the same name through
 * realmField. The class implements RealmObjectInternal itself and holds its own object reference.
 * It suppresses the visibility errors so that it can use Realm's internal types. The companion
 * passes the class, a no-argument factory and the key name "id" to RealmModelCompanion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

/**
 * Every parameter defaults to an empty string, so RecommendedEventsRealm() with no arguments
 * compiles, and the companion's factory depends on that.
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
  ): RealmObject, RealmObjectInternal {
  @delegate:PrimaryKey
  var id: String by realmField(id)
  /**
   * Each property below passes its same-named constructor argument to realmField as its starting
   * value.
   */
  var eventSrcId: String by realmField(eventSrcId)
  var title: String by realmField(title)
  var subTitle: String by realmField(subTitle)
  var category: String by realmField(category)
  var ctaUrl: String by realmField(ctaUrl)
  var lastModifiedDateTime: String by realmField(lastModifiedDateTime)
  var body: String by realmField(body)
  var image: String by realmField(image)
  var eventCode: String by realmField(eventCode)
  var eventSource: String by realmField(eventSource)
  var date: String by realmField(date)
  var eventEndDate: String by realmField(eventEndDate)
  var eventTimezone: String by realmField(eventTimezone)
  var eventAddress1: String by realmField(eventAddress1)
  var eventAddress2: String by realmField(eventAddress2)
  var eventCity: String by realmField(eventCity)
  var eventState: String by realmField(eventState)
  var eventZipCode: String by realmField(eventZipCode)
  var eventLatitude: String by realmField(eventLatitude)
  var eventLongitude: String by realmField(eventLongitude)
  var eventType: String by realmField(eventType)
  var eventCategory: String by realmField(eventCategory)
  var eventDepartmentName: String by realmField(eventDepartmentName)
  var eventRegistrationStatus: String by realmField(eventRegistrationStatus)
  var eventStatus: String by realmField(eventStatus)
  var eventRegistrationLink: String by realmField(eventRegistrationLink)
  var eventForVcc: String by realmField(eventForVcc)
  var createdDateTime: String by realmField(createdDateTime)
  var aarpPostedDatetime: String by realmField(aarpPostedDatetime)
  var modelId: String by realmField(modelId)
  var txId: String by realmField(txId)

    /**
     * Starts null when the object is constructed.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * The factory lambda builds an instance with every field left at its empty-string default.
     */
    companion object : RealmModelCompanion<RecommendedEventsRealm>(RecommendedEventsRealm::class, { RecommendedEventsRealm() }, primaryKey = "id")
}
