package com.dormevel.app.data.join.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class Response(
    val primaryPersonId: String? = null
)
