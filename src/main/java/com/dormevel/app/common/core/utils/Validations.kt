package com.dormevel.app.common.core.utils

data class Validations(
    val errorMessage: String = "",
    val isSuccessful: Boolean = false
) {
    /**
     * Takes the flag first, so Validations(false, "Required") sets errorMessage to "Required".
     */
    constructor(isValid: Boolean, errorMessage: String = "") : this(errorMessage, isValid)
}
