package com.belnovel.mobile

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.work.WorkManager
import com.belnovel.mobile.auth.AuthManager
import com.belnovel.mobile.auth.BelnovelAuthManager
import com.belnovel.mobile.storage.DefaultStorageManager
import com.belnovel.mobile.storage.StorageManager
import java.util.concurrent.Executor
import okhttp3.OkHttpClient

/**
 * The aggregator library: holds its shared parts, created once per process from the application
 * context.
 */
class BelnovelMobile private constructor(context: Context) {

    val appComponent: AppComponent = object : AppComponent {
        override val appContext: Context = context.applicationContext
        override val httpClient: OkHttpClient by lazy { OkHttpClient() }
        override val storageManager: StorageManager by lazy { DefaultStorageManager(appContext) }
        override val authManager: AuthManager by lazy {
            BelnovelAuthManager(UserStorage(storageManager.getSharedPreferences(USER_PREFS)), WorkManager.getInstance(appContext))
        }
        override val mainExecutor: Executor by lazy {
            val handler = Handler(Looper.getMainLooper())
            Executor { handler.post(it) }
        }
    }

    val authManager: AuthManager
        get() = appComponent.authManager

    init {
        Session.getInstance(context)
    }

    /**
     * The part that gives out storage, such as the shared preferences of Health Connect.
     */
    val storageComponent: AppComponent
        get() = appComponent

    companion object {
        private const val USER_PREFS = "belnovel.user"

        @Volatile
        private var instance: BelnovelMobile? = null

        @JvmStatic
        fun getInstance(context: Context): BelnovelMobile =
            instance ?: synchronized(this) {
                instance ?: BelnovelMobile(context).also { instance = it }
            }
    }
}
