/*
 * Holds the prefix strings that TestTagUtils joins to a sanitized name with an underscore to make
 * test tags; for example, BUTTON with "Sign In" becomes "btn_sign_in".
 */
package com.dormevel.app.common.core.testtag

/**
 * A collection of reusable static constants used in generating
 * Accessibility Test Ids
 *
 *  Don't confuse this with static class variable
 */
object TestTagPrefix {
    const val ICON = "ic"
    const val BUTTON: String = "btn"
    const val RADIO: String = "radio"
    const val SWITCH: String = "switch"
    const val IMAGE: String = "img"
    const val TEXT_FIELD: String = "text_field"
    /**
     * This value and the other text_field_* values begin with "text_field_", so matching tags on
     * the TEXT_FIELD prefix alone also matches label, statement and message tags.
     */
    const val TEXT_FIELD_LABEL: String = "text_field_label"
    const val TEXT: String = "text"
    const val TEXT_TITLE: String = "text_title"
    const val TEXT_DESCRIPTION: String = "text_description"
    const val TEXT_FIELD_ERROR_STATEMENT = "text_field_error_statement"
    const val TEXT_FIELD_SUCCESS_STATEMENT = "text_field_success_statement"
    const val TEXT_FIELD_HELPER_MG = "text_field_helper_description"
    const val TEXT_FIELD_ERROR_MSG = "text_field_error_msg"
    const val NAVIGATION_BAR: String = "navigation_bar"
    const val NAVIGATION_BAR_TITLE = "navigation_bar_title"
    const val DIALOG_BUTTON_TAG = "dialog_btn"
    const val BASE_DIALOG_TAG = "dialog"
    const val DIALOG_DESCRIPTION = "dialog_description"
}
