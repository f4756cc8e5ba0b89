/*
 * Holds an optional list of users, which is null unless it is given.
 */
package com.dormevel.app.data.account.dto

data class BrazeUsersAttributes(
    val users: List<Users>? = null
)
