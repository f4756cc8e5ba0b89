/*
 * Converts the connect DTO into the API client's UserConnectPostRequest model, field for field.
 */
@file:JvmName("UserConnectPostRequestDtoKt")

package com.dormevel.app.data.membership.dto

import org.dormevel.api.nowinvoker.model.UserConnectPostRequest

/**
 * `also` returns the new model after all seven fields are copied, and null values are copied as
 * null.
 */
fun UserConnectPostRequestDto.toRequestModel() = UserConnectPostRequest().also{
        it.email = this.email
        it.zip = this.zip
        it.lastName = this.lastName
        it.firstName = this.firstName
        it.numberOfAttemptBefore = this.numberOfAttemptBefore
        it.validThrough = this.validThrough
        it.birthday = this.birthday
    }
