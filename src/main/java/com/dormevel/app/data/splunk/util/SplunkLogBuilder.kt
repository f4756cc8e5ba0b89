/*
 * Builds one log message as a map of string keys and values, rendered to a single string. Each
 * builder starts with version and build fields, and its chained calls add or overwrite keys.
 */
package com.dormevel.app.data.splunk.util

import com.dormevel.app.common.core.extensions.toCapitalCase

class SplunkLogBuilder {
    /**
     * mutableMapOf keeps insertion order, so the seeded version fields always print first in
     * buildString.
     */
    private val entries = mutableMapOf(
        "version_code" to "4000022",
        "version_name" to "4.8.0",
        "build_type" to "prod${"release".toCapitalCase()}"
    )

    /**
     * Adds apiFailure value == true
     */
    fun apiFailure() = this.boolean(
        "is_api_failure", true
    )

    fun boolean(key: String, value: Boolean) = apply {
        // Stored as text, so true becomes "true".
        entries[key] = value.toString()
    }

    /**
     * Adds className & methodName
     */
    fun codeInfo(className: String, methodName: String) = apply {
        entries["class_name"] = className
        entries["method_name"] = methodName
    }

    /**
     * Adds key and value pair when the value is not empty
     */
    fun field(key: String, value: String) = apply {
        // An empty value is skipped, and any earlier value under the same key stays.
        if (value.isNotEmpty()) {
            entries[key] = value
        }
    }

    /**
     * Unlike field, this writes even an empty message.
     */
    fun error(value: String) = apply {
        entries["error"] = value
    }

    /**
     * Renders a copy in "{key=value, ...}" form, e.g. "{version_code=4000022, ...,
     * error=timeout}".
     */
    fun buildString() = entries.toMap().toString()
}
