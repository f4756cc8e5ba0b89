package com.dormevel.app

import androidx.work.Configuration
import coil3.ImageLoader
import coil3.PlatformContext
import coil3.SingletonImageLoader
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import com.dormevel.AarpApplicationLifecycle
import com.dormevel.app.appsflyer.AppsFlyerEventManager
import com.dormevel.app.common.core.appsession.FoundryRefreshUseCase
import com.dormevel.app.common.core.appsession.IWebViewRefreshRepository
import com.dormevel.app.common.core.braze.BrazeUtils
import com.dormevel.app.common.core.meltatec.MeltaTecSdkManager
import com.dormevel.app.common.core.network.NetworkCallFactory
import com.dormevel.app.common.ui.WebViewRefreshEvent
import com.dormevel.app.data.benefits.geofence.GeoFenceHelper
import com.dormevel.app.data.benefits.geofence.HiltWorkerFactoryEntryPoint
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.braze.BrazeActivityLifecycleCallbackListener
import com.calbeno.xm.sdk.Core
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welredor.android.Welredor
import dagger.hilt.EntryPoints
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Log tag of the application class, private to this file: MainActivity.kt holds the package's
 * public TAG.
 */
private const val TAG = "AarpApplication"

@HiltAndroidApp
class AarpApplication : Hilt_AarpApplication(), Configuration.Provider, SingletonImageLoader.Factory {

    @Inject lateinit var meltaTecSdkManager: MeltaTecSdkManager
    @Inject lateinit var brazeUtils: BrazeUtils
    @Inject lateinit var networkCallFactory: NetworkCallFactory
    @Inject lateinit var appsFlyerEventManager: AppsFlyerEventManager
    @Inject lateinit var sharedPreferencesRepository: ISharedPreferencesRepository
    @Inject lateinit var webViewRefreshRepository: IWebViewRefreshRepository
    @Inject lateinit var foundryRefreshUseCase: FoundryRefreshUseCase
    @Inject lateinit var firebaseCrashlytics: FirebaseCrashlytics
    @Inject lateinit var geoFenceHelper: GeoFenceHelper
    @Inject lateinit var welredor: Welredor

    private val applicationScope = MainScope()

    /**
     * Tracks the current activity; every activity start refreshes the web views and every resume
     * lets the recommendations refresh when they are due.
     */
    val activityManager = AarpApplicationLifecycle(
        onAppStarted = { applicationScope.launch { webViewRefreshRepository.sendWebViewRefreshEvent(WebViewRefreshEvent.Refresh) } },
        onAppResumed = { applicationScope.launch { foundryRefreshUseCase.onResume() } },
    )

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(EntryPoints.get(this, HiltWorkerFactoryEntryPoint::class.java).workerFactory())
            .build()

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(activityManager)
        registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())
        IWelredorLifecycleCallbacksWrapper.instance.register(this)
        appsFlyerEventManager.start()
        meltaTecSdkManager.startMeltaTec()
        geoFenceHelper.recoverSavedGeofences(TAG)
        Core.start(this)
        if (BuildConfig.BUILD_TYPE != "release") Core.setSkipPoolingCheck(true)
    }

    override fun newImageLoader(context: PlatformContext): ImageLoader =
        ImageLoader.Builder(context)
            .components { add(OkHttpNetworkFetcherFactory(callFactory = { networkCallFactory })) }
            .build()
}
