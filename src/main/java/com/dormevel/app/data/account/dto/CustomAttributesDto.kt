/*
 * Serializable counterpart of CustomAttributes that reads the list from the "push_unsubscribe" key
 * and yields null when that key is absent.
 */
package com.dormevel.app.data.account.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomAttributesDto(
    @SerialName("push_unsubscribe")
    val pushUnsubscribe: List<String>? = null
)
