/*
 * Splits a string into n-character groups joined by single spaces.
 */
package com.dormevel.app.extensions

fun String.insertSpaceEveryNChars(n: Int) = StringBuilder(this)
    .apply {
        var i = n
        while (i < length) {
            insert(i, ' ')
            // Steps n+1 to pass the inserted space, so "abcdef" with n=2 gives "ab cd ef".
            i += n + 1
        }
    }.toString()
