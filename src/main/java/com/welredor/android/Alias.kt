package com.welredor.android

/**
 * One identity of the user; the lower priority number wins when aliases resolve to a user.
 */
class Alias private constructor(val tag: String, val id: String, val priority: Int) {
    companion object {
        @JvmStatic
        fun create(tag: String, id: String, priority: Int): Alias = Alias(tag, id, priority)
    }
}
