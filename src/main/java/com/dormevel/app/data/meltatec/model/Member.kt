/*
 * Holds one person record; all fields default to null, and only status is var, so only it can be
 * reassigned after construction.
 */
package com.dormevel.app.data.meltatec.model

data class Member(
    var status: String? = null,
    val pid: String? = null,
    val memberNumber: String? = null,
    val firstname: String? = null,
    val lastname: String? = null,
    val lastInitial: String? = null,
    val birthday: String? = null,
    val email: String? = null,
    val isDOBFound: Boolean? = null,
    val zip: String? = null
)
