/*
 * Maps PasswordUpdateDto to PasswordUpdate, passing status and message through unchanged, nulls
 * included.
 */
@file:JvmName("PasswordUpdateDtoKt")

package com.dormevel.app.data.account.dto

fun PasswordUpdateDto.toDomainModel(): PasswordUpdate {
    return PasswordUpdate(status, message)
}
