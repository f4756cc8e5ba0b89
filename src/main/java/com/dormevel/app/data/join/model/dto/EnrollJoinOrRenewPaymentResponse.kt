/*
 * Serializable top-level reply wrapping nested Data with person id, message, request transaction
 * id and numeric status, each defaulting to null.
 */
package com.dormevel.app.data.join.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class EnrollJoinOrRenewPaymentResponse(
    val data: Data? = null,
    val personId: String? = null,
    val message: String? = null,
    val requestTransactionId: String? = null,
    val status: Int? = null
)
