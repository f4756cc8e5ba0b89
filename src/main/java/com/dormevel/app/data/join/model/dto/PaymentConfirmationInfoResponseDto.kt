package com.dormevel.app.data.join.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class PaymentConfirmationInfoResponseDto(
    val confirmationData: String? = null
)
