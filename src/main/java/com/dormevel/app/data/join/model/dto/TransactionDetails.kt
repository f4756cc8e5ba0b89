/*
 * Serializable holder for a transaction's optional response time and transaction identifier.
 */
package com.dormevel.app.data.join.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class TransactionDetails(
    val responseTime: String? = null,
    val transactionId: String? = null
)
