/*
 * Holds one user account record for kotlinx.serialization, with every field a nullable String that
 * defaults to null, so a record missing any key still decodes and that field reads as null.
 */
package com.dormevel.app.data.account.dto

import kotlinx.serialization.Serializable

/**
 * The plugin generates the serializer from these properties, and dates, years and flags such as
 * autoRenew and isApplePurchase stay raw strings here, so callers must parse and null-check them.
 */
@Serializable
data class UserDto(
    val city: String? = null,
    val coiStatus: String? = null,
    val country: String? = null,
    val dateOfBirth: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val legacyId: String? = null,
    val personId: String? = null,
    val state: String? = null,
    val uid: String? = null,
    val userName: String? = null,
    val yearOfBirth: String? = null,
    val zip: String? = null,
    val membershipStatus: String? = null,           // Status
    val membershipExpirationDate: String? = null,   // Expiration
    val enrollDate: String? = null,
    val membershipType: String? = null,
    val memberNumber: String? = null,               // Member Number
    val streetAddress: String? = null,
    val autoRenew: String? = null,                  // Renew Type
    val partialMemberNumber: String? = null,        // Partial Member Number
    val isApplePurchase: String? = null,            // Apple Purchase
    val membershipInitiative: String? = null
)
