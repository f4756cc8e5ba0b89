/*
 * Copies a decoded reply's status and message unchanged into the domain model.
 */
@file:JvmName("ResetPasswordByEmailDtoKt")

package com.dormevel.app.data.account.dto

fun ResetPasswordByEmailDto.toDomainModel() = ResetPasswordByEmail(
    status = status,
    message = message,
)
