/*
 * Builds the API's RegisterUserRequest from the registration DTO by copying the user's fields one
 * by one and adding a user agent.
 */
package com.dormevel.app.data.account.dto

import com.dormevel.app.screens.join.paymentinformation.UserAgent

import org.dormevel.api.nowinvoker.model.RegisterUserRequest

/**
 * The request is built with a no-argument constructor and setters inside also, so any property not
 * assigned here keeps the model's own default.
 */
fun RegisterUserRequestDto.toRequestModel(): RegisterUserRequest =
    RegisterUserRequest().also {
        it.birthDate = this.birthDate
        it.countryCode = this.countryCode
        it.email = this.email
        it.firstName = this.firstName
        it.lastName = this.lastName
        it.password = this.password
        it.postalCode = this.postalCode
        // The DTO's processId is sent unchanged.
        it.processId = this.processId
        // The user agent is read from UserAgent rather than the DTO, taking its value at the
        // moment the request is built.
        it.userAgent = UserAgent.userAgent
    }
