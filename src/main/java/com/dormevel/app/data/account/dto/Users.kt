/*
 * Plain, non-serializable holder of a user's IDs, creation time and attributes.
 */
package com.dormevel.app.data.account.dto

data class Users(
    val externalID: String? = null,
    val brazeID: String? = null,
    val createdAt: String? = null,
    val attributes: CustomAttributes? = null,
)
