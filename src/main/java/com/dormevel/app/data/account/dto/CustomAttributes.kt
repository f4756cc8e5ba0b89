/*
 * Plain model with an optional list of push-unsubscribe strings and no serialization annotations.
 */
package com.dormevel.app.data.account.dto

data class CustomAttributes(
    val pushUnsubscribe: List<String>? = null
)
