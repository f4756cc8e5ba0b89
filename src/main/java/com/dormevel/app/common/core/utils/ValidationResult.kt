package com.dormevel.app.common.core.utils

/**
 * The defaults describe a failure with no text, so success must be passed explicitly.
 */
data class ValidationResult(
    val errorMessage: String = "",
    val isSuccessful: Boolean = false,
    val errorStatement: String = "",
    val confirmationMsg: String = ""
) {
    /**
     * The form the validators use, naming the flag by its value.
     */
    constructor(successful: Boolean, errorMessage: String? = "", errorDescription: String = "") :
        this(errorMessage.orEmpty(), successful, errorDescription)
}
