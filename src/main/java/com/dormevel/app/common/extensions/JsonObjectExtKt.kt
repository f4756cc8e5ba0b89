/*
 * Returns a key's string value, or empty text when the key is absent or JSON null.
 */
package com.dormevel.app.common.extensions

import org.json.JSONObject

fun JSONObject.getStringOrEmpty(key: String): String? {
    return if (has(key) && !isNull(key)) {
        getString(key)
    } else ""
}
