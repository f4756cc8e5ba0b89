/*
 * Reads a navigation argument from saved state, decoding string values twice: Uri.decode first,
 * then URLDecoder with UTF-8, which also turns '+' into a space. Non-string values pass through
 * untouched before the unchecked cast.
 */
package com.dormevel.app.common.extensions

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import java.net.URLDecoder
import kotlin.text.Charsets

@Suppress("UNCHECKED_CAST")
fun <T> SavedStateHandle.getSavedStateParam(key: String): T? {
    var paramArg = get<Any>(key)
    (paramArg as? String)?.let { encodedString ->
        val decodedStepId = Uri.decode(encodedString)
        try {
            paramArg = URLDecoder.decode(
                decodedStepId, Charsets.UTF_8.name()
            )
        } catch (exception: Exception) {
            // If URL decoding fails, the original value is returned
        }
    }
    return paramArg as T?
}
