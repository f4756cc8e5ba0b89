/*
 * Holds one process-wide count that each increment call raises by one.
 */
package com.dormevel.app.screens.benefits

object DismissalCounter {
    var count: Int = 0
    fun increment() { count++ }
}
