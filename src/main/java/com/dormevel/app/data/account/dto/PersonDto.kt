/*
 * Holds one person's account fields, all nullable strings defaulting to null, so
 * kotlinx.serialization can decode input with any of these keys absent.
 */
package com.dormevel.app.data.account.dto

import kotlinx.serialization.Serializable

/**
 * Generates the serializer; dates, statuses and email fields stay raw strings, unparsed here.
 */
@Serializable
data class PersonDto(
    val username: String? = null,
    val uid: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val personId: String? = null,
    val memberNumber: String? = null,
    val birthday: String? = null,
    val email: String? = null,
    val emailChangeRequested: String? = null,
    val status: String? = null,
    val membershipStatus: String? = null,
    val analyticsMembershipStatus: String? = null,
)
