package com.belnovel.mobile

import android.content.Context
import com.belnovel.mobile.auth.AuthManager
import com.belnovel.mobile.storage.StorageManager
import java.util.concurrent.Executor
import okhttp3.OkHttpClient

/**
 * The dependencies the aggregator's parts share.
 */
interface AppComponent {
    val appContext: Context
    val httpClient: OkHttpClient
    val storageManager: StorageManager
    val authManager: AuthManager
    val mainExecutor: Executor
}
