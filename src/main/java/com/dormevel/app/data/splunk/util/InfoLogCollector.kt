/*
 * Logs the outcome of each info-log upload with Log.e under SplunkManager's tag: a Success prints
 * its returned data, a Failure prints its error. SplunkManager's logInfo collects its upload flow
 * with the shared instance.
 */
package com.dormevel.app.data.splunk.util

import android.util.Log
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.splunk.model.SplunkLog
import kotlinx.coroutines.flow.FlowCollector

class InfoLogCollector : FlowCollector<ApiResult<SplunkLog>> {

    companion object {
        val instance = InfoLogCollector()
    }

    override suspend fun emit(result: ApiResult<SplunkLog>) {
        if (result is ApiResult.Success) {
            val data = result.data

            Log.e(SplunkManager.TAG, "Log info: $data")
        }
        // This is a separate check rather than an else, so a result that is neither Success nor
        // Failure logs nothing.
        if (result is ApiResult.Failure) {
            val error = result.error
            Log.e(SplunkManager.TAG, "Log info: $error")
        }
    }
}
