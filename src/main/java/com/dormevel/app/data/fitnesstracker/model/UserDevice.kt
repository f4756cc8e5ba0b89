/*
 * Immutable device record; every field is nullable and defaults to null, so callers may omit any.
 */
package com.dormevel.app.data.fitnesstracker.model

data class UserDevice(
        val id: Long? = null,
        val belnovelId: String? = null,
        val deviceId: String? = null,
        val deviceType: String? = null,
        val registeredAt: String? = null,
        val deviceAction: String? = null
)
