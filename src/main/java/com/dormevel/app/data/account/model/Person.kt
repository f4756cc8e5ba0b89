/*
 * Carries a person's identity, contact and membership fields as unparsed text values.
 */
package com.dormevel.app.data.account.model

/**
 * Every property defaults to null, so Person() with no arguments is valid.
 */
data class Person(
    val userName: String? = null,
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
    val analyticsMembershipStatus: String? = null
)
