/*
 * Serializable pair of optional transaction details and response; each is null when its key is
 * missing.
 */
package com.dormevel.app.data.join.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class Data(
    val transactionDetails: TransactionDetails? = null,
    val response: Response? = null
)
