package com.dormevel.app.common.core.extensions

/**
 * Extension function to check if the object is not null.
 * Returns `true` if the object is not null, otherwise returns `false`.
 */
fun Any?.isNotNull(): Boolean = this != null
