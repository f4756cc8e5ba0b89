/*
 * Converts the reset response into the domain ResetPassword, passing each of its five fields
 * across by name.
 */
@file:JvmName("ResetPasswordDtoKt")

package com.dormevel.app.data.account.dto

fun ResetPasswordDto.toDomainModel() = ResetPassword(
    status = status,
    message = message,
    mode = mode,
    phoneNumber = phoneNumber,
    carrierType = carrierType
)
