/*
 * Sorts the given list in place with java.util.Collections.sort; a null comparator means natural
 * ordering.
 */
package com.meltatec.client.android.sdk.techicalServices

class Collections {

    fun <T> sort(list: List<T>, comparator: Comparator<T>?) {
        java.util.Collections.sort(list, comparator)
    }

}
