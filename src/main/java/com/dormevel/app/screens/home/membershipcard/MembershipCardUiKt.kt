@file:JvmName("MembershipCardUiKt")

package com.dormevel.app.screens.home.membershipcard

// Expiration date used for lifetime memberships.
const val LIFETIME_DATE = "2800-12-31"

const val CHUNK_SIZE = 3

const val LIFETIME_LABEL = "Lifetime"

const val AUTO_RENEW_YES = "Y"

/**
 * Inclusive upper bound for the countdown sheet; above it another sheet shows.
 */
const val ACTIVE_NO_RENEW_MAX_DAYS = 120
