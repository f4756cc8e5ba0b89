/*
 * Holds an event's address parts; each field is nullable and defaults to null.
 */
package com.dormevel.app.data.events.model

data class EventAddress(
    val location: String? = null,
    val city: String? = null,
    val postalCode: String? = null,
    val state: String? = null,
    val streetAddress1: String? = null,
    val stateCode: String? = null,
)
