/*
 * Bundles a connect status, person Records, account and person ids, primary and secondary DOB null
 * flags and an error message, all nullable.
 */
package com.dormevel.app.data.membership.dto

data class UserPririVex(
    val connectStatus: String? = null,
    val personRecords: List<Records>? = null,
    val accountNumber: String? = null,
    val primaryPersonId: String? = null,
    val secondaryPersonId: String? = null,
    val isPrimaryDOBNull: Boolean? = null,
    val isSecondaryDOBNull: Boolean? = null,
    val errorMessage: String? = null,
)
