/*
 * Holds four mutable string fields that start empty and can be reassigned at runtime, plus two
 * constant names.
 */
package com.dormevel.app.data.join

object CyberSourceConstants {
    var API_CMS_VALUE_X: String = ""
    var API_HEADER_VALUE_X: String = ""
    var PI_API_CMS_VALUE_X: String = ""
    var PI_API_HEADER_VALUE_X: String = ""

    const val SETTING_FILE_NAME = "settings_json.txt"
    const val API_KEYS_INITIALIZED = "API_KEYS_INITIALIZED"
}
