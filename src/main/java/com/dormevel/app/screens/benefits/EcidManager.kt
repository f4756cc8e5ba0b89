/*
 * Holds one process-wide value, null until some caller assigns it.
 */
package com.dormevel.app.screens.benefits

object EcidManager {
    var ecid: String? = null
}
