package com.dormevel.app.common.core.di

import android.content.Context
import android.util.Log

/**
 * Reads the asset file content as a string
 *
 * @param path the path to the file
 * @return the content of the file, or an empty string if it could not be read
 */
fun Context.readFileFromAssets(path: String): String {
    // Any failure, including a missing asset, is logged here and returned as an empty string
    // instead of being thrown.
    return try {
        assets.open(path).bufferedReader().use { it.readText() }
    } catch (e: Exception) {
        Log.e("MockResponseInterceptor", "Error reading asset file: $path", e)
        ""
    }
}
