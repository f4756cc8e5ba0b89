package com.dormevel.app.data.account.model

/**
 * user may be null, so callers must handle a profile without one.
 */
data class UserProfile(
    val status: String? = null,
    val sub: String? = null,
    val user: User? = null,
)
