/*
 * Process-wide mutable API key slots, filled by AwsUrls from the raw settings and read by the
 * preference getters.
 */
package com.dormevel.app.common.core.aws

object AwsConstants {
    const val API_KEYS_INITIALIZED = "API_KEYS_INITIALIZED"

    var API_HEADER_VALUE_X = ""
    var API_CMS_VALUE_X = ""
    var PI_API_HEADER_VALUE_X = ""
    var PI_API_CMS_VALUE_X = ""

    const val SETTING_FILE_NAME = "settings_json.txt"
}
