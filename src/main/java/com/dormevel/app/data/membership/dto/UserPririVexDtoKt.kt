/*
 * Maps the serialized DTOs onto their domain models field by field, passing each value through
 * unchanged.
 */
@file:JvmName("UserPririVexDtoKt")

package com.dormevel.app.data.membership.dto

/**
 * A null personRecords list stays null instead of becoming empty; each record in it goes through
 * the RecordsDto mapper below.
 */
fun UserPririVexDto.toDomainModel(): UserPririVex = UserPririVex(
    connectStatus = connectStatus,
    personRecords = personRecords?.map { it.toDomainModel() },
    accountNumber = accountNumber,
    primaryPersonId = primaryPersonId,
    secondaryPersonId = secondaryPersonId,
    isPrimaryDOBNull = isPrimaryDOBNull,
    isSecondaryDOBNull = isSecondaryDOBNull,
    errorMessage = errorMessage
)

fun RecordsDto.toDomainModel(): Records = Records(
    firstName = firstName,
    lastInitial = lastInitial,
    personId = personId,
    obfuscatedAccountNumber = obfuscatedAccountNumber
)
