/*
 * Holds one event record as an immutable value: every property is nullable and defaults to null,
 * so an instance can be built from any subset of fields, or none at all.
 */
package com.dormevel.app.data.myaarp.model

/**
 * As a data class, equals, hashCode, toString and copy cover every constructor property, so two
 * NbxEvent() instances compare equal. Since each property is a val, copy(eventStatus = ...) is how
 * a field is changed. Date-like values stay raw Longs, with no unit or zone applied here.
 */
data class NbxEvent(
    val activeEvent: Boolean? = null,
    val categoryTags: List<String>? = null,
    val city: String? = null,
    val cta: String? = null,
    val eventCode: String? = null,
    val eventEndDate: Long? = null,
    val eventRegistrationUrl: String? = null,
    val eventStartDate: Long? = null,
    val eventStatus: String? = null,
    val eventTitle: String? = null,
    val eventUrl: String? = null,
    val federatedId: String? = null,
    val hideFieldsOnEventCalendar: String? = null,
    val imageUrl: String? = null,
    val initiativeEventType: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val memberOnlyEvent: Boolean? = null,
    val modifiedOn: Long? = null,
    val plannerCompany: String? = null,
    val plannerEmailAddress: String? = null,
    val plannerFirstName: String? = null,
    val plannerLastName: String? = null,
    val plannerStatus: String? = null,
    val postalCode: String? = null,
    val publicTitle: String? = null,
    val publishOnStatePage: String? = null,
    val publishToState: String? = null,
    val registrationDeadline: Long? = null,
    val registrationRequired: Boolean? = null,
    val registrationStatus: String? = null,
    val sourceCategories: String? = null,
    val sourceId: String? = null,
    val sourceName: String? = null,
    val stateCode: String? = null,
    val timezone: String? = null,
    val userCallToActions: List<Any>? = null,
    val userNotificationOn: Boolean? = null,
    val userRegistrationStatus: String? = null
)
