/*
 * Stores one event as a Realm object whose properties are all nullable and start as null, so a
 * field that was never set reads as null, not zero, false or empty.
 */
package com.dormevel.app.data.events.model

import io.realm.kotlin.types.RealmObject

// Persisted event record; when the object is managed, property reads go to the Realm store.
open class EventRealm : RealmObject {

  var modifiedOn: Long? = null

  var publishOnStatePage: String? = null

  var location: String? = null

  var postalCode: String? = null

  /**
   * Latitude and longitude are separate nullable values, so either one can be missing.
   */
  var latitude: Double? = null

  var longitude: Double? = null

  var publicTitle: String? = null

  var plannerFirstName: String? = null

  var plannerLastName: String? = null

  var plannerEmail: String? = null

  var plannerCompany: String? = null

  var plannerStatus: String? = null

  var phoneNumber: String? = null

  var hideFieldsOnEventCalendar: String? = null

  /**
   * Nullable, so this flag has three states: true, false, or null when unset.
   */
  var memberOnlyEvent: Boolean? = null

  var initiativeEventType: String? = null

  var imageUrl: String? = null
}
