/*
 * Times a suspending block and logs the elapsed milliseconds under the API name; the block's
 * result is discarded.
 */
package com.dormevel.app.common.core.network

import android.util.Log

private const val LOG_TAG = "MeasureApiTime"
suspend fun <T> measureApiTime(apiName:String,block : suspend () -> T ) {
    val startTime = System.currentTimeMillis()
    // If the block throws, nothing is logged.
    block()
    val elapsedTime = System.currentTimeMillis() - startTime
    Log.i(LOG_TAG, "Elapsed Time for $apiName Api is  $elapsedTime")
}
