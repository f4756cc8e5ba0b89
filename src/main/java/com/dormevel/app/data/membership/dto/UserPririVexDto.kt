/*
 * Describes the kotlinx-serialization shape of a UserPririVex payload; every field is nullable
 * with a null default, so missing keys decode as null.
 */
package com.dormevel.app.data.membership.dto

import kotlinx.serialization.Serializable

@Serializable
data class UserPririVexDto(
    val connectStatus: String? = null,
    val personRecords: List<RecordsDto>? = null,
    val accountNumber: String? = null,
    val primaryPersonId: String? = null,
    val secondaryPersonId: String? = null,
    val isPrimaryDOBNull: Boolean? = null,
    val isSecondaryDOBNull: Boolean? = null,
    val errorMessage: String? = null
)
