/*
 * Declares a key-and-name debug hook whose empty body makes calls no-ops.
 */
package com.dormevel.app.common.core.utils

fun otDebug(
    key: String,
    name: String
) {
}
