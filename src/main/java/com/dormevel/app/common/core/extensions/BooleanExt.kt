package com.dormevel.app.common.core.extensions

/** Returns the value of a boolean or false if the value does not exist. */
fun Boolean?.orFalse(): Boolean = this ?: false

/** Returns the value of a boolean or true if the value does not exist. */
fun Boolean?.orTrue(): Boolean = this ?: true
