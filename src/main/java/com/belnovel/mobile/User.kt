package com.belnovel.mobile

import java.io.Serializable

/**
 * A user of the aggregator: the organization the app belongs to, the user's id there and the
 * user's mobile token. name is optional.
 */
data class User @JvmOverloads constructor(
    val organizationID: String,
    val belnovelUserID: String,
    val accessToken: String,
    val name: String = ""
) : Serializable
