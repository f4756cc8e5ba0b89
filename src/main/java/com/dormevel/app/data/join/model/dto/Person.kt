package com.dormevel.app.data.join.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class Person(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val dateOfBirth: String? = null
)
