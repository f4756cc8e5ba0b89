/*
 * Converts the response to MeltaTecSecure, passing fields positionally; absent nested results stay
 * null instead of being converted.
 */
@file:JvmName("MeltaTecSecureDtoKt")

package com.dormevel.app.data.meltatec.dto

import com.dormevel.app.data.meltatec.model.MeltaTecSecure

fun MeltaTecSecureDto.toDomainModel(): MeltaTecSecure = MeltaTecSecure(
    fraud,
    message?.toDomainModel(),
    errorMessage
)
