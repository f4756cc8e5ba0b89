/*
 * Maps each email-related response status to its string code; value defaults to null, but every
 * entry supplies one.
 */
package com.dormevel.app.screens.register.responseEnum

enum class EmailResponseStatus(val value: String? = null) {
    INVALID_INPUT_EMAIL("INVALID_INPUT - Email"),
    USER_DATA_NOT_MATCH_FOR_EMAIL("USER_DATA_NOT_MATCH_FOR_EMAIL"),
    INVALID_EMAIL("INVALID_EMAIL"),
    ILLEGAL_ARGUMENT("ILLEGAL_ARGUMENT"),
    USER_DATA_NOT_MATCH_FOR_PID("USER_DATA_NOT_MATCH_FOR_PID")
}
