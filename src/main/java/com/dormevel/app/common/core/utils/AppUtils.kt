package com.dormevel.app.common.core.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.gson.Gson

/**
 * This will dismiss the soft keyboard on screen if the context is an Activity
 */
fun dismissKeyboard(context: Context) {
    val inputMethodManager: InputMethodManager? = ContextCompat.getSystemService(
        context,
        InputMethodManager::class.java
    )
    // Only an Activity has a focused view, so other contexts hide nothing.
    val activity = if (context is Activity) context else null
    val view = activity?.currentFocus
    if (view != null && inputMethodManager != null) {
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * Shows a toast to the user indicating the feature is coming soon
 *
 */
fun Context.pendingClickActionToast() =
    Toast.makeText(this,
        "Feature coming soon! Stay tuned.",
        Toast.LENGTH_SHORT).show()

/**
 * Extension function to read and deserialize JSON from raw resources
 */
inline fun <reified T> Context.readRawJsonFile(rawFile: Int): T {
    // use closes the reader and the raw stream even if reading throws.
    val jsonString = resources.openRawResource(rawFile).bufferedReader().use { reader ->
        reader.readText()
    }
    // The reified T is needed for T::class.java; generic type arguments of T are lost.
    return Gson().fromJson(jsonString, T::class.java)
}
