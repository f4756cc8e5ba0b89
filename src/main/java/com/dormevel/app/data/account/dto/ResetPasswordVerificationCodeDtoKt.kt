/*
 * Maps the serialized reset-password verification-code response onto its domain model, copying
 * status and message unchanged.
 */
@file:JvmName("ResetPasswordVerificationCodeDtoKt")

package com.dormevel.app.data.account.dto

fun ResetPasswordVerificationCodeDto.toDomainModel(): ResetPasswordVerificationCode = ResetPasswordVerificationCode(
    status = status,
    message = message,
)
