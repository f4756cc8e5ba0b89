/*
 * Maps the check response DTO to its domain model, passing code through unchanged, null included.
 */
@file:JvmName("PasswordLessCheckDtoKt")

package com.dormevel.app.data.passwordlesslogin.dto

import com.dormevel.app.data.passwordlesslogin.model.PasswordLessCheck

fun PasswordLessCheckDto.toDomainModel(): PasswordLessCheck {
    return PasswordLessCheck(
        code = code
    )
}
