/*
 * Holds one feed location as an immutable value; every field defaults to null, so partial data
 * still constructs an instance.
 */
package com.dormevel.app.data.locationsforfeed.model

data class LocationForFeed(
    val id: Long? = null,
    val zip: String? = null,
    val state: String? = null,
    val number: Long? = null,
    val countyNumber: Long? = null,
    val name: String? = null,
    val city: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
)
