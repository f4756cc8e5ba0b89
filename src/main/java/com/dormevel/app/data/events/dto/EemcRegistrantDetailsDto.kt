/*
 * Carries one event registrant's name, email, address, mobile number, contact and person
 * identifiers and event status as a kotlinx.serialization data class.
 */
package com.dormevel.app.data.events.dto

import kotlinx.serialization.Serializable

/**
 * Every property is a nullable String defaulting to null, so a missing key decodes as null instead
 * of failing.
 */
@Serializable
data class EemcRegistrantDetailsDto(
    val firstName: String? = null,
    val middleName: String? = null,
    val lastName: String? = null,
    val registrantEmail: String? = null,
    val registrantAddress1: String? = null,
    val registrantAddress2: String? = null,
    val registrantCity: String? = null,
    val registrantState: String? = null,
    val registrantZipcode: String? = null,
    val registrantMobileNumber: String? = null,
    val contactId: String? = null,
    val personId: String? = null,
    val registrantEventStatus: String? = null,
)
